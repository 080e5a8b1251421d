package com.calbenex.trackunitgoappshared.apollo.models.v2

import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException
import com.calbenex.mobile.sdk.network.models.QueryResponse

data class QueryResult<T>(
  override val content: T,
  override val isCached: Boolean,
  override val isLast: Boolean,
  override val exception: BaseCalbenexException?
) : QueryResponse<T> {
  /**
   * Copies the four fields of any QueryResponse into this data class, giving it equals, hashCode
   * and copy.
   */
  constructor(response: QueryResponse<T>): this(
    content = response.content,
    isCached = response.isCached,
    isLast = response.isLast,
    exception = response.exception
  )
}
