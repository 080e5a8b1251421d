/*
 * Carries a single flag recording whether something was dismissed.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Dismiss(
    val dismissed: Boolean,
)
