package app.model

import h5.m0_2

abstract class UpdateAssetResponseType {
  companion object {
    /**
     * Like EventDismissedPayload, this passes MutationResponseType.mutationResponse through b
     * before a.
     */
    val schema: m0_2 = m0_2.a_2("UpdateAssetResponse").b(listOf(
        MutationResponseType.mutationResponse)).a()
  }
}
