/*
 * Holds the schema object type named Mutation, built from its name with nothing else set.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class MutationType {
  companion object {
    val mutation: ObjectType = ObjectType.Builder("Mutation").build()
  }
}
