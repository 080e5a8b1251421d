/*
 * One point as a latitude and longitude pair of doubles, used by PointsInput.
 */
package app.model

data class Coordinates2(
  val latitude: Double,
  val longitude: Double,
)
