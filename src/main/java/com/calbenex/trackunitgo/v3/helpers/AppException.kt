/*
 * Exception with an optional operation name; the message and cause go to BaseException, and all
 * three default to null.
 */
package com.calbenex.trackunitgo.v3.helpers

class AppException(
    val operation: String? = null,
    message: String? = null,
    cause: Exception? = null
) : BaseException(message, cause)
