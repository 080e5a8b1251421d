package app.model

import com.apollographql.apollo3.api.CustomScalarType as y_2

/**
 * The ID scalar maps to kotlin.String, so ids are never numeric on the client.
 */
abstract class IdType {
  companion object {
    val id: y_2 = y_2("ID", "kotlin.String")
  }
}
