/*
 * Holds mutable counts of low, critical and dismissed events, each defaulting to zero.
 */
package com.calbenex.trackunitgo.v3.viewmodels

class AssetEventSummaryViewModel(
    var low: Int = 0,
    var critical: Int = 0,
    var dismissed: Int = 0,
)
