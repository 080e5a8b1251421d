package app.model

import h5.m0_2

/**
 * Holder for the root mutation object type of the schema.
 */
abstract class MutationType {
  companion object {
    val mutation: m0_2 = m0_2.a_2("Mutation").a()
  }
}
