/*
 * Reports the stored search mutation's outcome on the emitter. Transport failures become an API
 * error carrying the operation name and variables, while every server reply emits one Boolean and
 * completes.
 */
package com.calbenex.trackunitgo.services

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import app.graphql.operations.SetStoredSearchMutation

internal class SetStoredSearchesCallback(private val subscriber: Emitter<in Boolean>, private val mutation: SetStoredSearchMutation) : ApolloCall.Callback<SetStoredSearchMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(operationName = mutation.name().name(), variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e))
    }

    override fun onResponse(response: Response<SetStoredSearchMutation.Data>) {
        // Missing data, a missing setStoredSearch or a null success flag all yield false rather
        // than an error.
        val successful = response.data?.setStoredSearch?.success ?: false
        subscriber.onNext(successful)
        subscriber.onComplete()
    }
}
