/*
 * Emits the success flag of the feedback mutation and completes. A failed call is reported as an
 * error carrying the mutation's name and variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.SendFeedbackMutation
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class SendFeedbackCallback(
    private val subscriber: Emitter<in Boolean>,
    private val mutation: SendFeedbackMutation
) : ApolloCall.Callback<SendFeedbackMutation.Data?>() {
    /**
     * The data type is declared nullable here, unlike the other callbacks, but the safe-call chain
     * treats a null data, field or flag alike as false.
     */
    override fun onResponse(response: Response<SendFeedbackMutation.Data?>) {
        subscriber.onNext(response.data?.sendFeedback?.success ?: false)
        subscriber.onComplete()
    }

    /**
     * This path builds the exception from the mutation name and variables, so onNext is never sent
     * here.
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
