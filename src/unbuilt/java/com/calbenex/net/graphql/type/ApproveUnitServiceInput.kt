package com.calbenex.net.graphql.type

import graphql.CustomFieldInput
import graphql.InputType

import marshalling.InputFieldMarshaller
import marshalling.ResponseWriter

/**
 * Input for approving a unit service; [notes] is only written when defined.
 */
data class ApproveUnitServiceInput(
  val warning: String,
  val nextService: String,
  val notes: CustomFieldInput<String> = CustomFieldInput.absent()
) : InputType {
  /**
   * warning and nextService are always written; notes only when defined.
   */
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: ResponseWriter) {
      writer.writeString("warning", warning)
      writer.writeString("nextService", nextService)
      // Absent notes are omitted, while a defined null is written as explicit null, letting
      // callers tell the two apart.
      if (notes.defined) {
        writer.writeString("notes", notes.value)
      }
    }
  }
}
