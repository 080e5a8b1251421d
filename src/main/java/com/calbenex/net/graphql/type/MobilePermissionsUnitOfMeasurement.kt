/*
 * Maps the GraphQL unit-of-measurement strings SI and US to enum constants.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class MobilePermissionsUnitOfMeasurement(
  override val rawValue: String,
) : EnumValue {
  SI("SI"),
  US("US"),
  UNKNOWN__("UNKNOWN__"), ;

  companion object {
    /**
     * Anything else, including lowercase "si", becomes UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): MobilePermissionsUnitOfMeasurement = values().find { value ->
      value.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
