package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.RemovePushTokenMutation
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

class RemovePushTokenCallback(
    private val subscriber: Emitter<in Boolean>,
    private val mutation: RemovePushTokenMutation
) : a_2.a_3<RemovePushTokenMutation.Data>() {
    /**
     * A missing success flag is reported as false, so false covers both refusal and an empty
     * response.
     */
    override fun onResponse(response: p_2<RemovePushTokenMutation.Data>) {
        subscriber.onNext(response.b()?.removeToken()?.success() ?: false)
        subscriber.onComplete()
    }

    /**
     * Only transport failures raise an error.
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
