package app.model

import h5.y_2

/**
 * Holder mapping the schema Float scalar to kotlin.Float.
 */
abstract class FloatType {
  companion object {
    val float: y_2 = y_2("Float", "kotlin.Float")
  }
}
