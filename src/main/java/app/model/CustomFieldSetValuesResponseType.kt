/*
 * Holds the GraphQL ObjectType for the schema's CustomFieldSetValuesResponse type, built once.
 */
package app.model

import com.apollographql.apollo3.api.ObjectType

abstract class CustomFieldSetValuesResponseType {
  companion object {
    val customFieldSetValuesResponseType: ObjectType = ObjectType.Builder("CustomFieldSetValuesResponse").build()
  }
}
