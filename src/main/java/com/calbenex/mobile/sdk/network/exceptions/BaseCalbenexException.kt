/*
 * Abstract exception that adds an optional underlying message, reason and trace id to the usual
 * message and cause.
 */
package com.calbenex.mobile.sdk.network.exceptions

public abstract class BaseCalbenexException(
    message: String,
    cause: Throwable? = null,
    public val underlyingMessage: String?,
    public val underlyingReason: String?,
    public val traceId: String?
) : Exception(message, cause)
