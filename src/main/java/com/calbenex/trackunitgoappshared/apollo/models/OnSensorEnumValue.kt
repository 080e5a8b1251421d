/*
 * Holds a non-null kotlinx-datetime instant and an EnumValue that may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnSensorEnumValue(
    val timestamp: Timestamp,
    val enumValue: EnumValue?
)
