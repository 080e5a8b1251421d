package com.calbenex.net.graphql.type

import k4.j_2
import k4.k_2
import m4.f_2
import m4.g_2

/**
 * Every optional field defaults to j_2.c.a(), so a field left at its default is skipped by the
 * marshaller rather than written as null.
 */
data class UpdateMachineInput(
  val id: Int,
  val brand: j_2<String> = j_2.c.a(),
  val category: j_2<String> = j_2.c.a(),
  val externalReference: j_2<String> = j_2.c.a(),
  val model: j_2<String> = j_2.c.a(),
  val name: j_2<String> = j_2.c.a(),
  val productionYear: j_2<Int> = j_2.c.a(),
  val vin: j_2<String> = j_2.c.a(),
  val unit: j_2<UnitRepresentationInput> = j_2.c.a(),
  val specCheckId: j_2<String> = j_2.c.a()
) : k_2 {
  // Only fields that were explicitly set are written; the id is always sent.
  override fun marshaller(): f_2 = object : f_2 {
    override fun marshal(writer: g_2) {
      writer.e("id", id)
      // The b flag decides whether a key is written at all, so an explicit null (b set, a null)
      // still reaches the writer as null.
      if (brand.b) {
        writer.g("brand", brand.a as String?)
      }
      if (category.b) {
        writer.g("category", category.a as String?)
      }
      if (externalReference.b) {
        writer.g("externalReference", externalReference.a as String?)
      }
      if (model.b) {
        writer.g("model", model.a as String?)
      }
      if (name.b) {
        writer.g("name", name.a as String?)
      }
      if (productionYear.b) {
        writer.e("productionYear", productionYear.a as Int?)
      }
      if (vin.b) {
        writer.g("vin", vin.a as String?)
      }
      if (unit.b) {
        writer.a("unit", unit.a?.marshaller())
      }
      if (specCheckId.b) {
        // specCheckId goes out through the custom ID scalar, not as a plain string.
        writer.f("specCheckId", CustomType.ID, specCheckId.a)
      }
    }
  }
}
