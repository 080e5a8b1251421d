/*
 * Maps the error codes from the user-setting request onto enum constants, each holding its exact
 * wire string.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class GetUserSettingErrorType(
    override val rawValue: String
) : EnumValue {
    NOT_FOUND("NOT_FOUND"),
    NO_KEY_OR_CLIENT_SPECIFIED("NO_KEY_OR_CLIENT_SPECIFIED"),
    UNKNOWN__("UNKNOWN__")
    ;

    companion object {
        /**
         * A string that matches no constant gives UNKNOWN__ instead of throwing.
         */
        public fun safeValueOf(rawValue: String): GetUserSettingErrorType = values().find {
            it.rawValue == rawValue
        } ?: UNKNOWN__
    }
}
