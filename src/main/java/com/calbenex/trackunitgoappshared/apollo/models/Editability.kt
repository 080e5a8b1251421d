/*
 * Wraps a nullable list of Field entries, so callers must handle null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Editability(
    val fields: List<Field>?,
)
