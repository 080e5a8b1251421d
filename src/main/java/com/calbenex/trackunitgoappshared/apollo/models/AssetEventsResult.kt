package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException

/**
 * Combined result holding the active and list event payloads for an asset, and an exception if any.
 */
data class AssetEventsResult(
    val active: EventsPaginatedResult?,
    val list: EventsPaginatedResult?,
    val exception: BaseCalbenexException?,
)
