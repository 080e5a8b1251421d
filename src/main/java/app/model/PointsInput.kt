/*
 * Input carrying an ordered list of coordinate points, which may be empty.
 */
package app.model

data class PointsInput(
  val points: List<Coordinates2>,
)
