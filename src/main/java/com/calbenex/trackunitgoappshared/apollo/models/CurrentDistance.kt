/*
 * Holds a non-null distance value together with its UnitSi unit.
 */
package com.calbenex.trackunitgoappshared.apollo.models

public data class CurrentDistance(
    val value: Double,
    val unit: UnitSi,
)
