package com.calbenex.trackunitgoappshared.apollo.models

/**
 * Object to present an advanced sensor CAN classifier
 */
data class OnAdvancedSensorCanClassifier(
    val type: AdvancedSensorType,
    val identifier: AdvancedSensorCanIdentifier,
)
