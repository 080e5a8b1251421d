/*
 * Holds a latitude and longitude pair as two non-null doubles.
 */
package com.calbenex.trackunitgoappshared.apollo.models

public data class CoordinatesInput(
    val latitude: Double,
    val longitude: Double,
)
