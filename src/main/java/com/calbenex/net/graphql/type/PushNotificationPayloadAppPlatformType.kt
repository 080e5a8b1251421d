package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

/**
 * The app platform type for push notifications.
 */
enum class PushNotificationPayloadAppPlatformType(
  override val rawValue: String
) : EnumValue {
  ANDROID("ANDROID"),
  IOS("IOS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * An unmatched raw value falls back to UNKNOWN__ rather than throwing, since the match is
     * exact and case-sensitive.
     */
    fun safeValueOf(rawValue: String): PushNotificationPayloadAppPlatformType =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
