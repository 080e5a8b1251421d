/*
 * Maps the GraphQL enum PushNotificationPayloadAppPlatformType to ANDROID and IOS. UNKNOWN__
 * catches any other raw value and is absent from the type list.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.EnumType

enum class PushNotificationPayloadAppPlatformType(val rawValue: String) {
  ANDROID("ANDROID"),
  IOS("IOS"),
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(
        name = "PushNotificationPayloadAppPlatformType",
        values = listOf("ANDROID", "IOS")
    )

    fun knownValues() = arrayOf(
        ANDROID,
        IOS
    )

    /**
     * Case-sensitive match, so "android" falls back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String) =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
