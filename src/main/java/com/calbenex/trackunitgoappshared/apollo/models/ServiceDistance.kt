/*
 * A service distance as a non-null value with its UnitSi unit.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class ServiceDistance(
    val unit: UnitSi,
    val value: Double
)
