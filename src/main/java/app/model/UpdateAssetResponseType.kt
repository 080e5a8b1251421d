/*
 * Exposes the object type UpdateAssetResponse, which is declared to implement the interface held
 * by MutationResponseType.mutationResponse.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class UpdateAssetResponseType {
  companion object {
    val schema: ObjectType = ObjectType.Builder("UpdateAssetResponse").interfaces(listOf(
        MutationResponseType.mutationResponse)).build()
  }
}
