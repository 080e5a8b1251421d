/*
 * Holds one shared Apollo GraphQL client and runs calls through it with token handling.
 * getInstance builds the instance lazily; its init fills ENDPOINTS and creates the ApolloClient
 * for the backend named in AppPreferences, using BaseOkHttpClient's HTTP client and a DateTime
 * adapter. callGraphQl checks for an active token, refreshes it first if needed, then hands the
 * work to ActionRunner and forwards results to an OnDataFetchedListener. addCustomHeaders sends
 * upload operations to a separate path and tags requests with client headers. clearInstance
 * cancels the queries tracked in mListOfOngoingQueries and drops the instance, so the next
 * getInstance builds a new one.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.mobile.sdk.network.config.AppEnvironment.DEVELOPMENT
import com.calbenex.mobile.sdk.network.config.AppEnvironment.PRODUCTION
import com.calbenex.mobile.sdk.network.config.AppEnvironment.STAGING
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import app.common.ActionRunner
import app.common.AppPreferences
import app.common.DateUtils
import timber.log.Timber
import io.reactivex.disposables.Disposable
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.CustomTypeAdapter
import com.apollographql.apollo.api.CustomTypeValue
import kotlinx.coroutines.rx2.asObservable
import okhttp3.Request
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GraphQlClient protected constructor() : BaseOkHttpClient() {
    private val REQUEST_HEADER_GRAPHQL_APOLLO_CLIENT = "apollographql-client-name"
    private val REQUEST_HEADER_GRAPHQL_APOLLO_VERSION = "apollographql-client-version"

    /**
     * clearInstance cancels every value in this map and does not use the keys; null entries are
     * skipped.
     */
    internal val mListOfOngoingQueries = hashMapOf<String, com.apollographql.apollo.ApolloQueryCall<*>?>()
    internal var mApolloClient: ApolloClient? = null

    interface OnDataFetchedListener<T> {
        fun onSubscribe(disposable: Disposable?)

        fun onSuccess(result: T)

        fun onError(t: Throwable)
    }

    /**
     * Turns optional lambdas into a listener; any lambda left null makes that event do nothing.
     */
    open class OnDataFetchedCallback<T>(
        val success: ((T) -> Unit)? = null,
        val error: ((Throwable) -> Unit)? = null,
        val subscribe: ((Disposable?) -> Unit)? = null
    ) : OnDataFetchedListener<T> {
        override fun onSubscribe(disposable: Disposable?) {
            subscribe?.run {
               this(disposable)
            }
        }

        override fun onSuccess(result: T) {
            success?.run {
                this(result)
            }
        }

        override fun onError(t: Throwable) {
            error?.run {
                this(t)
            }
        }
    }

    companion object {
        const val HEADER_X_APOLLO_OPERATION_NAME = "X-APOLLO-OPERATION-NAME"

        /**
         * isDateOnly selects the pattern. For date-time values, decode goes through
         * DateUtils.parseUtcDateTime, while encode still formats with this SimpleDateFormat.
         */
        private fun getDateTimeCustomConverter(isDateOnly: Boolean): CustomTypeAdapter<Date> {
            val dateFormat = SimpleDateFormat(
                if (isDateOnly) DateUtils.DateFormats.datePattern else DateUtils.DateFormats.isoDateTimePattern, Locale.ENGLISH
            )
            // One SimpleDateFormat is shared by every decode and encode on this converter, and
            // SimpleDateFormat is not thread-safe, so every use of it is synchronized on it.
            return object : CustomTypeAdapter<Date> {
                override fun decode(value: CustomTypeValue<*>): Date {
                    try {
                        // A parse failure, or a null from parseUtcDateTime hitting !!, is rethrown
                        // as a RuntimeException that wraps the cause.
                        return if (isDateOnly)
                            synchronized(dateFormat) { dateFormat.parse(value.value.toString()) }
                        else
                            DateUtils.parseUtcDateTime(value.value.toString())!!.toDate()
                    } catch (e: Exception) {
                        throw RuntimeException(e)
                    }
                }

                override fun encode(value: Date): CustomTypeValue<*> {
                    return CustomTypeValue.GraphQLString(synchronized(dateFormat) { dateFormat.format(value) })
                }
            }
        }

        /**
         * Synchronized and rechecked inside, so two threads that both saw a null instance in
         * getInstance still build only one client.
         */
        @Synchronized
        private fun createInstance() {
            if (instance == null) {
                instance = GraphQlClient()
            }
        }

        /**
         * Cancels all ongoing queries and releases the instance.
         */
        @JvmStatic
        fun clearInstance() {
            Timber.d("Closing all running subscriptions")

            // Every tracked query is cancelled, but the map itself is not emptied; the instance
            // holding it is dropped right after.
            instance?.mListOfOngoingQueries?.run {
                forEach {
                    it.value?.cancel()
                }
            }

            Timber.d("Releasing instance")
            // The next getInstance call builds a new client and reads the stored backend name
            // again.
            instance = null
        }

        private var instance: GraphQlClient? = null

        @JvmStatic
        fun getInstance(): GraphQlClient {
            if (null == instance) {
                createInstance()
            }
            return instance!!
        }
    }

    internal fun <T : Any> callGraphQl(
        operation: String,
        graphQLCallExecutor: ActionRunner.EmitterAction<T>,
        callback: OnDataFetchedListener<in T>,
        isTokenRefresh: Boolean = false
    ) {
        // isTokenRefresh skips the token check. Otherwise, when hasActiveToken is false, the call
        // runs only inside the refreshToken callback.
        if (isTokenRefresh || AuthHelper.getInstance().authInfo.hasActiveToken()) {
            doCall(
                operation,
                graphQLCallExecutor,
                callback,
            )
        } else {
            AuthHelper.getInstance().refreshToken {
                doCall(
                    operation,
                    graphQLCallExecutor,
                    callback,
                )
            }
        }
    }

    internal fun <T : Any> callGraphQl(
        methodName: String,
        call: kotlinx.coroutines.flow.Flow<T>,
        callback: OnDataFetchedListener<in T>,
        isTokenRefresh: Boolean = false
    ) {
        // Same token rule as the EmitterAction overload, but the work is a Flow that doCallFlow
        // converts to an Observable.
        if (isTokenRefresh || AuthHelper.getInstance().authInfo.hasActiveToken()) {
            doCallFlow(
                methodName,
                call,
                callback,
            )
        } else {
            AuthHelper.getInstance().refreshToken {
                doCallFlow(
                    methodName,
                    call,
                    callback,
                )
            }
        }
    }

    private fun<T : Any> doCall(
        operation: String,
        graphQLCallExecutor: ActionRunner.EmitterAction<T>,
        callback: OnDataFetchedListener<in T>
    ) {
        // Each onNext result becomes callback.onSuccess, and each error becomes callback.onError,
        // unchanged.
        ActionRunner.runEmitterAction(
            operation,
            graphQLCallExecutor, object : ActionRunner.ActionObserver<T>() {
                override fun onNext(result: T) {
                    callback.onSuccess(result)
                }

                override fun onError(t: Throwable) {
                    callback.onError(t)
                }
            })
    }

    private fun<T : Any> doCallFlow(
        operation: String,
        flow: kotlinx.coroutines.flow.Flow<T>,
        callback: OnDataFetchedListener<in T>
    ) {
        ActionRunner.executeObservable(
            operation,
            flow.asObservable(), object : ActionRunner.ActionObserver<T>() {
                // Records whether the flow emitted anything, so that a completion with no item can
                // be reported as an error.
                var isNextCalled: Boolean = false

                override fun onNext(result: T) {
                    isNextCalled = true
                    callback.onSuccess(result)
                }

                override fun onError(t: Throwable) {
                    callback.onError(t)
                }

                override fun onComplete() {
                    if (!isNextCalled) {
                        // An empty flow completes without onNext, so the callback gets onError
                        // with a "No data found" exception instead of no call at all.
                        callback.onError(Exception("No data found"))
                    }
                }
            })
    }

    /**
     * Maps GraphQL scalar names to Kotlin classes. createClient registers an adapter only for
     * DATETIME, not for ID.
     */
    enum class CustomType : com.apollographql.apollo.api.ScalarType {
        DATETIME() {
            override fun className(): String {
                return "java.util.Date"
            }
            override fun typeName(): String {
                return "DateTime"
            }
        },
        ID() {
            override fun className(): String {
                return "kotlin.String"
            }
            override fun typeName(): String {
                return "ID"
            }
        }
    }

    private fun createClient(backendUrl: String?) {
        Timber.d("${GraphQlClient::class.java.simpleName} -> backendUrl: $backendUrl")

        // backendUrl!! means an environment with no ENDPOINTS entry throws NullPointerException
        // while the instance is being built.
        mApolloClient =
            ApolloClient.builder()
                .serverUrl(backendUrl!!)
                .okHttpClient(getHttpClient())
                .addCustomTypeAdapter(CustomType.DATETIME,
                    getDateTimeCustomConverter(isDateOnly = false))
                .build()
    }

    /**
     * Set backend according to the stored backend name
     */
    init {
        // Default endpoint values
        ENDPOINTS[PRODUCTION] =
            "https://prod.awsapi.fleet.example/public/api/graphql/mobile/"

        ENDPOINTS[STAGING] =
            "https://stage.awsapi.fleet.example/public/api/graphql/mobile/"

        // All three environments are filled before createClient reads ENDPOINTS below. A missing
        // backend name reaches AppEnvironment.safeValueOf as an empty string.
        ENDPOINTS[DEVELOPMENT] =
            "https://dev.awsapi.fleet.example/public/api/graphql/mobile/"

        // Set Apollo backend.
        createClient(ENDPOINTS[AppEnvironment.safeValueOf((AppPreferences.getInstance().backendName ?: ""))])
    }

    override fun addCustomHeaders(request: Request?, builder: Request.Builder?) {
        // The operation name comes from the X-APOLLO-OPERATION-NAME header. A request without that
        // header is treated as UnknownOperation, which matches no upload name.
        if (request != null) {
            // Look for specific operation names. Uploads of images/documents are sent through a different endpoint.
            val operationValue = request.headers[HEADER_X_APOLLO_OPERATION_NAME] ?: "UnknownOperation"

            // Add operations to match against
            val matches = arrayOf(
                "UploadImage",
                "UploadServiceDocument"
            )

            if (matches.contains(operationValue) && builder != null) {
                // Every occurrence of /graphql/mobile/ in the URL is replaced; for example,
                // /public/api/graphql/mobile/ becomes /public/api/gqlupload/mobile/. A URL without
                // that segment is left as it is.
                builder.url(request.url.toString().replace("/graphql/mobile/", "/gqlupload/mobile/"))
            }
        }
        // The client name and version headers are added whenever a builder is given, including for
        // rewritten upload requests.
        builder?.run {
            addHeader(REQUEST_HEADER_GRAPHQL_APOLLO_CLIENT, "com.example.fleetgo-apollo-android")
            addHeader(REQUEST_HEADER_GRAPHQL_APOLLO_VERSION, "2.5.14")
        }
    }
}
