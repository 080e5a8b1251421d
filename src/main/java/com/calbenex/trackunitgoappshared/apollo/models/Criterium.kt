/*
 * Pairs an optional criterion type with optional warning and number values.
 */
package com.calbenex.trackunitgoappshared.apollo.models

public data class Criterium(
    val criteriaType: CriteriaType?,
    val warning: Int?,
    val numberValue: Int?,
)
