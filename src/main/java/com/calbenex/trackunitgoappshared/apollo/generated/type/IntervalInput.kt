package com.calbenex.trackunitgoappshared.apollo.generated.type

import kotlinx.datetime.Instant as c_2

/**
 * Input object; both bounds are required, neither from nor to may be null.
 */
public data class IntervalInput(
  public val from: c_2,
  public val to: c_2,
)
