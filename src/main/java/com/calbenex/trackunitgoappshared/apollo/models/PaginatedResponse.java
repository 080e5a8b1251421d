package com.calbenex.trackunitgoappshared.apollo.models;

/**
 * Implemented by responses that are fetched page by page, exposing their paging state.
 */
public interface PaginatedResponse {
    PageInfo getPageInfo();
}
