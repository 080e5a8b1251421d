/*
 * Maps the GraphQL enum SecurableGroupPayloadErrorType to three error kinds, plus UNKNOWN__ for
 * codes the schema list lacks.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class SecurableGroupPayloadErrorType(val rawValue: String) {
  NOT_FOUND("NOT_FOUND"),
  NOT_CREATED("NOT_CREATED"),
  INVALID_REQUEST("INVALID_REQUEST"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "SecurableGroupPayloadErrorType",
        values = listOf("NOT_FOUND", "NOT_CREATED", "INVALID_REQUEST")
    )

    fun knownValues() = arrayOf(
        NOT_FOUND,
        NOT_CREATED,
        INVALID_REQUEST
    )

    /**
     * Exact-match lookup over all constants. An unlisted code such as "TIMEOUT" returns UNKNOWN__
     * rather than throwing.
     */
    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
