package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Every optional field defaults to Input.absent(), so a field left at its default is skipped by the
 * marshaller rather than written as null.
 */
data class UpdateMachineInput(
  val id: Int,
  val brand: Input<String> = Input.absent(),
  val category: Input<String> = Input.absent(),
  val externalReference: Input<String> = Input.absent(),
  val model: Input<String> = Input.absent(),
  val name: Input<String> = Input.absent(),
  val productionYear: Input<Int> = Input.absent(),
  val vin: Input<String> = Input.absent(),
  val unit: Input<UnitRepresentationInput> = Input.absent(),
  val specCheckId: Input<String> = Input.absent()
) : InputType {
  // Only fields that were explicitly set are written; the id is always sent.
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeInt("id", id)
      // The defined flag decides whether a key is written at all, so an explicit null (defined, value null)
      // still reaches the writer as null.
      if (brand.defined) {
        writer.writeString("brand", brand.value)
      }
      if (category.defined) {
        writer.writeString("category", category.value)
      }
      if (externalReference.defined) {
        writer.writeString("externalReference", externalReference.value)
      }
      if (model.defined) {
        writer.writeString("model", model.value)
      }
      if (name.defined) {
        writer.writeString("name", name.value)
      }
      if (productionYear.defined) {
        writer.writeInt("productionYear", productionYear.value)
      }
      if (vin.defined) {
        writer.writeString("vin", vin.value)
      }
      if (unit.defined) {
        writer.writeObject("unit", unit.value?.marshaller())
      }
      if (specCheckId.defined) {
        // specCheckId goes out through the custom ID scalar, not as a plain string.
        writer.writeCustom("specCheckId", CustomType.ID, specCheckId.value)
      }
    }
  }
}
