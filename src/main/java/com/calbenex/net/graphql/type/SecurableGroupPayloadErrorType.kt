/*
 * Lists the error kinds a securable-group payload can carry, as GraphQL enum values.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class SecurableGroupPayloadErrorType(
  override val rawValue: String
) : EnumValue {
  NOT_FOUND("NOT_FOUND"),
  NOT_CREATED("NOT_CREATED"),
  INVALID_REQUEST("INVALID_REQUEST"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An unrecognized string, for example "TIMEOUT", returns UNKNOWN__ rather than throwing an
     * exception.
     */
    fun safeValueOf(rawValue: String): SecurableGroupPayloadErrorType = values().find { it.rawValue == rawValue }
        ?: UNKNOWN__
  }
}
