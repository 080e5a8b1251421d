/*
 * Holds one fault's code, resolution, numeric identifiers, first and last sighting and occurrence
 * count, all nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnFluctuatingCanErrorEvent(
    val faultCode: String?,
    val firstSeen: Timestamp?,
    val lastSeen: Timestamp?,
    val resolution: String?,
    val numberOfOccurrences: Int?,
    val suspectParameterNumber: Int?,
    val failureModeIdentifier: Int?,
    val sourceAddress: Int?,
)
