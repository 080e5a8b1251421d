/*
 * Optional from and to doubles bounding a number range, both defaulting null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

public data class CustomFieldNumberRange(
    val from: Double? = null,
    val to: Double? = null,
)
