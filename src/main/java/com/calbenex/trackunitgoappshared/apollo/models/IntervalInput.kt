/*
 * Carries a required from/to time window along with an optional end cursor and an optional count.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class IntervalInput(
    val from: Timestamp,
    val to: Timestamp,
    val endCursor: String?,
    val count: Int?
)
