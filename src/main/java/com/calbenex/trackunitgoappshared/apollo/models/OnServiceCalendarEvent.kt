/*
 * Holds a service date as an instant, a plan id and a note, each of which may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnServiceCalendarEvent(
    val serviceDate: Timestamp?,
    val servicePlanId: String?,
    val serviceNote: String?
)
