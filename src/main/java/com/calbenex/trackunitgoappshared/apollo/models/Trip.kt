/*
 * Describes a trip by its start and stop, three measured totals and recorded points.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Trip(
    val start: TripPoint,
    val stop: TripPoint,
    val distance: TripUnit,
    val maxSpeed: TripUnit,
    val timeDriven: TripUnit,
    val points: List<TripPoint>,
)
