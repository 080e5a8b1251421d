/*
 * Lets paging code read pageInfo from any paged response alike.
 */
package com.calbenex.trackunitgoappshared.apollo.models

/**
 * Implemented by responses that are fetched page by page, exposing their paging state.
 */
interface PaginatedResponse {
    val pageInfo: PageInfo?
}
