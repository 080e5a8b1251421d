/*
 * Immutable GraphQL input value; all five fields are non-null and required.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

data class GeofenceInput(
  val name: String,
  val shouldSendSms: Boolean,
  val shouldSendEmail: Boolean,
  val radius: Double,
  val location: CoordinatesInput
)
