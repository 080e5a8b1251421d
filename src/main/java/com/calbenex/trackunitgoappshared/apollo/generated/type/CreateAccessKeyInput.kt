package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

/**
 * Every field defaults to the same Optional.Absent value, so a caller sets only the fields it needs. All
 * fields are typed Optional<*>, so the compiler does not check what each one holds.
 */
data class CreateAccessKeyInput(
  val accessType: Optional<*> = Optional.Absent,
  val code: Optional<*> = Optional.Absent,
  val companyName: Optional<*> = Optional.Absent,
  val description: Optional<*> = Optional.Absent,
  val operatorId: Optional<*> = Optional.Absent,
  val timePeriodStart: Optional<*> = Optional.Absent,
  val timePeriodEnd: Optional<*> = Optional.Absent,
  val assetId: Optional<*> = Optional.Absent,
  val entireFleet: Optional<*> = Optional.Absent,
  val groupId: Optional<*> = Optional.Absent,
  val siteId: Optional<*> = Optional.Absent
)
