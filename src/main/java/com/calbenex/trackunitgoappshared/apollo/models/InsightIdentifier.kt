/*
 * Identifies an insight by an integer key and an optional insight type.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class InsightIdentifier(
    val insightsKey: Int,
    val insightsType: AssetInsightType?,
)
