/*
 * Maps the UpdateMachine mutation result onto the emitter. A transport failure, GraphQL errors or
 * a non-null error field on the result become API exceptions. Any other response emits true and
 * completes.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.UpdateMachineMutation
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class UpdateMachineCallback(private val subscriber: Emitter<in Boolean>, private val mutation : UpdateMachineMutation) : ApolloCall.Callback<UpdateMachineMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, with(GraphQlClientV2) { mutation.getVariables() }, null, e))
    }

    override fun onResponse(response: Response<UpdateMachineMutation.Data>) {
        // Only a present error field fails here, so a response with null data or a null
        // updateMachine still counts as success.
        if (response.hasErrors() || (response.data?.updateMachine?.error != null))
            // This exception is built from the response itself, with no operation name, unlike the
            // failure path.
            subscriber.onError(ExceptionHelper.createApiException(null, response, with(GraphQlClientV2) { mutation.getVariables() }))
        else {
            subscriber.onNext(true);
            subscriber.onComplete()
        }
    }
}
