/*
 * Names the event to undismiss; its single required id is always written as a string field named
 * eventId.
 */
package com.calbenex.trackunitgo.apollo.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UndismissEventInput(
    val eventId: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("eventId", eventId)
  }
}
