/*
 * Lists the properties an asset list can be sorted by, each constant carrying its wire string as
 * rawValue through EnumWithRawValue. Incoming strings become constants only through safeValueOf,
 * which never throws; UNKNOWN__ absorbs values this enum does not list.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

enum class AssetSortByProperty(
    override val rawValue: String
) : EnumWithRawValue {
    ACTIVITY(
        rawValue = "ACTIVITY"
    ),
    BRAND(
        rawValue = "BRAND"
    ),
    CATEGORY(
        rawValue = "CATEGORY"
    ),
    CRITICALITY(
        rawValue = "CRITICALITY"
    ),
    EXTERNAL_REFERENCE(
        rawValue = "EXTERNAL_REFERENCE"
    ),
    LOCATION(
        rawValue = "LOCATION"
    ),
    LOCATION_UPDATED_AT(
        rawValue = "LOCATION_UPDATED_AT"
    ),
    MODEL(
        rawValue = "MODEL"
    ),
    NAME(
        rawValue = "NAME"
    ),
    OWNER_ACCOUNT_NAME(
        rawValue = "OWNER_ACCOUNT_NAME"
    ),
    PRODUCTION_YEAR(
        rawValue = "PRODUCTION_YEAR"
    ),
    SERIAL_NUMBER(
        rawValue = "SERIAL_NUMBER"
    ),
    SERVICE_PLAN_ASSIGNMENT_STATUS(
        rawValue = "SERVICE_PLAN_ASSIGNMENT_STATUS"
    ),
    SERVICE_PLAN_OVERDUENESS(
        rawValue = "SERVICE_PLAN_OVERDUENESS"
    ),
    SERVICE_PLAN_STATUS(
        rawValue = "SERVICE_PLAN_STATUS"
    ),
    TELEMATICS_DEVICE_SERIAL_NUMBER(
        rawValue = "TELEMATICS_DEVICE_SERIAL_NUMBER"
    ),
    ACCESS_MANAGEMENT(
        rawValue = "ACCESS_MANAGEMENT"
    ),
    TYPE(
        rawValue = "TYPE"
    ),
    CUSTOM_FIELD(
        rawValue = "CUSTOM_FIELD"
    ),
    /**
     * Fallback constant returned by safeValueOf; its rawValue is matched like any other, so the
     * input "unknown__" also resolves here.
     */
    UNKNOWN__(
        rawValue = "UNKNOWN__"
    );

    companion object {
        /**
         * Scans entries in declaration order, comparing lowercased strings under Locale.ROOT, so
         * "Serial_Number" gives SERIAL_NUMBER whatever the device locale; no match returns
         * UNKNOWN__.
         */
        fun safeValueOf(rawValue: String): AssetSortByProperty = entries.find { it.rawValue.lowercase(Locale.ROOT) == rawValue.lowercase(Locale.ROOT) } ?: UNKNOWN__
    }
}
