package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.UpdateMachineMutation
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Emits true once and then completes, or emits a single error; no other value is ever emitted.
 */
class UpdateMachineCallback(private val subscriber: Emitter<in Boolean>, private val mutation : UpdateMachineMutation) : a_2.a_3<UpdateMachineMutation.Data>() {
    override fun onFailure(e: b_2) {
        subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, GraphQlClientV2.getVariables(mutation), null, e))
    }

    override fun onResponse(response: p_2<UpdateMachineMutation.Data>) {
        // A response with errors, or one whose updateMachine payload reports an error, becomes an
        // API exception instead of true.
        if (response.g() || (response.b()?.updateMachine?.error != null))
            subscriber.onError(ExceptionHelper.createApiException(null, response, GraphQlClientV2.getVariables(mutation)))
        else {
            subscriber.onNext(true);
            subscriber.onComplete()
        }
    }
}
