/*
 * Input whose single eventId is required, with no Optional wrapper or default.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

data class DismissEventInput(
  val eventId: String
)
