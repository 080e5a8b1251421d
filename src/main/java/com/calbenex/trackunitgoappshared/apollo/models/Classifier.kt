/*
 * Holds two nullable classifier variants, one per advanced-sensor classifier kind.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Classifier(
    val onAdvancedSensorCanClassifier: OnAdvancedSensorCanClassifier?,
    val onAdvancedSensorReportMessageClassifier: OnAdvancedSensorReportMessageClassifier?,
)
