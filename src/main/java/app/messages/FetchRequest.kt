/*
 * Wraps an Apollo request of any operation type as an OperationRequest.
 */
package app.messages

import com.apollographql.apollo3.api.ApolloRequest

internal class FetchRequest(val request: ApolloRequest<*>) : OperationRequest
