/*
 * Maps customer-type strings to enum constants, where each entry carries its exact wire string as
 * rawValue and strings with no match resolve to UNKNOWN__.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

enum class CustomerTypeSFS(override val rawValue: String) : EnumWithRawValue {

    CONTRACTOR(rawValue = "CONTRACTOR"),
    DEALER(rawValue = "DEALER"),
    DISTRIBUTOR(rawValue = "DISTRIBUTOR"),
    OEM(rawValue = "OEM"),
    RENTAL(rawValue = "RENTAL"),
    SERVICE(rawValue = "SERVICE"),
    OTHER(rawValue = "OTHER"),
    NOT_ON_CUSTOMER(rawValue = "NOT_ON_CUSTOMER"),

    /**
     * Constant returned for unknown enum values
     */
    UNKNOWN__(rawValue = "UNKNOWN__");

    companion object {
        /**
         * A null result from the shared lookup falls back to UNKNOWN__, so this always returns a
         * non-null constant.
         */
        fun safeValueOf(rawValue: String) = EnumWithRawValue.safeValueOf<CustomerTypeSFS>(rawValue) ?: UNKNOWN__
    }
}
