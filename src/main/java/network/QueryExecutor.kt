/*
 * Each call returns a cold flow: the query runs, and ApiClient.apolloClient is read, only when the
 * flow is collected. Every new collection runs it again with the given fetch policy.
 */
package network

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.calbenex.mobile.sdk.network.models.QueryResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Runs queries on the ApiClient's ApolloClient; each response becomes one QueryResponse.
 */
object QueryExecutor {
    fun <D : Query.Data> execute(query: Query<D>, fetchPolicy: FetchPolicy): Flow<QueryResponse<D>> = flow {
        emitAll(requestFlow(ApiClient.apolloClient, query, fetchPolicy))
    }
}
