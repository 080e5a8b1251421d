/*
 * Holds service and current run figures as Doubles, plus a plan id and note, all nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class OnServiceHourEvent(
    val serviceRun: Double?,
    val currentRun: Double?,
    val servicePlanId: String?,
    val serviceNote: String?
)
