/*
 * Wraps the one argument needed to dismiss an event, and its marshaller writes that id as the
 * string field eventId. The field has no default, so every marshalled object carries it.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import java.io.IOException

/**
 * Input for DismissEvent
 */
data class DismissEventInput(
    /**
     * Id of the Event
     */
    val eventId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("eventId", eventId)
    }
  }
}
