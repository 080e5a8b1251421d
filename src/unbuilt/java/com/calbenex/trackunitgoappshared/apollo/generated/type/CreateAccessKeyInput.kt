package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.p0

/**
 * Every field defaults to the same p0.a_2.b value, so a caller sets only the fields it needs. All
 * fields are typed p0<*>, so the compiler does not check what each one holds.
 */
data class CreateAccessKeyInput(
  val accessType: p0<*> = p0.a_2.b,
  val code: p0<*> = p0.a_2.b,
  val companyName: p0<*> = p0.a_2.b,
  val description: p0<*> = p0.a_2.b,
  val operatorId: p0<*> = p0.a_2.b,
  val timePeriodStart: p0<*> = p0.a_2.b,
  val timePeriodEnd: p0<*> = p0.a_2.b,
  val assetId: p0<*> = p0.a_2.b,
  val entireFleet: p0<*> = p0.a_2.b,
  val groupId: p0<*> = p0.a_2.b,
  val siteId: p0<*> = p0.a_2.b
)
