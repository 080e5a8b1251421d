/*
 * Carries the fields for updating a machine, keyed by an Int id rather than a String.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

/**
 * Every other field stays Optional.Absent, so it is not sent unless set.
 */
data class UpdateMachineInput(
  val id: Int,
  val brand: Optional<Any?> = Optional.Absent,
  val category: Optional<Any?> = Optional.Absent,
  val externalReference: Optional<Any?> = Optional.Absent,
  val model: Optional<Any?> = Optional.Absent,
  val name: Optional<Any?> = Optional.Absent,
  val productionYear: Optional<Any?> = Optional.Absent,
  val vin: Optional<Any?> = Optional.Absent,
  val unit: Optional<Any?> = Optional.Absent,
  val specCheckId: Optional<Any?> = Optional.Absent
)
