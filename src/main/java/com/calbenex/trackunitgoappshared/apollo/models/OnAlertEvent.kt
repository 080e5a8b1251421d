package com.calbenex.trackunitgoappshared.apollo.models

/**
 * Object presenting an AlertEvent
 */
data class OnAlertEvent(
    val generatedBy: String?,
    val desc: String?,
    val typeDescription: AlertTypeDescription?,
)
