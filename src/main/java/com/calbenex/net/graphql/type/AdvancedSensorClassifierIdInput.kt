/*
 * Builds the GraphQL input object identifying an advanced sensor classifier, writing its fields
 * through Apollo's InputFieldWriter when a request serializes its variables.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter


data class AdvancedSensorClassifierIdInput(
  val type: AdvancedSensorType,
  val sensorType: Input<ReportMessageSensorType> = Input.absent(),
  val variableId: Input<Int> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("type", type.rawValue)
      // Absent optional fields are left out entirely, whereas a defined Input holding null is
      // still written as an explicit null.
      if (sensorType.defined) {
        writer.writeString("sensorType", sensorType.value?.rawValue)
      }
      if (variableId.defined) {
        writer.writeInt("variableId", variableId.value)
      }
    }
  }
}
