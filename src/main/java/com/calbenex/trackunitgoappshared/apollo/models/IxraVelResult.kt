/*
 * Holds optional paginated results and an optional exception; nothing here forbids both or neither
 * being set.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException

data class IxraVelResult(
    val results: IxraVelPaginatedResult?,
    val exception: BaseCalbenexException?,
)
