package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.p0

/** Input type for specifying assets */
data class UnitRepresentationInput(
  val unitId: p0<String?> = p0.a_2,
  val serialNumber: p0<String?> = p0.a_2,
)
