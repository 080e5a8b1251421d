/*
 * One position fix; every reading is nullable, while the timestamp string is required but private.
 */
package com.calbenex.trackunitgo.v3.models

class Location(
    private val timestamp: String,
    val latitude: Double?,
    val longitude: Double?,
    val accuracyMetersRadial: Float?,
    val altitude: Double?,
    val bearing: Float?,
    val speed: Float?
) {
}
