package network

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Mutation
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

    suspend fun <D : Mutation.Data> execute(mutation: Mutation<D>): D = executeQuery(apolloClient, mutation)
}
