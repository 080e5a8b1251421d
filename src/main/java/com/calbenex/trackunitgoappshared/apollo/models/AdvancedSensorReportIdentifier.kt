/*
 * Pairs a required report-message sensor type with an optional custom name.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AdvancedSensorReportIdentifier(
    val sensorType: ReportMessageSensorType,
    val customSensorName: String?,
)
