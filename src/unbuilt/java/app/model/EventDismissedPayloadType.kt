package app.model

import h5.m0_2

abstract class EventDismissedPayloadType {
  companion object {
    /**
     * Unlike most types here, this one also passes MutationResponseType.mutationResponse through b
     * before a.
     */
    val schema: m0_2 = m0_2.a_2("EventDismissedPayload").b(listOf(
        MutationResponseType.mutationResponse)).a()
  }
}
