/*
 * Combines an insight's identifier, an optional unit and its sensor data.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class InsightSensor(
    val identifier: InsightIdentifier,
    val unit: Unit?,
    val sensorData: SensorData,
)
