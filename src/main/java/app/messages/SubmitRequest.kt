/*
 * Wraps an Apollo request of any operation type as an OperationRequest, with the same shape as
 * FetchRequest.
 */
package app.messages

import com.apollographql.apollo3.api.ApolloRequest

internal class SubmitRequest(val request: ApolloRequest<*>) : OperationRequest
