package com.calbenex.trackunitgoappshared.apollo.models

import h5.p0

/**
 * The corners are north-west and south-east; zoom falls back to a preset default when omitted.
 */
data class BoundingBoxInput(
    val nw: CoordinatesInput,
    val se: CoordinatesInput,
    val zoom: p0 = p0.a_2.b,
)
