package com.calbenex.mobile.sdk.network.exceptions

/**
 * Exception for when the cache cannot be read
 */
public class ReadCacheException(
    message: String,
    cause: Throwable? = null
) : BaseCalbenexException(message, cause, null, null, null)
