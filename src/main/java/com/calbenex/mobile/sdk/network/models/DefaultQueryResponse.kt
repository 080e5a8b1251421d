/*
 * Immutable data class implementing QueryResponse that hands back its constructor values unchanged
 * through the interface getters.
 */
package com.calbenex.mobile.sdk.network.models

import com.calbenex.mobile.sdk.network.exceptions.BaseCalbenexException

/**
 * The properties are private, so outside code reads them only through the getters below; exception
 * may be null.
 */
public data class DefaultQueryResponse<T>(
    private val content: T,
    private val isCached: Boolean,
    private val isLast: Boolean,
    private val exception: BaseCalbenexException?,
) : QueryResponse<T> {
    override fun getContent(): T = content
    override fun isCached(): Boolean = isCached
    override fun isLast(): Boolean = isLast
    override fun getException(): BaseCalbenexException? = exception
}
