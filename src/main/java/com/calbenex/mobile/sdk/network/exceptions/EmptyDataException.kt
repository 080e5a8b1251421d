package com.calbenex.mobile.sdk.network.exceptions

/**
 * Exception for when the response is empty
 */
public class EmptyDataException(
    message: String = "Empty data",
    cause: Throwable? = null,
    underlyingMessage: String? = null,
    underlyingReason: String? = null,
    traceId: String? = null
) : BaseCalbenexException(message, cause, underlyingMessage, underlyingReason, traceId)
