package app.model

import h5.Optional

/**
 * Both corners are required; only zoom is optional and nullable.
 */
data class BoundingBoxInput(
    val nw: Coordinates,
    val se: Coordinates,
    val zoom: Optional<Int?>
)
