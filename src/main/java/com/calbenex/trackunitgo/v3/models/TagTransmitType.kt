/*
 * Maps the stored background-service preference to a tag transmit mode and a tracking-state code.
 */
package com.calbenex.trackunitgo.v3.models

import app.common.AppPreferences

enum class TagTransmitType(rawValue: String?) {
    ALWAYS("ALWAYS"),
    ONLY_WHEN_OPENED("ONLY_WHEN_OPENED"),
    NEVER("NEVER"),
    UNKNOWN(null);

    companion object {
        // Unknown names fall back to ONLY_WHEN_OPENED
        fun safeValueOf(value: String?): TagTransmitType {
            // A null value also falls back, since UNKNOWN's name is "UNKNOWN".
            return values().find { it.name == value }  ?: ONLY_WHEN_OPENED
        }

        @JvmStatic
        fun getCurrentState(): TagTransmitType {
            return safeValueOf(AppPreferences.instance.backgroundServiceCheck)
        }
    }

    /**
     * ONLY_WHEN_OPENED and UNKNOWN both give "0".
     */
    fun getTrackingState(): String {
        return when (this) {
            ALWAYS -> return "1"
            NEVER -> return "2"
            else -> return "0"
        }
    }
}
