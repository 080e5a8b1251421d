/*
 * Holds a sensor reading as seven nullable per-kind slots, and nothing here enforces that only one
 * is set, so callers must check each.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class SensorData(
    val onSensorFloatValue: OnSensorFloatValue?,
    val onSensorBooleanValue: OnSensorBooleanValue?,
    val onSensorStringValue: OnSensorStringValue?,
    val onSensorBinaryValue: OnSensorBinaryValue?,
    val onSensorRangeValue: OnSensorRangeValue?,
    val onSensorEnumValue: OnSensorEnumValue?,
    val onSensorUnknownValue: OnSensorUnknownValue?,
)
