package com.calbenex.trackunitgo.v3.helpers

/**
 * Base class for all exceptions in the app
 */
open class BaseException(
    val errorMessage: String? = null,
    val throwable: Exception? = null
) : Throwable(errorMessage, throwable) {

    override val message: String?
        get() = when {
            // An explicit errorMessage takes precedence, so a null errorMessage falls back to the
            // Throwable's own message built from the constructor arguments.
            errorMessage != null -> errorMessage
            else -> super.message
        }
}
