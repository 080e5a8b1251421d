/*
 * Describes the data sent to the server when an asset is onboarded, as a GraphQL input object. Its
 * marshaller always writes type, name and the telematics device list. It writes each optional
 * field only when its Input wrapper is defined.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class OnboardAssetInput(
  val type: AssetType,
  val name: String,
  val category: Input<String> = Input.absent(),
  val brand: Input<String> = Input.absent(),
  val model: Input<String> = Input.absent(),
  val imageId: Input<String> = Input.absent(),
  val telematicsDevices: List<TelematicsDeviceInput>,
  val productionYear: Input<Int> = Input.absent(),
  val serialNumber: Input<String> = Input.absent(),
  val externalReference: Input<String> = Input.absent()
) : InputType {
  /**
   * Fields are written in declaration order. An absent Input is skipped entirely rather than
   * written as null, so that key is missing from the request.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("type", type.rawValue)
    writer.writeString("name", name)
    if (category.defined) {
      writer.writeString("category", category.value)
    }
    if (brand.defined) {
      writer.writeString("brand", brand.value)
    }
    if (model.defined) {
      writer.writeString("model", model.value)
    }
    if (imageId.defined) {
      writer.writeString("imageId", imageId.value)
    }
    // The list is written even when it is empty. Each device serializes through its own marshaller
    // as a nested object.
    writer.writeList("telematicsDevices") { listItemWriter ->
      telematicsDevices.forEach { it ->
        listItemWriter.writeObject(it.marshaller())
      }
    }
    if (productionYear.defined) {
      writer.writeInt("productionYear", productionYear.value)
    }
    if (serialNumber.defined) {
      writer.writeString("serialNumber", serialNumber.value)
    }
    if (externalReference.defined) {
      writer.writeString("externalReference", externalReference.value)
    }
  }
}
