/*
 * Holds the GraphQL ObjectType for the schema's PrecheckEvent type.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class PrecheckEventType {
  companion object {
    val precheckEventType: ObjectType = ObjectType.Builder("PrecheckEvent").build()
  }
}
