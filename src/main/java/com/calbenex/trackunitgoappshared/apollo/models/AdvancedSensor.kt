/*
 * Groups a sensor's SensorData and Classifier with a nullable unit.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AdvancedSensor(
    val unit: Unit?,
    val sensorData: SensorData,
    val classifier: Classifier,
)
