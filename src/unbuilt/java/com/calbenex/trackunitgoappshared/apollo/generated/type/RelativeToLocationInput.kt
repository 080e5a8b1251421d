/*
 * Input holding one field, coordinates, which defaults to Optional.Absent when omitted.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.Optional

data class RelativeToLocationInput(
  val coordinates: Optional<Coordinates> = Optional.Absent,
)
