/*
 * Holds a non-null kotlinx-datetime instant and a Float value that may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnSensorFloatValue(
    val timestamp: Timestamp,
    val floatValue: Float?
)
