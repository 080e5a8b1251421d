/*
 * Exception that carries the operation name, request body and trace id alongside the message and
 * cause.
 */
package com.calbenex.trackunitgo.v3.helpers

class ApiException(
    val operation: String,
    val requestBody: String?,
    val traceId: String?,
    message: String?,
    cause: Exception? = null
) : BaseException(message, cause)
