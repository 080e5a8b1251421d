/*
 * Holds only a non-null kotlinx-datetime instant, with no value field beside it.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnSensorUnknownValue(
    val timestamp: Timestamp
)
