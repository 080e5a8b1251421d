/*
 * Adds a numeric status, an optional operation and an optional URL to the base exception's message
 * and cause.
 */
package com.calbenex.trackunitgo.v3.helpers

class NetworkException(
    val operation: String? = null,
    val url: String? = null,
    val status: Int,
    message: String?,
    cause: Exception? = null
) : BaseException(message, cause)
