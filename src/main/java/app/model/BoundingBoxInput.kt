/*
 * Holds a map bounding box given by two corners and an optional zoom.
 */
package app.model

import com.apollographql.apollo3.api.Optional

data class BoundingBoxInput2(
    val nw: Coordinates2,
    val se: Coordinates2,
    val zoom: Optional<Int?>
)
