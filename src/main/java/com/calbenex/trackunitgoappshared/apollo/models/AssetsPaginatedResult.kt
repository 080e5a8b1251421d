/*
 * A page of assets plus its page info, both nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AssetsPaginatedResult(override val pageInfo: PageInfo?, val list: List<Asset>?) :
  PaginatedResponse
