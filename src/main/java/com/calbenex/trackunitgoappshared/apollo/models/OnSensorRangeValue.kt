/*
 * Holds a non-null kotlinx-datetime instant and a RangeValue that may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnSensorRangeValue(
    val timestamp: Timestamp,
    val rangeValue: RangeValue?
)
