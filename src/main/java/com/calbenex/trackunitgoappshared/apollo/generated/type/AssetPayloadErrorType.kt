/*
 * Enumerates asset payload error codes, with rawValue holding the wire string. Only NOT_FOUND and
 * NO_ID_INPUT appear in type and knownValues. For any other string, safeValueOf returns UNKNOWN__
 * instead of throwing.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class AssetPayloadErrorType(val rawValue: String) {
    NOT_FOUND("NOT_FOUND"),

    NO_ID_INPUT("NO_ID_INPUT"),

    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("AssetPayloadErrorType", listOf(
          NOT_FOUND.rawValue,
          NO_ID_INPUT.rawValue
        ))

        fun knownValues(): Array<AssetPayloadErrorType> = arrayOf(
          NOT_FOUND,
          NO_ID_INPUT
        )

        fun safeValueOf(rawValue: String): AssetPayloadErrorType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
