/*
 * Maps the schema's AssetSortByProperty enum to Kotlin constants. safeValueOf turns a raw string
 * into one of them and falls back to UNKNOWN__. The companion keeps the schema's type description.
 */
package app.model

import com.apollographql.apollo3.api.EnumType

public enum class AssetSortByProperty2(
    public val `value`: String,
) {
    ACTIVITY("ACTIVITY"),

    BRAND("BRAND"),

    CATEGORY("CATEGORY"),

    CRITICALITY("CRITICALITY"),

    EXTERNAL_REFERENCE("EXTERNAL_REFERENCE"),

    LOCATION("LOCATION"),

    LOCATION_UPDATED_AT("LOCATION_UPDATED_AT"),

    MODEL("MODEL"),

    NAME("NAME"),

    OWNER_ACCOUNT_NAME("OWNER_ACCOUNT_NAME"),

    PRODUCTION_YEAR("PRODUCTION_YEAR"),

    SERIAL_NUMBER("SERIAL_NUMBER"),

    SERVICE_PLAN_ASSIGNMENT_STATUS("SERVICE_PLAN_ASSIGNMENT_STATUS"),

    SERVICE_PLAN_OVERDUENESS("SERVICE_PLAN_OVERDUENESS"),

    SERVICE_PLAN_STATUS("SERVICE_PLAN_STATUS"),

    TELEMATICS_DEVICE_SERIAL_NUMBER("TELEMATICS_DEVICE_SERIAL_NUMBER"),

    /**
     * These last three break the alphabetical order of the entries above but follow the order of
     * the schema list below, so values() and ordinal follow this declaration order.
     */
    ACCESS_MANAGEMENT("ACCESS_MANAGEMENT"),

    TYPE("TYPE"),

    CUSTOM_FIELD("CUSTOM_FIELD"),

    UNKNOWN__("UNKNOWN__");

    public companion object {
        private val schema: EnumType = EnumType("AssetSortByProperty",
                listOf("ACTIVITY", "BRAND", "CATEGORY", "CRITICALITY",
                "EXTERNAL_REFERENCE", "LOCATION", "LOCATION_UPDATED_AT", "MODEL", "NAME",
                "OWNER_ACCOUNT_NAME", "PRODUCTION_YEAR", "SERIAL_NUMBER", "SERVICE_PLAN_ASSIGNMENT_STATUS",
                "SERVICE_PLAN_OVERDUENESS", "SERVICE_PLAN_STATUS", "TELEMATICS_DEVICE_SERIAL_NUMBER",
                "ACCESS_MANAGEMENT", "TYPE", "CUSTOM_FIELD"))

        // Values not known to this client map to UNKNOWN__
        public fun safeValueOf(rawValue: String): AssetSortByProperty2 {
            // values() returns a fresh array in declaration order on each call, and every value
            // string is distinct, so at most one entry can match.
            val entry = values().firstOrNull { it.value == rawValue }
            return entry ?: AssetSortByProperty2.UNKNOWN__
        }
    }
}
