/*
 * Pairs a nullable variable id with a nullable sensor name.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AdvancedSensorCanIdentifier(
    val variableId: Int?,
    val sensorName: String?,
)
