/*
 * Pairs a kotlinx-datetime instant with a binary value string that may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnSensorBinaryValue(
    val timestamp: Timestamp,
    val binaryValue: String?
)
