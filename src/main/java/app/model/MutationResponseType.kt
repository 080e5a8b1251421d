package app.model

import com.apollographql.apollo3.api.InterfaceType

/**
 * Holder for the schema interface type shared by mutation responses.
 */
abstract class MutationResponseType {
  companion object {
    // Schema interface type, built from its name.
    val mutationResponse: InterfaceType = InterfaceType.Builder("MutationResponse").build()
  }
}
