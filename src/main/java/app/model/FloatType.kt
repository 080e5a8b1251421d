package app.model

import com.apollographql.apollo3.api.CustomScalarType as y_2

/**
 * Holder mapping the schema Float scalar to kotlin.Float.
 */
abstract class FloatType {
  companion object {
    val float: y_2 = y_2("Float", "kotlin.Float")
  }
}
