package com.calbenex.trackunitgoappshared.apollo.models

/**
 * Object to present an advanced sensor report message classifier
 */
data class OnAdvancedSensorReportMessageClassifier(
    val type: AdvancedSensorType,
    val identifier: AdvancedSensorReportIdentifier,
)
