/*
 * Holds a non-null kotlinx-datetime instant and a String value that may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnSensorStringValue(
    val timestamp: Timestamp,
    val stringValue: String?
)
