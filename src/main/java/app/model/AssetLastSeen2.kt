/*
 * Maps the schema's AssetLastSeen enum values to Kotlin constants, with UNKNOWN__ as the fallback
 * that safeValueOf returns for any other string.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class AssetLastSeen2(
    public val `value`: String,
) {
    LAST_24_HOURS("LAST_24_HOURS"),

    LAST_30_DAYS("LAST_30_DAYS"),

    LAST_7_DAYS("LAST_7_DAYS"),

    LAST_HOUR("LAST_HOUR"),

    OLDER_THAN_30_DAYS("OLDER_THAN_30_DAYS"),

    UNKNOWN__("UNKNOWN__");

    public companion object {
        private val schema: EnumType = EnumType("AssetLastSeen",
                listOf("LAST_24_HOURS", "LAST_30_DAYS", "LAST_7_DAYS", "LAST_HOUR",
                "OLDER_THAN_30_DAYS"))

        // Values not known to this client map to UNKNOWN__
        public fun safeValueOf(rawValue: String): AssetLastSeen2 {
            // The match on value is exact and case-sensitive, so "last_hour" finds nothing and
            // yields UNKNOWN__.
            val entry = values().firstOrNull { it.value == rawValue }
            return entry ?: AssetLastSeen2.UNKNOWN__
        }
    }
}
