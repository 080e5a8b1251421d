package com.calbenex.mobile.sdk.network.exceptions

/**
 * The response cannot be sent by the server
 */
public class InternalServerException(
    message: String = "Internal Server Error",
    cause: Throwable? = null,
    underlyingMessage: String? = null,
    underlyingReason: String? = null,
    traceId: String? = null
) : BaseCalbenexException(message, cause, underlyingMessage, underlyingReason, traceId)
