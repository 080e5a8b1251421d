/*
 * Exposes the object type EventDismissedPayload, which is declared to implement the interface held
 * by MutationResponseType.mutationResponse.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class EventDismissedPayloadType {
  companion object {
    val schema: ObjectType = ObjectType.Builder("EventDismissedPayload").interfaces(listOf(
        MutationResponseType.mutationResponse)).build()
  }
}
