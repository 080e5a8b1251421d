/*
 * Pairs an optional unit text with an optional sensor data type.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Unit(
    val unit: String?,
    val dataType: SensorDataType?,
)
