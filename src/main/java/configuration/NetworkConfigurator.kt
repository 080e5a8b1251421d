/*
 * Must run before any query or mutation, because ApiClient.apolloClient is lateinit and throws
 * until configure sets it.
 */
package configuration

import com.calbenex.mobile.sdk.network.config.NetworkConfig
import network.ApiClient

/**
 * Sets up the shared SDK network client from the app's configuration at start-up.
 */
object NetworkConfigurator {
    fun configure(networkConfig: NetworkConfig) {
        ApiClient.configure(networkConfig)
    }
}
