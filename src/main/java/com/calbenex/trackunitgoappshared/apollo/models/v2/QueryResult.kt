/*
 * Stores a query response's content, cache flag, last flag and optional exception in private
 * fields and exposes them only through the QueryResponse getters.
 */
package com.calbenex.trackunitgoappshared.apollo.models.v2

import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException
import com.calbenex.mobile.sdk.network.models.QueryResponse

data class QueryResult<T>(
  private val content: T,
  private val isCached: Boolean,
  private val isLast: Boolean,
  private val exception: BaseCalbenexException?
) : QueryResponse<T> {
  override fun getContent(): T = content
  override fun isCached(): Boolean = isCached
  override fun isLast(): Boolean = isLast
  override fun getException(): BaseCalbenexException? = exception

  /**
   * Copies the four values from any QueryResponse into this data class, which gives value equality
   * and copy(); content is passed by reference.
   */
  constructor(response: QueryResponse<T>): this(
    content = response.content,
    isCached = response.isCached,
    isLast = response.isLast,
    exception = response.exception
  )
}
