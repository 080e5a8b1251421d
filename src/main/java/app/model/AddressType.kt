/*
 * Defines the GraphQL object type named "Address" for schema lookups.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class AddressType {
  companion object {
    val type: ObjectType = ObjectType.Builder("Address").build()
  }
}
