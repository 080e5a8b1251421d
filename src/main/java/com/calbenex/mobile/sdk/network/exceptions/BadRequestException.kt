package com.calbenex.mobile.sdk.network.exceptions

/**
 * The client sent a malformed request to the server, or the request simply cannot be fulfilled
 */
public class BadRequestException(
    message: String,
    cause: Throwable? = null,
    underlyingMessage: String? = null,
    underlyingReason: String? = null,
    traceId: String? = null
) : BaseCalbenexException(message, cause, underlyingMessage, underlyingReason, traceId)
