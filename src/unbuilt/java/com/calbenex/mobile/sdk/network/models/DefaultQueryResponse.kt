package com.calbenex.mobile.sdk.network.models

import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException

/**
 * Plain holder for QueryResponse; content and exception are stored together, so a cached or
 * partial result can still carry an error.
 */
public data class DefaultQueryResponse<T>(
    override val content: T,
    override val isCached: Boolean,
    override val isLast: Boolean,
    override val exception: BaseCalbenexException?,
) : QueryResponse<T>
