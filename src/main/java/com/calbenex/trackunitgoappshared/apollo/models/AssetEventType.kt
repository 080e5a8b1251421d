/*
 * Maps raw event type strings to constants. safeValueOf first redirects SERVICE_MANAGEMENT to
 * SERVICE, then uses the shared lookup with UNKNOWN as the fallback.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

public enum class AssetEventType(
    override val rawValue: String
) : EnumWithRawValue {
    ISSUE("ISSUE"),
    PRE_CHECK("PRE_CHECK"),
    SERVICE_KM("SERVICE_KM"),
    SERVICE_HOUR("SERVICE_HOUR"),
    SERVICE_HOUR2("SERVICE_HOUR2"),
    SERVICE_CALENDAR("SERVICE_CALENDAR"),
    CAN_ERROR("CAN_ERROR"),
    MACHINE_FAULT("MACHINE_FAULT"),
    FLUCTUATING_CAN_ERROR("FLUCTUATING_CAN_ERROR"),
    ALERT("ALERT"),
    DISMISS("DISMISS"),
    DAMAGE_REPORT("DAMAGE_REPORT"),
    SERVICE("SERVICE"),
    INSPECTION_RESPONSE("INSPECTION_RESPONSE"),
    SERVICE_MANAGEMENT("SERVICE_MANAGEMENT"),
    /**
     * safeValueOf also returns this constant for any raw value that has no matching constant.
     */
    UNKNOWN("UNKNOWN");



    public companion object {

        public fun safeValueOf(rawValue: String): AssetEventType {
            // SERVICE_MANAGEMENT is reported as SERVICE
            return when (rawValue.lowercase()) {
                        // The check lowercases the input, so "service_management" and
                        // "SERVICE_MANAGEMENT" both map to SERVICE before the generic lookup is
                        // tried.
                        SERVICE_MANAGEMENT.rawValue.lowercase() -> SERVICE
                        else -> (EnumWithRawValue.safeValueOf<AssetEventType>(rawValue) ?: UNKNOWN)
                    }
        }
    }
}
