/*
 * Each rawValue repeats its constant's name; ASSET_HOME_SETTINGS is the only key.
 */
package com.calbenex.trackunitgoappshared.apollo.models.v2

import com.calbenex.mobile.sdk.network.models.EnumWithRawValue

/**
 * Keys of the user settings the app stores.
 */
enum class UserSettingKey(override val rawValue: String) : EnumWithRawValue {
  ASSET_HOME_SETTINGS("ASSET_HOME_SETTINGS"),
}
