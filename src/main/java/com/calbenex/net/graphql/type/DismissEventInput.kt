/*
 * Wraps the one required event id for dismissing an event; marshaller() always writes it as a
 * string field.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class DismissEventInput(
  val eventId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("eventId", eventId)
  }
}
