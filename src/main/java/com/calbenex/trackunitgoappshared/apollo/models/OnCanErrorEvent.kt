package com.calbenex.trackunitgoappshared.apollo.models

/**
 * Object presenting an CanErrorEvent
 */
data class OnCanErrorEvent(
    val faultCode: String?,
    val resolution: String?,
    val suspectParameterNumber: Int?,
    val sourceAddress: Int?,
    val failureModeIdentifier: Int?,
)
