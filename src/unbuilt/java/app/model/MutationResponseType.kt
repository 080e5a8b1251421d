package app.model

import h5.g0_2

/**
 * Holder for the schema interface type shared by mutation responses.
 */
abstract class MutationResponseType {
  companion object {
    // Schema interface type, built from its name.
    val mutationResponse: g0_2 = g0_2.a_2("MutationResponse").a()
  }
}
