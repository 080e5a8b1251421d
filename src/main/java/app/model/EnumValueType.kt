/*
 * Defines the GraphQL object type named "EnumValue" for schema references.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class EnumValueType {
  companion object {
    val type: ObjectType = ObjectType.Builder("EnumValue").build()
  }
}
