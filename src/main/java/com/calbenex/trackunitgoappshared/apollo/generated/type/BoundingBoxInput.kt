package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

/**
 * Both corners are required; zoom defaults to Absent, so it is omitted from the request unless
 * set.
 */
data class BoundingBoxInput(
    /**
     * North west of the rectangular shape
     */
    val nw: CoordinatesInput,
    /**
     * South east of the rectangular shape
     */
    val se: CoordinatesInput,
    /**
     * Defines the current zoom level of the map
     */
    val zoom: Optional<Short?> = Optional.Absent
)
