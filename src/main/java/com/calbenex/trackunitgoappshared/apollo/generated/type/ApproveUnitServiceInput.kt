/*
 * Holds approve-unit-service input; warning and nextService are required, notes defaults to
 * Optional.Absent.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.Optional

public data class ApproveUnitServiceInput(
  public val warning: String,
  public val nextService: String,
  public val notes: Optional<String?> = Optional.Absent,
)
