package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.SendFeedbackMutation
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

class SendFeedbackCallback(
    private val subscriber: Emitter<in Boolean>,
    private val mutation: SendFeedbackMutation
) : a_2.a_3<SendFeedbackMutation.Data?>() {
    /**
     * The Data type parameter is nullable, and a null result emits false.
     */
    override fun onResponse(response: p_2<SendFeedbackMutation.Data?>) {
        subscriber.onNext(response.b()?.sendFeedback()?.success() ?: false)
        subscriber.onComplete()
    }

    /**
     * Failures error with the mutation name and variables attached.
     */
    override fun onFailure(e: b_2) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                mutation.name().name(),
                variables = GraphQlClientV2.getVariables(mutation), exception = e
            )
        )
    }
}
