/*
 * Builds an Apollo GraphQL client with a memory cache chained to an SQL cache, fixed app headers,
 * optional per-operation headers and an HTTP interceptor that points each request at the host for
 * the current environment. A separate Ktor client runs a reachability probe and multipart file
 * uploads outside Apollo. createApolloClient must run first, because it stores the NetworkConfig
 * that host routing, isDevelopment, the probe and the upload headers all read. The routing
 * interceptor reads the environment on every request, so changeEnvironment takes effect without
 * rebuilding the client. Subclasses add headers and HTTP interceptors through the open hooks.
 */
package com.calbenex.mobile.sdk.network

import co.touchlab.kermit.Logger
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.api.toJson
import com.apollographql.apollo3.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.apollographql.apollo3.network.http.HttpInfo
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.mobile.sdk.network.config.NetworkConfig
import com.calbenex.mobile.sdk.network.models.UploadResponse
import hosts.HostConfig
import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.onUpload
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.formData
import io.ktor.client.request.get
import io.ktor.client.request.headers
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.bodyAsText
import io.ktor.http.Headers
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.serialization.kotlinx.json.json
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onEach
import kotlinx.serialization.json.Json
import kotlin.time.Duration.Companion.seconds

abstract class ApolloNetworkClient {

    /**
     * The routing interceptor sends a request to the public host when the value of any of its
     * headers starts with this prefix.
     */
    private val graphQLPublicScope: String = "public-v1-"
    private val graphQLMobileV2Scope: String = "mobile-v2-"
    /**
     * Used only by isServerReachable and uploadFileWithProgress. Its JSON setup ignores unknown
     * keys and accepts lenient input.
     */
    private val ktorHttpClient = HttpClient {
        install(ContentNegotiation) {
            json(json = Json {
                ignoreUnknownKeys = true
                isLenient = true
                encodeDefaults = false
            })
        }

        install(HttpTimeout) {
            // 60 seconds becomes 60000 ms, which is used for the whole-request, connect and socket
            // timeouts alike.
            val timeout = 60.seconds.inWholeMilliseconds
            requestTimeoutMillis = timeout
            connectTimeoutMillis = timeout
            socketTimeoutMillis = timeout
        }
    }

    /**
     * Stays null until createApolloClient stores it. Only that method can set it.
     */
    var networkConfiguration: NetworkConfig? = null
        private set

    /**
     * When non-null, this environment takes precedence over networkConfiguration.appEnvironment,
     * both in the routing interceptor and in isServerReachable.
     */
    var dynamicallyAppEnvironment: AppEnvironment? = null

    /**
     * Headers added to every request.
     *
     * If you want to add custom header you need to override and add your headers
     */
    open fun addCustomHeaders(): List<HttpHeader> = listOf()

    /**
     * Extra headers added to the request of the given operation, or null for none.
     *
     * @param operation operation name
     */
    open fun addCustomHeaderForOperation(operation: String): List<HttpHeader>? = null

    /**
     * If you want to add custom interceptor you need to override and add you custom interceptor
     */
    open fun addCustomHttpInterceptors(): List<HttpInterceptor> = listOf()

    fun changeEnvironment(appEnvironment: AppEnvironment) {
        // Applies from the next request onward, because the routing interceptor looks this value
        // up on each call.
        dynamicallyAppEnvironment = appEnvironment
    }

    fun createApolloClient(networkConfig: NetworkConfig): ApolloClient {
        // This must be stored before isDevelopment is called below and before any request reaches
        // the routing interceptor, since both read it.
        this.networkConfiguration = networkConfig
        // Reads go to the memory cache, sized 10 * 1024 * 1024 = 10485760 bytes, before the
        // SQL-backed cache in "apollo.db". Each call builds new cache factories.
        val normalizedCache = MemoryCacheFactory(10 * 1024 * 1024).chain(SqlNormalizedCacheFactory("apollo.db", null))

        // This URL comes from the initial environment without public scope. The routing
        // interceptor replaces it on every request anyway.
        val client = ApolloClient.Builder()
            .serverUrl(getHostNameBasedOnEnvironment(networkConfig.appEnvironment))
            .normalizedCache(normalizedCache)
            .httpHeaders(
                buildList {
                    // Custom headers are added first, and distinctBy keeps the first header of
                    // each name. So a subclass header named X-CalbenexAppVersion replaces the
                    // built-in one.
                    addAll(addCustomHeaders())

                    addAll(
                        listOf(
                            HttpHeader(name = "X-CalbenexAppVersion", value = networkConfig.appVersion),
                            HttpHeader(name = "X-CalbenexAppPlatform", value = networkConfig.appPlatform.rawValue),
                            HttpHeader(name = "X-CalbenexAppBrandName", value = networkConfig.appBrandName),
                            HttpHeader(name = "X-CalbenexAppLanguage", value = networkConfig.appLanguage)
                        )
                    )
                }.distinctBy { it.name }
            )
            .apply {
                // Request and response logging is added only for LOCAL_MOCK and DEVELOPMENT, as
                // they stand when the client is built.
                if (isDevelopment()) {
                    addInterceptor(object : ApolloInterceptor {
                        override fun <D : Operation.Data> intercept(
                            request: ApolloRequest<D>,
                            chain: ApolloInterceptorChain
                        ): Flow<ApolloResponse<D>> {
                            // Logs the operation name, its id and the full document text before
                            // the request proceeds.
                            Logger.d { "--> ${request.operation.name()} (${request.operation.id()})\n" + request.operation.document() + "\n" }
                            return chain
                                    .proceed(request)
                                    .catch { exception: Throwable ->
                                        Logger.e { "<-- ${request.operation.name()} ${exception.message} -> ${exception.cause}" }
                                        // The exception is rethrown after logging, so callers
                                        // still receive the failure.
                                        throw exception
                                    }
                                    .onEach {
                                        // When no HTTP info is attached to the response, the
                                        // status code is logged as "?".
                                        val extraInfo = it.executionContext[HttpInfo]

                                        Logger.d {
                                            val code = extraInfo?.statusCode

                                            "<-- ${code ?: "?"} ${request.operation.name()}\n" + it.data?.toJson()
                                        }
                                    }
                        }
                    })
                }
                addInterceptor(object : ApolloInterceptor {
                    override fun <D : Operation.Data> intercept(
                        request: ApolloRequest<D>,
                        chain: ApolloInterceptorChain
                    ): Flow<ApolloResponse<D>> {
                        val queryName = request.operation.name()
                        // A null result lets the request pass unchanged. A list, even an empty
                        // one, rebuilds the request with each header appended.
                        addCustomHeaderForOperation(queryName)?.let {
                            return chain.proceed(
                                request.newBuilder().let { httpBuilder ->
                                    it.forEach {
                                        httpBuilder.addHttpHeader(it.name, it.value)
                                    }
                                    httpBuilder.build()
                                }
                            )
                        }
                        return chain.proceed(request)
                    }
                })
                // Routes each request to the host of the current environment
                addHttpInterceptor(object : HttpInterceptor {
                    override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
                        // Resolution order is the dynamic override, then the configured
                        // environment. An exception is thrown only when neither is available.
                        val environment = dynamicallyAppEnvironment
                            ?: networkConfiguration?.appEnvironment
                            ?: throw NullPointerException("Apollo networkConfiguration must be set")
                        // The check looks at header values, not names. For example, in STAGING a
                        // header whose value is "public-v1-x" routes to
                        // HostConfig.stagingPublicHost.
                        val isPublicScope = request.headers.any { it.value.startsWith(graphQLPublicScope) }
                        val hostName = getHostNameBasedOnEnvironment(environment, isPublicScope)
                        Logger.d { "Hostname: $hostName" }
                        // The request keeps its method but gets the host string as its URL, so
                        // each host value must be the full endpoint address.
                        return chain.proceed(request.newBuilder(request.method, hostName).build())
                    }
                })
                // Subclass HTTP interceptors are registered after the routing one.
                addCustomHttpInterceptors().forEach {
                    addHttpInterceptor(it)
                }
            }
            .build()

        return client
    }

    /**
     * Each named environment maps to a public or standard host. Any other environment, such as
     * LOCAL_MOCK, gets the mock URL whatever isPublicScope is.
     */
    fun getHostNameBasedOnEnvironment(appEnvironment: AppEnvironment, isPublicScope: Boolean = false): String {
        return when (appEnvironment) {
            AppEnvironment.PRODUCTION -> if (isPublicScope) HostConfig.productionPublicHost else HostConfig.productionHost
            AppEnvironment.STAGING -> if (isPublicScope) HostConfig.stagingPublicHost else HostConfig.stagingHost
            AppEnvironment.DEVELOPMENT -> if (isPublicScope) HostConfig.developmentPublicHost else HostConfig.developmentHost
            else -> "http://mock.mock"
        }
    }

    fun isDevelopment(): Boolean {
        // With no configuration, the null environment matches neither entry, so the result is
        // false.
        return listOf(AppEnvironment.LOCAL_MOCK, AppEnvironment.DEVELOPMENT).contains(networkConfiguration?.appEnvironment)
    }

    suspend fun isServerReachable(): Boolean {
        // Returns false before any network call when no environment is known.
        val environment = dynamicallyAppEnvironment ?: networkConfiguration?.appEnvironment ?: return false
        // The probe always targets the non-public host of the resolved environment.
        val port = getHostNameBasedOnEnvironment(environment)
        return try {
            // Sends a GET with a minimal "{__typename}" query. Only a 200 status counts as
            // reachable. Any other status, or any exception including a timeout, gives false.
            ktorHttpClient.get {
                url(port)

                url {
                    parameters.append("query", "{__typename}")
                    parameters.append("apollo-require-preflight", "true")

                    networkConfiguration?.let {
                        // App details go in as query parameters here, not headers. They are left
                        // out when no configuration has been stored.
                        parameters.append("X-CalbenexAppVersion", it.appVersion)
                        parameters.append("X-CalbenexAppPlatform", it.appPlatform.rawValue)
                        parameters.append("X-CalbenexAppBrandName", it.appBrandName)
                        parameters.append("X-CalbenexAppLanguage", it.appLanguage)
                    }
                }
            }.status == HttpStatusCode.OK
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Upload a file to the backend
     *
     * @param token - the token of the backend
     * @param url - the url of the backend
     * @param bytes - the bytes of the file
     * @param fileName - the name of the file
     * @param progressListener - the listener for the progress of the upload
     */
    suspend fun uploadFileWithProgress(
        token: String?,
        url: String,
        bytes: ByteArray,
        fileName: String,
        progressListener: (bytesSent: Long, fileSize: Long) -> Unit
    ): UploadResponse {
        // Declared outside the try so the failure message can append it. It holds body text only
        // after bodyAsText has returned.
        var resultResponse = ""
        // use try/catch here because if something goes wrong, return a failure
        return try {
            val response = ktorHttpClient.post {
                url(url)
                headers {
                    token?.let {
                        // Without a token, no Authorization header is sent.
                        append("Authorization", "Bearer $it")
                    }
                    // App headers are added only after createApolloClient has stored a
                    // configuration.
                    networkConfiguration?.let {
                        this.append("X-CalbenexAppVersion", it.appVersion)
                        this.append("X-CalbenexAppPlatform", it.appPlatform.rawValue)
                        this.append("X-CalbenexAppBrandName", it.appBrandName)
                        this.append("X-CalbenexAppLanguage", it.appLanguage)
                    }
                }
                setBody(
                    MultiPartFormDataContent(
                        formData {
                            // Configure the form datapart
                            append("file", bytes, Headers.build {
                                // The file part's headers set its content type and a disposition
                                // of "filename=<fileName>".
                                append(HttpHeaders.ContentType, "multipart/form-data")
                                append(HttpHeaders.ContentDisposition, "filename=$fileName")
                            })
                        }
                    )
                )

                // Upload progress listener
                onUpload { bytesSentTotal, contentLength ->
                    progressListener(bytesSentTotal, contentLength)
                }
            }
            // The body is read as text on every status, because the success check below inspects
            // it.
            resultResponse = response.bodyAsText()
            // Success means status 201 Created, or a body containing " already uploaded" with its
            // leading space, whatever the status. For example, status 200 with body "ok" gives
            // success false.
            UploadResponse(
                success = response.status == HttpStatusCode.Created || resultResponse.contains(" already uploaded"),
                message = resultResponse
            )
        } catch (e: Throwable) {
            // Any Throwable raised by the request, including a timeout, becomes a failed
            // UploadResponse instead of propagating.
            UploadResponse(
                success = false,
                message = "Failed to upload file: ${e.message} --> $resultResponse"
            )
        }
    }
}
