package com.calbenex.net.graphql.type

import k4.j_2
import k4.k_2
import m4.f_2

/**
 * Only type, name and telematicsDevices are required; the rest default to undefined and are
 * omitted.
 */
data class OnboardAssetInput(
  val type: AssetType,
  val name: String,
  val category: j_2<String> = j_2.a(),
  val brand: j_2<String> = j_2.a(),
  val model: j_2<String> = j_2.a(),
  val imageId: j_2<String> = j_2.a(),
  val telematicsDevices: List<TelematicsDeviceInput>,
  val productionYear: j_2<Int> = j_2.a(),
  val serialNumber: j_2<String> = j_2.a(),
  val externalReference: j_2<String> = j_2.a()
) : k_2 {
  override fun marshaller(): f_2 = f_2 { writer ->
    writer.g("type", type.rawValue)
    writer.g("name", name)
    // Optional fields are written only when defined (b); an explicitly null value is still sent as
    // null, while an undefined one is left out.
    if (category.b) {
      writer.g("category", category.a as String?)
    }
    if (brand.b) {
      writer.g("brand", brand.a as String?)
    }
    if (model.b) {
      writer.g("model", model.a as String?)
    }
    if (imageId.b) {
      writer.g("imageId", imageId.a as String?)
    }
    // The device list is required and always written, so an empty list is sent as an empty array.
    writer.h("telematicsDevices") { listItemWriter ->
      telematicsDevices.forEach { it ->
        listItemWriter.b(it.marshaller())
      }
    }
    if (productionYear.b) {
      writer.e("productionYear", productionYear.a as Int?)
    }
    if (serialNumber.b) {
      writer.g("serialNumber", serialNumber.a as String?)
    }
    if (externalReference.b) {
      writer.g("externalReference", externalReference.a as String?)
    }
  }
}
