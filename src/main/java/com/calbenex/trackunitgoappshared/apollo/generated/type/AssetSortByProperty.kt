/*
 * Lists the asset properties a sort can be keyed on, each constant storing its GraphQL wire string
 * in rawValue. The EnumType descriptor and knownValues carry the same 17 properties in declaration
 * order, without UNKNOWN__. safeValueOf maps an incoming string back to a constant, falling back
 * to UNKNOWN__.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

/**
 * Supplies the property half of AssetSortInput.
 */
enum class AssetSortByProperty(val rawValue: String) {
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

    TYPE("TYPE"),

    /**
     * Left out of the schema lists below; it only receives strings that safeValueOf cannot match.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        val type = EnumType("AssetSortByProperty", listOf(
          ACTIVITY.rawValue,
          BRAND.rawValue,
          CATEGORY.rawValue,
          CRITICALITY.rawValue,
          EXTERNAL_REFERENCE.rawValue,
          LOCATION.rawValue,
          LOCATION_UPDATED_AT.rawValue,
          MODEL.rawValue,
          NAME.rawValue,
          OWNER_ACCOUNT_NAME.rawValue,
          PRODUCTION_YEAR.rawValue,
          SERIAL_NUMBER.rawValue,
          SERVICE_PLAN_ASSIGNMENT_STATUS.rawValue,
          SERVICE_PLAN_OVERDUENESS.rawValue,
          SERVICE_PLAN_STATUS.rawValue,
          TELEMATICS_DEVICE_SERIAL_NUMBER.rawValue,
          TYPE.rawValue
        ))

        /**
         * Builds a new array on each call, in the same order as type. Adding a property needs an
         * entry both here and in type.
         */
        fun knownValues(): Array<AssetSortByProperty> = arrayOf(
          ACTIVITY,
          BRAND,
          CATEGORY,
          CRITICALITY,
          EXTERNAL_REFERENCE,
          LOCATION,
          LOCATION_UPDATED_AT,
          MODEL,
          NAME,
          OWNER_ACCOUNT_NAME,
          PRODUCTION_YEAR,
          SERIAL_NUMBER,
          SERVICE_PLAN_ASSIGNMENT_STATUS,
          SERVICE_PLAN_OVERDUENESS,
          SERVICE_PLAN_STATUS,
          TELEMATICS_DEVICE_SERIAL_NUMBER,
          TYPE
        )

        /**
         * Runs a linear, case-sensitive search: "SERIAL_NUMBER" gives SERIAL_NUMBER, while
         * "serial_number" gives UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AssetSortByProperty = values().find { it.rawValue == rawValue } ?: UNKNOWN__
    }
}
