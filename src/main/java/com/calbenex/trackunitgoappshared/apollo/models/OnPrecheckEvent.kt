/*
 * Holds a precheck's total count, failed count and reporter, all nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class OnPrecheckEvent(
    val count: Int?,
    val failedCount: Int?,
    val reportedBy: String?,
)
