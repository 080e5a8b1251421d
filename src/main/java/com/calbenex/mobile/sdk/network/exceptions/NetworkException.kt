package com.calbenex.mobile.sdk.network.exceptions

/**
 * Default exception for client that does not have an internet connection
 */
public class NetworkException(
    message: String = "Client does not have internet connection",
    cause: Throwable? = null
) : BaseCalbenexException(message, cause, null, null, null)
