package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue
import java.util.Locale

/**
 * Raw values are mixed case, such as "OnRent", and must stay distinct once lowered or the lookup
 * would return the first of any clash.
 */
enum class LegacyRentalStatus(override val rawValue: String) : EnumWithRawValue {
    /**
     * Asset is OnRent.
     */
    OnRent("OnRent"),

    /**
     * Asset is ready for Pickup.
     */
    PickupReady("PickupReady"),

    /**
     * Asset is Available.
     */
    Available("Available"),

    /**
     * Asset was Returned.
     */
    Returned("Returned"),

    /**
     * Asset is InRepair.
     */
    InRepair("InRepair"),

    /**
     * Asset is in Transfer.
     */
    Transfer("Transfer"),

    /**
     * Asset is OffRent.
     */
    OffRent("OffRent"),

    /**
     * Asset is not on contract.
     */
    NotOnContract("NotOnContract"),

    /**
     * Asset is Reserved.
     */
    Reserved("Reserved"),

    /**
     * Any other status.
     */
    Other("Other"),

    /**
     * Fallback for raw values that match no other entry.
     */
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Get an instance of LegacyRentalStatus from a raw string value, compared ignoring case.
         * @param rawValue
         * @return The matching instance of type LegacyRentalStatus, or LegacyRentalStatus.UNKNOWN__ if no entry matches.
         */
        fun safeValueOf(rawValue: String): LegacyRentalStatus {
            val lowered = rawValue.lowercase(Locale.ROOT)
            // First match wins in declaration order, so any raw value "unknown__" maps to
            // UNKNOWN__ like any other unmatched input.
            return values().firstOrNull { it.rawValue.lowercase(Locale.ROOT) == lowered } ?: LegacyRentalStatus.UNKNOWN__
        }
    }
}
