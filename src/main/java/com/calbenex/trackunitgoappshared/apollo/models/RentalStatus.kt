/*
 * Turns a raw rental status string into one of eleven entries. Each entry's rawValue matches its
 * name, and OTHER is an ordinary value, separate from the UNKNOWN__ fallback.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@kotlin.Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN")
enum class RentalStatus(override val rawValue: kotlin.String) : EnumWithRawValue {
    ON_RENT("ON_RENT"),
    PICK_UP_READY("PICK_UP_READY"),
    AVAILABLE("AVAILABLE"),
    RETURNED("RETURNED"),
    IN_REPAIR("IN_REPAIR"),
    TRANSFER("TRANSFER"),
    OFF_RENT("OFF_RENT"),
    NOT_ON_CONTRACT("NOT_ON_CONTRACT"),
    RESERVED("RESERVED"),
    OTHER("OTHER"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Falls back to UNKNOWN__ when the shared lookup returns null, so the result here is never
         * null.
         */
        fun safeValueOf(rawValue: String) = EnumWithRawValue.safeValueOf<RentalStatus>(rawValue) ?: RentalStatus.UNKNOWN__
    }
}
