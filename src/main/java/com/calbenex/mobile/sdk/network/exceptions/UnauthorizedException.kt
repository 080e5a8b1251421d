package com.calbenex.mobile.sdk.network.exceptions

/**
 * When the access token is not properly sent with the request, the token is expired or invalid
 */
public class UnauthorizedException(
    message: String = "Unauthorized",
    cause: Throwable? = null
) : BaseCalbenexException(message, cause, null, null, null)
