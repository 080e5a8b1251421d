/*
 * Turns a raw status string into an onboarding state. Each entry's rawValue equals its name, and
 * UNKNOWN__ serves as the fallback.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

@kotlin.Suppress("EnumEntryName", "REDUNDANT_ELSE_IN_WHEN")
enum class OnboardingStatus(override val rawValue: kotlin.String) : EnumWithRawValue {
    ONBOARDED("ONBOARDED"),
    PENDING("PENDING"),
    UNKNOWN__("UNKNOWN__");

    companion object {
        /**
         * Returns UNKNOWN__ whenever the shared lookup returns null, so callers never receive null
         * from this method.
         */
        fun safeValueOf(rawValue: String) = EnumWithRawValue.safeValueOf<OnboardingStatus>(rawValue) ?: OnboardingStatus.UNKNOWN__
    }
}
