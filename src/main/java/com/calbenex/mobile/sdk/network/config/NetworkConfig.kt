package com.calbenex.mobile.sdk.network.config

import network.VaultHolder

/**
 * Contains basic configuration parameters that will be used internally
 * @property appEnvironment the application environment
 * @property appPlatform the application platform
 * @property appLanguage application's language
 * @property appBrandName application's brand name
 * @property appVersion application's version
 * @property store external store
 */
public data class NetworkConfig(
    val appEnvironment: AppEnvironment,
    val appPlatform: Platform,
    val appLanguage: String,
    val appBrandName: String,
    val appVersion: String,
    val store: VaultHolder,
)
