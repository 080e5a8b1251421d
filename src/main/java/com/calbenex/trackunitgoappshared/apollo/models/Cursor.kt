/*
 * Holds before and after cursor strings and an amount; only beforeCursor defaults.
 */
package com.calbenex.trackunitgoappshared.apollo.models

public data class Cursor(
    val beforeCursor: String? = null,
    val afterCursor: String?,
    val amount: Int,
)
