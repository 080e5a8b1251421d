package com.calbenex.trackunitgo.v3.helpers

import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Request
import io.sentry.protocol.User
import com.apollographql.apollo.api.Response
import logging.Logger

/**
 *  A helper for logging exceptions. The log will store the exception locally as well as log it on sentry (if suppressSentry is unset or false)
 */
object ExceptionHelper {

    /**
     * Substring matches against the message; any message that contains one of these is logged
     * locally but not sent to Sentry.
     */
    private val LOG_IGNORE = arrayOf(
        "Failed to execute http call",
        "Failed to connect to",
        "isConnected failed: ECONNABORTED",
        "Unable to resolve host",
        "Call is cancelled",
        "HTTP 502",
        "HTTP 503",
        "HTTP 504",
        "android_getaddrinfo",
        "timeout",
        "stream was reset: CANCEL"
    )

    fun init(customerId: Int?, userId: Int?) {
        // With no ids the user id becomes "null:null".
        Sentry.setUser(User().apply { id = "$customerId:$userId" })
    }

    /**
     *  Process an 'already generated' exception.
     *  It is good practice to use this log method whenever an exception occurs. NOTE: you should never suppress exceptions if possible as it can make it hard to troubleshoot an exception down the line.
     *
     *  @param exception           A base exception to process (exception type is defined by caller)
     *  @param suppressSentry      Indicates if an exception must be suppressed globally or not (e.g. certain expected crashes)
     */
    @JvmStatic
    fun logException(
        exception: AppException,
        suppressSentry: Boolean = false,
        additionalData: Map<String, String?>? = null
    ) {
        Logger.d(exception)

        // The local log always happens; suppressSentry only controls the Sentry event.
        if (!suppressSentry) {
            val event = SentryEvent().apply {
                // App exceptions are reported as ERROR, while API and network exceptions use
                // WARNING.
                level = SentryLevel.ERROR
                throwable = exception
                request = Request().apply {
                    data = exception.errorMessage ?: exception.throwable?.message
                }
                tags = hashMapOf<String, String>(
                    "buildType" to "release"
                ).apply {
                    // User tags are added only when an authenticated access user is present at
                    // logging time.
                    AuthHelper.getInstance().authInfo.authAccessUser?.let { user ->
                        put("userId", user.userId.toString())
                        put("customerId", user.customerId.toString())
                    }
                    exception.operation?.let {
                        put("operation", exception.operation)
                    }
                }
                setExtras(hashMapOf<String, Any?>().apply {
                    exception.operation?.let {
                        put("operation", exception.operation)
                    }

                    additionalData?.let {
                        putAll(it)
                    }
                })
            }
            Sentry.captureEvent(event)
        }
    }

    /**
     *  Process information from an API call.
     *  It is good practice to use this log method whenever an exception occurs. NOTE: you should never suppress exceptions if possible as it can make it hard to troubleshoot an exception down the line.
     *
     *  @param exception           A base exception to process (exception type is defined by caller)
     *  @param suppressSentry      Indicates if an exception must be suppressed globally or not (e.g. certain expected crashes)
     */
    @JvmStatic
    fun logException(
        exception: ApiException,
        suppressSentry: Boolean = false,
        additionalData: Map<String, String?>? = null
    ) {
        Logger.d(exception)

        if (!suppressSentry) {
            val event = SentryEvent().apply {
                level = SentryLevel.WARNING
                throwable = exception
                request = Request().apply {
                    // The request body is attached as the Sentry request data, so whatever the
                    // caller passes in ends up in the event.
                    data = exception.requestBody
                }
                tags = hashMapOf<String, String>(
                    "buildType" to "release",
                    "operation" to exception.operation
                ).apply {
                    AuthHelper.getInstance().authInfo.authAccessUser?.let { user ->
                        put("userId", user.userId.toString())
                        put("customerId", user.customerId.toString())
                    }
                }
                setExtras(hashMapOf<String, Any?>().apply {
                    put("operation", exception.operation)
                    // Missing values are recorded as "NA" so the keys are always present in the
                    // event.
                    put("traceId", exception.traceId ?: "NA")
                    put("userModelInit", AuthHelper.getInstance().authInfo.user?.initializedAt ?: "NA")
                    // Reports only whether a token exists, never the token itself.
                    put("accessTokenPresent", !AuthHelper.getInstance().authInfo.accessToken.isNullOrEmpty())
                    additionalData?.let {
                        putAll(it)
                    }
                })
            }
            Sentry.captureEvent(event)
        }
    }

    /**
     *  Process an 'already generated' exception.
     *  It is good practice to use this log method whenever an exception occurs. NOTE: you should never suppress exceptions if possible as it can make it hard to troubleshoot an exception down the line.
     *
     *  @param exception           A base exception to process (exception type is defined by caller)
     *  @param suppressSentry      Indicates if an exception must be suppressed globally or not (e.g. certain expected crashes)
     */
    @JvmStatic
    fun logException(
        exception: NetworkException,
        suppressSentry: Boolean = false,
        additionalData: Map<String, String?>? = null
    ) {
        Logger.d(exception)

        if (!suppressSentry) {
            val event = SentryEvent().apply {
                level = SentryLevel.WARNING
                throwable = exception
                request = Request().apply {
                    data = exception.errorMessage ?: exception.throwable?.message
                }
                tags = hashMapOf<String, String>(
                    "buildType" to "release"
                ).apply {
                    exception.operation?.let {
                        put("operation", exception.operation)
                    }
                    AuthHelper.getInstance().authInfo.authAccessUser?.let { user ->
                        put("userId", user.userId.toString())
                        put("customerId", user.customerId.toString())
                    }
                }
                setExtras(hashMapOf<String, Any?>().apply {
                    exception.operation?.let {
                        put("operation", exception.operation)
                    }
                    exception.url?.let {
                        put("url", exception.url)
                    }

                    additionalData?.let {
                        putAll(it)
                    }
                })
            }

            Sentry.captureEvent(event)
        }
    }

    /**
     * A convenience function capable of converting an exception (throwable) to an app exception
     *
     *  @param throwable          A general exception to process
     *  @param fallbackMessage     A message to use in case the throwable generates no message from itself
     *  @param operation           A description for this operation
     *  @param suppressSentry      Indicates if an exception must be suppressed globally or not (e.g. certain expected crashes)
     */
    @JvmStatic
    fun logException(
        throwable: Throwable?,
        fallbackMessage: String? = null,
        operation: String? = null,
        suppressSentry: Boolean = false,
        additionalData: Map<String, String?>? = null
    ): AppException {
        // The throwable is wrapped in a new Exception, so the original becomes the cause one level
        // down.
        val appException = AppException(
            operation ?: "NA",
            fallbackMessage,
            Exception(throwable)
        )
        (throwable?.message ?: fallbackMessage ?: "Unexpected payload for ${operation ?: "NA"}").let {
            if (suppressSentry || LOG_IGNORE.any { ignore -> it.contains(ignore) }) {
                logException(appException, true, additionalData)
            } else {
                logException(appException, false, additionalData)
            }
        }
        return appException
    }

    /**
     * A convenience method capable of generating an exception (e.g. AppException) from any Java/Kotlin Exception
     *
     *  @param exception           A general exception to process
     *  @param fallbackMessage     A message to use in case the exception generates no message from itself
     *  @param suppressSentry      Indicates if an exception must be suppressed globally or not (e.g. certain expected crashes)
     */
    @JvmStatic
    fun logException(
        exception: Exception?,
        fallbackMessage: String? = null,
        suppressSentry: Boolean = false,
        operation: String? = null,
        additionalData: Map<String, String?>? = null
    ): AppException {
        // Unlike the Throwable overload, the exception is passed through unwrapped.
        val appException = AppException(
            operation ?: "NA",
            fallbackMessage,
            exception
        )
        (exception?.message ?: fallbackMessage ?: "Unexpected payload for ${operation ?: "NA"}").let {
            if (suppressSentry || LOG_IGNORE.any { ignore -> it.contains(ignore) }) {
                logException(appException, true, additionalData)
            } else {
                logException(appException, false, additionalData)
            }
        }
        return appException
    }

    /**
     * Looks for the trace id under "opentracing", then under "traceId" as a nested map, then as a
     * plain string. Any failure, including a failed cast, returns an error text rather than null,
     * and that text is then stored as the trace id.
     */
    private fun getTraceId(response: Response<*>): String? {
        return try {
            when {
                response.extensions.containsKey("opentracing") -> {
                    (response.extensions.getValue("opentracing") as LinkedHashMap<String, String>)["traceId"]
                }

                response.extensions.containsKey("traceId") -> {
                    (response.extensions.getValue("traceId") as LinkedHashMap<String, String>)["traceId"]
                }

                // This checks for "traceId" as a value, not a key, but then reads it as a key;
                // getValue throws if no such key exists, which lands in the catch.
                response.extensions.containsValue("traceId") -> {
                    val traceIdValue = response.extensions.getValue("traceId")
                    if (traceIdValue is String) {
                        traceIdValue
                    } else {
                        null
                    }
                }

                else -> {
                    null
                }
            }
        } catch (e: Exception) {
            "Failed getting TraceId: $e"
        }
    }

    /**
     * A convenience method that can generate an api exception straight from a response, also including an optional like an exception or a throwable
     *
     *  @param operationName       A description for this API operation
     *  @param response            A response to process
     *  @param variables           An API request (json)
     *  @param fallbackMessage     A message to use in case the exception generates no message from itself
     *  @param exception           An optional exception to process (exception type is defined by caller) (e.g. NullPointerException)
     *  @param suppressSentry      Indicates if an exception must be suppressed globally or not (e.g. certain expected crashes)
     *  @param additionalData      Additional data to log in sentry (e.g. extra information about the locale not available above)
     */
    @JvmStatic
    fun createApiException(
        operationName: String? = null,
        response: Response<*>? = null,
        variables: String? = null,
        fallbackMessage: String? = null,
        exception: Exception? = null,
        throwable: Throwable? = null,
        suppressSentry: Boolean = false,
        additionalData: Map<String, String?>? = null
    ): ApiException {
        // The operation name falls back to the response's name and then "NA". The message repeats
        // the same fallback chain and appends the response's b() value, which is "null" when there
        // is no response.
        val apiException = ApiException(
            operationName ?: response?.operation?.name()?.name() ?: "NA",
            variables,
            response?.let { getTraceId(response) } ?: "NA",
            exception?.message ?: fallbackMessage ?: "Unexpected payload for ${operationName
                ?: response?.operation?.name()?.name() ?: "NA"}: ${response?.data?.toString()}}",
            exception ?: throwable?.let { Exception(throwable) }
        )
        (exception?.message ?: fallbackMessage
                ?: "Unexpected payload for ${operationName
                    ?: response?.operation?.name()?.name() ?: "NA"}: ${response?.data?.toString()}}").let {
            if (suppressSentry || LOG_IGNORE.any { ignore -> it.contains(ignore) }) {
                logException(apiException, suppressSentry = true, additionalData = additionalData)
            } else {
                logException(apiException, suppressSentry = false, additionalData = additionalData)
            }
        }
        return apiException
    }
}

fun Throwable?.logException(fallbackMessage: String? = null, additionalData: Map<String, String>? = null) =
    ExceptionHelper.logException(this, fallbackMessage, additionalData = additionalData)
