/*
 * Pairs an asset's criticality and activity states; either may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AssetStatus(
    val criticality: AssetCriticalityState?,
    val activity: AssetActivityState?,
)
