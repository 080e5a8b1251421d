/*
 * Turns the Apollo result of a service registration mutation into Emitter signals. A transport or
 * parse failure becomes an API error, and so does any reply without a true success flag. Only a
 * confirmed success emits true and completes.
 */
package com.calbenex.trackunitgo.services

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import app.graphql.operations.ServiceRegistrationMutation

internal class ServiceRegistrationCallback(private val subscriber: Emitter<in Boolean>,
                                           private val mutation: ServiceRegistrationMutation) : ApolloCall.Callback<ServiceRegistrationMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // The operation name and the mutation's variables are attached so the error identifies
        // which request failed.
        subscriber.onError(ExceptionHelper.createApiException(operationName = mutation.name().name(), variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e))
    }

    override fun onResponse(response: Response<ServiceRegistrationMutation.Data>) {
        val serviceRegistration = response.data?.serviceRegistration

        // Null data, a null serviceRegistration, or a success of null or false all fall to the
        // error branch, so subscribers never receive false.
        if (serviceRegistration?.success == true) {
            subscriber.onNext(true)
            subscriber.onComplete()
        } else {
            subscriber.onError(ExceptionHelper.createApiException(response = response, variables = with(GraphQlClientV2) { mutation.getVariables() }))
        }
    }
}
