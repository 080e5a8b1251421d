/*
 * Holds ServiceDistance and CurrentDistance values with a plan id and note, and every field may be
 * null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class OnServiceKMEvent(
    val serviceDistance: ServiceDistance?,
    val currentDistance: CurrentDistance?,
    val servicePlanId: String?,
    val serviceNote: String?
)
