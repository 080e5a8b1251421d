package com.calbenex.mobile.sdk.network.exceptions

/**
 * Exception for when we are trying to parse the response payload to the type expected by the client and there is nothing to parse
 */
public class EmptyPayloadException(
    message: String = "Empty payload",
    cause: Throwable? = null,
    underlyingMessage: String? = null,
    underlyingReason: String? = null,
    traceId: String? = null
) : BaseCalbenexException(message, cause, underlyingMessage, underlyingReason, traceId)
