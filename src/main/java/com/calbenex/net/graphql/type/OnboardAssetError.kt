/*
 * Enumerates GraphQL error codes for onboarding an asset, including telematics device problems.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class OnboardAssetError(
  override val rawValue: String,
) : EnumValue {
  INVALID_ASSET("INVALID_ASSET"),
  NO_VALID_TELEMATICS_DEVICES("NO_VALID_TELEMATICS_DEVICES"),
  TELEMATICS_DEVICE_ALREADY_ATTACHED("TELEMATICS_DEVICE_ALREADY_ATTACHED"),
  UNKNOWN_ERROR("UNKNOWN_ERROR"),
  UNKNOWN__("UNKNOWN__"), ;

  companion object {
    /**
     * UNKNOWN_ERROR is an ordinary constant matched by its rawValue, and only unmatched strings
     * fall back to UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): OnboardAssetError = values().find { value ->
      value.rawValue == rawValue
    } ?: UNKNOWN__
  }
}
