/*
 * Describes a shape as an ordered list of coordinate points.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class BoundingShapeInput(val points: List<CoordinatesInput>)
