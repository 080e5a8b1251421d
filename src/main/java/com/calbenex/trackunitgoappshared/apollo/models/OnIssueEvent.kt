/*
 * Wraps a single nullable title for an issue event.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class OnIssueEvent(
    val title: String?,
)
