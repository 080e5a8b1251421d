/*
 * Pairs a unit label with its data type, and either may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class SensorUnit(
    val unit: String?,
    val dataType: SensorDataType?,
)
