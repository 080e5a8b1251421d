/*
 * Carries cursor paging state. Both flags are always present, while endCursor and count may be
 * null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class PageInfo(
    val hasPreviousPage: kotlin.Boolean,
    val hasNextPage: kotlin.Boolean,
    val endCursor: kotlin.String?,
    val count: kotlin.Int?,
)
