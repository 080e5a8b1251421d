/*
 * Maps the schema's three classic-unit payload error codes onto constants, with UNKNOWN__ as the
 * fallback for any code that is not in the list.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class ClassicUnitPayloadErrorType(val rawValue: String) {
    ASSET_NOT_FOUND("ASSET_NOT_FOUND"),
    UNIT_NOT_FOUND("UNIT_NOT_FOUND"),
    IRIS_API_ERROR("IRIS_API_ERROR"),
    /**
     * Auto generated constant for unknown enum values
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type: EnumType = EnumType(
                name = "ClassicUnitPayloadErrorType",
                values = listOf("ASSET_NOT_FOUND", "UNIT_NOT_FOUND", "IRIS_API_ERROR")
        )

        fun knownValues(): Array<ClassicUnitPayloadErrorType> = arrayOf(ASSET_NOT_FOUND,
            UNIT_NOT_FOUND, IRIS_API_ERROR)

        /**
         * Returns the first constant whose rawValue equals the input exactly; for example
         * "UNIT_NOT_FOUND" gives UNIT_NOT_FOUND, while "unit_not_found" or an empty string gives
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String) = ClassicUnitPayloadErrorType.values().firstOrNull { it.rawValue == rawValue }
            ?: UNKNOWN__
    }
}
