/*
 * Reports the outcome of the push-token removal as a single Boolean followed by completion. If the
 * call itself fails, it emits an error instead.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.RemovePushTokenMutation
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class RemovePushTokenCallback(
    private val subscriber: Emitter<in Boolean>,
    private val mutation: RemovePushTokenMutation
) : ApolloCall.Callback<RemovePushTokenMutation.Data>() {
    override fun onResponse(response: Response<RemovePushTokenMutation.Data>) {
        // A missing data or success field reads as false, so a response carrying GraphQL errors
        // still completes normally with false rather than with an error.
        subscriber.onNext(response.data?.removeToken?.success ?: false)
        subscriber.onComplete()
    }

    /**
     * Only failed calls reach onError, carrying the mutation name and variables.
     */
    override fun onFailure(e: ApolloException) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                mutation.name().name(),
                variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e
            )
        )
    }
}
