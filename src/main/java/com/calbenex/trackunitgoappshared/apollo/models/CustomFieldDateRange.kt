/*
 * Optional from and to strings bounding a date range, both defaulting null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

public data class CustomFieldDateRange(
    val from: String? = null,
    val to: String? = null,
)
