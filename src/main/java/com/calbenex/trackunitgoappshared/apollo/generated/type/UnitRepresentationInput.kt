package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

/** Input type for specifying assets */
data class UnitRepresentationInput(
  val unitId: Optional<String?> = Optional.Absent,
  val serialNumber: Optional<String?> = Optional.Absent,
)
