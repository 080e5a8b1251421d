/*
 * Box from north-west and south-east corners; zoom stays Absent, and so unsent, unless a caller
 * sets it.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import com.apollographql.apollo3.api.Optional

data class BoundingBoxInput(
    val nw: CoordinatesInput,
    val se: CoordinatesInput,
    val zoom: Optional<Int?> = Optional.Absent,
)
