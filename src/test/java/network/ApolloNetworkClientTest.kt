/*
 * Robolectric tests of the network client setup. The first starts Backend, configures the app-wide
 * client for production with an older app version, and checks that the update-status query returns
 * the backend's answer. The second subclasses ApolloNetworkClient with an interceptor that records
 * each request URL and answers with a fixed body, so nothing leaves the process. It then shows
 * that changing the environment moves later requests of an already built client to the new public
 * host.
 */
package network

import app.assets.FleetOverViewQuery
import com.apollographql.apollo3.api.http.HttpRequest
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.api.http.HttpResponse
import com.apollographql.apollo3.network.http.HttpInterceptor
import com.apollographql.apollo3.network.http.HttpInterceptorChain
import com.calbenex.mobile.sdk.network.ApolloNetworkClient
import com.calbenex.mobile.sdk.network.config.AppEnvironment
import com.calbenex.mobile.sdk.network.config.NetworkConfig
import com.calbenex.mobile.sdk.network.config.Platform
import com.calbenex.trackunitgo.Backend
import com.calbenex.trackunitgoappshared.apollo.models.AppUpdateStatus
import configuration.NetworkConfigurator
import hosts.HostConfig
import ixravel.query.GetMobileAppUpdateStatusQuery
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import security.SecurePreferences

@RunWith(RobolectricTestRunner::class)
class ApolloNetworkClientTest {
    /**
     * As in SecurePreferencesTest, AndroidKeyStoreStandIn.install() runs before SecurePreferences
     * is built, because the store's keyset is opened while it is constructed.
     */
    private fun config(environment: AppEnvironment, appVersion: String): NetworkConfig {
        AndroidKeyStoreStandIn.install()
        val store = VaultHolder(SecurePreferences(RuntimeEnvironment.getApplication(), "network"))
        return NetworkConfig(environment, Platform.ANDROID, "en", "ExampleApp", appVersion, store)
    }

    @Test
    fun appUpdateStatusComesFromTheSharedApi() {
        Backend.start()
        NetworkConfigurator.configure(config(AppEnvironment.PRODUCTION, "4.2.0"))
        // first() takes the flow's first emission and cancels the rest, and runBlocking waits for
        // it on the test thread.
        val status = runBlocking { FleetOverViewQuery().fetchAppUpdateStatus().first() }
        // AppUpdateStatus is compared with equals, so the version, both flags and the message must
        // all match.
        assertEquals(AppUpdateStatus("4.3.36", true, false, "A new version of the app is available."), status)
    }

    @Test
    fun publicOperationsGoToThePublicHostOfTheCurrentEnvironment() {
        val urls = mutableListOf<String>()
        val network = object : ApolloNetworkClient() {
            // The interceptor never calls chain.proceed, so each request ends here after its URL
            // is recorded.
            override fun addCustomHttpInterceptors() = listOf(object : HttpInterceptor {
                override suspend fun intercept(request: HttpRequest, chain: HttpInterceptorChain): HttpResponse {
                    urls += request.url
                    return HttpResponse.Builder(200).body(Buffer().writeUtf8("""{"data":{"mobileAppUpdateStatus":{"id":"4.3.36"}}}""")).build()
                }
            })
        }
        val client = network.createApolloClient(config(AppEnvironment.PRODUCTION, "4.3.36"))
        // NetworkOnly sends every execute through the HTTP chain; with a cache-first policy the
        // second query could be answered from the normalized cache and record no URL.
        runBlocking { client.query(GetMobileAppUpdateStatusQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
        // The environment changes on the network object and the same client is reused, so the
        // second URL proves that the client reads the host per request.
        network.changeEnvironment(AppEnvironment.STAGING)
        runBlocking { client.query(GetMobileAppUpdateStatusQuery()).fetchPolicy(FetchPolicy.NetworkOnly).execute() }
        // Exactly two URLs in this order: an extra request or a cached one breaks the match.
        assertEquals(listOf(HostConfig.productionPublicHost, HostConfig.stagingPublicHost), urls)
    }
}
