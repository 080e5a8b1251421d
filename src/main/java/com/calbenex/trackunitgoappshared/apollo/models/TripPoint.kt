/*
 * One trip point whose time, address and coordinates may each be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant

data class TripPoint(
    val timestamp: Instant?,
    val address: Address?,
    val coordinates: Coordinates?,
)
