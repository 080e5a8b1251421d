/*
 * Completes the undismiss request on the emitter. An Apollo failure becomes an API error naming
 * the operation and its variables, while any reply emits one Boolean followed by completion.
 */
package com.calbenex.trackunitgo.services

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import app.graphql.operations.UndismissEventMutation

internal class UndismissEventCallback(private val subscriber: Emitter<in Boolean>, private val mutation: UndismissEventMutation) : ApolloCall.Callback<UndismissEventMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(operationName = mutation.name().name(), variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e))
    }

    override fun onResponse(response: Response<UndismissEventMutation.Data>) {
        // Absent data, an absent undismissEvent or a null succeeded field all give false, not an
        // error.
        val succeeded = response.data?.undismissEvent?.succeeded ?: false
        subscriber.onNext(succeeded)
        subscriber.onComplete()
    }
}
