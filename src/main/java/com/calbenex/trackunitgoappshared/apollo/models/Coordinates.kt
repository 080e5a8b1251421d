package com.calbenex.trackunitgoappshared.apollo.models

/**
 * A point of a trip; latitude and longitude as plain doubles.
 */
data class Coordinates(
    val latitude: Double,
    val longitude: Double,
)
