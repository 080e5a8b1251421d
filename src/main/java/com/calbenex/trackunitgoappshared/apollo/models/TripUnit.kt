/*
 * Pairs a numeric trip measurement with the sensor unit it uses.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class TripUnit(
    val value: Double,
    val unit: SensorUnit,
)
