/*
 * Carries a time range as two kotlinx Instant values, from and to.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import kotlinx.datetime.Instant

public data class IntervalInput(
  public val from: Instant,
  public val to: Instant,
)
