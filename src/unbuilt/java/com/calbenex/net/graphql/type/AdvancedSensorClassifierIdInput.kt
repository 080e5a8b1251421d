package com.calbenex.net.graphql.type

import graphql.CustomFieldInput
import graphql.InputType

import marshalling.InputFieldMarshaller
import marshalling.ResponseWriter

/**
 * Only type is required; sensorType and variableId default to absent and are then left out of the
 * payload entirely.
 */
data class AdvancedSensorClassifierIdInput(
  val type: AdvancedSensorType,
  val sensorType: CustomFieldInput<ReportMessageSensorType> = CustomFieldInput.absent(),
  val variableId: CustomFieldInput<Int> = CustomFieldInput.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString("type", type.rawValue)
      // Absent fields are skipped; a defined null is still written, as null, so absent and
      // explicit null stay distinct.
      if (sensorType.defined) {
        // Writes the enum's rawValue, not its Kotlin name, or null if the defined value is null.
        writer.writeString("sensorType", sensorType.value?.rawValue)
      }
      if (variableId.defined) {
        // Same defined check: a defined null variableId is written as null, an absent one not at
        // all.
        writer.writeInt("variableId", variableId.value)
      }
    }
  }
}
