/*
 * Holds a non-null kotlinx-datetime instant and a Boolean value that may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnSensorBooleanValue(
    val timestamp: Timestamp,
    val booleanValue: Boolean?
)
