/*
 * Pairs a trigger name with its value; both may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Trigger(
    val name: String?,
    val value: String?,
)
