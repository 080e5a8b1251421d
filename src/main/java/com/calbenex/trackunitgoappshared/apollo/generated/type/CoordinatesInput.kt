package com.calbenex.trackunitgoappshared.apollo.generated.type

/**
 * Coordinate input object
 */
data class CoordinatesInput(
  val latitude: Double,
  val longitude: Double
)
