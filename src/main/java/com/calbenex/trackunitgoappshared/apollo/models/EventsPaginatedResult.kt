/*
 * Pairs one page of events with its paging info, both of which may be null.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class EventsPaginatedResult(
    override val pageInfo: PageInfo?,
    val list: List<Event>?,
) : PaginatedResponse
