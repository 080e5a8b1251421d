/*
 * Serializes the unit-service approval input for a GraphQL request, writing warning and
 * nextService unconditionally before the optional notes field.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter


/**
 * Input for approving a unit service; [notes] is only written when defined.
 */
data class ApproveUnitServiceInput(
  val warning: String,
  val nextService: String,
  val notes: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("warning", warning)
      writer.writeString("nextService", nextService)
      // A defined Input holding null still writes notes as explicit null, unlike the absent
      // default, which omits the field.
      if (notes.defined) {
        writer.writeString("notes", notes.value)
      }
    }
  }
}
