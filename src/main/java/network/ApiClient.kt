/*
 * Holds the single ApolloClient that configure builds from the NetworkConfig, adds one interceptor
 * that signs requests, and runs mutations on that client. apolloClient can be read from outside
 * but only set here.
 */
package network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import auth.AuthStore
import com.calbenex.mobile.sdk.network.ApolloNetworkClient
import com.calbenex.mobile.sdk.network.config.NetworkConfig

/**
 * The app's ApolloNetworkClient. NetworkConfigurator builds its ApolloClient at start-up; queries
 * go through QueryExecutor, mutations through execute.
 */
object ApiClient : ApolloNetworkClient() {
    lateinit var apolloClient: ApolloClient
        private set

    fun configure(networkConfig: NetworkConfig) {
        apolloClient = createApolloClient(networkConfig)
    }

    /** Requests carry the signed-in session that AuthStore keeps. */
    override fun addCustomHttpInterceptors(): List<HttpInterceptor> = listOf(object : HttpInterceptor {
        // AuthStore is read on every request, so a renewed session applies to the next call. For
        // example, tokenType Bearer and token abc give "Bearer abc"; without authResponse the
        // request goes out unchanged.
        override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse =
            chain.proceed(AuthStore.authResponse?.let { request.newBuilder().addHeader("Authorization", "${it.tokenType} ${it.accessToken}").build() } ?: request)
    })

    suspend fun <D : Mutation.Data> execute(mutation: Mutation<D>): D = executeQuery(apolloClient, mutation)
}
