package com.calbenex.trackunitgoappshared.apollo.models

import dd.Timestamp

/**
 * Nullable Boolean keeps three states: true, false, or no reported value.
 */
data class OnSensorBooleanValue(
    val timestamp: Timestamp,
    val booleanValue: Boolean?
)
