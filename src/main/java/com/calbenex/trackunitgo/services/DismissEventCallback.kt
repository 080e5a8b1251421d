/*
 * Maps the dismiss-event reply to a Boolean. Transport failures become API exceptions that carry
 * the operation name and the variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.graphql.operations.DismissEventMutation
import io.reactivex.Emitter

class DismissEventCallback(private val subscriber: Emitter<in Boolean>, private val mutation: DismissEventMutation) : ApolloCall.Callback<DismissEventMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(
                operationName = mutation.name().name(),
                variables = with(GraphQlClientV2) { mutation.getVariables() },
                throwable = e
        ));
    }

    override fun onResponse(response: Response<DismissEventMutation.Data>) {
        // Only an explicit true counts. Null data, a null dismissEvent or a null succeeded all
        // emit false rather than an error.
        subscriber.onNext(response.data?.dismissEvent?.succeeded == true);
        subscriber.onComplete();
    }
}
