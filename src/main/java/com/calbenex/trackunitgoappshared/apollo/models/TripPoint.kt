package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as c_2

/**
 * Every field is nullable, so a point may lack a time, address or coordinates.
 */
data class TripPoint(
    val timestamp: c_2?,
    val address: Address?,
    val coordinates: Coordinates?,
)
