/*
 * A page of trips plus its page info, both nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AssetTripsPaginatedResult(override val pageInfo: PageInfo?, val list: List<Trip>?) :
  PaginatedResponse
