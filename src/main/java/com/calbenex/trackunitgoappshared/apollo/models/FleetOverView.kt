/*
 * Carries the pending asset count, which the no-argument constructor leaves null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

class FleetOverView(
    val pendingAssetCount: Int?,
) {
    constructor() : this(pendingAssetCount = null)
}
