/*
 * Sends the accept-terms mutation for one terms-and-conditions id and reports the outcome as an
 * ActionRunner emitter action. doAction builds the mutation, enqueues it on the shared Apollo
 * client, and the asynchronous callback ends the emitter. It emits true and then completes only
 * when the server reports success. Every other outcome becomes an API exception, built from the
 * response or from the transport failure.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.AcceptTermsAndConditionsMutation
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import java.util.Locale

class AcceptTermsAndConditionsAction(private val termsAndConditionsId: Int,
                                     private val client: GraphQlClient)
    : ActionRunner.EmitterAction<Boolean> {
    override fun doAction(subscriber: Emitter<in Boolean>) {
        // The device's current language code is read when doAction runs, not at construction, so a
        // device set to German sends "de".
        val mutation = AcceptTermsAndConditionsMutation(Locale.getDefault().language, "ExampleApp", termsAndConditionsId)
        client.mApolloClient?.mutate(mutation)?.enqueue(object : ApolloCall.Callback<AcceptTermsAndConditionsMutation.Data>() {
            override fun onResponse(response: Response<AcceptTermsAndConditionsMutation.Data>) {
                val data = response.data
                // Null data, a null payload, a null flag and a false flag all fall through to the
                // error below; only true returns early.
                data?.acceptTermsAndConditions?.success?.let {
                    if (it) {
                        subscriber.onNext(true)
                        subscriber.onComplete()
                        return
                    }
                }
                // The whole response is handed to createApiException together with the mutation
                // variables, so whatever the server sent back travels with the error.
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        response = response,
                        variables = mutation.getVariables()
                    )
                )
            }

            // Network and parse failures arrive here instead of onResponse, with the operation
            // name and variables attached for context.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        exception = e,
                        operationName = mutation.name().name(),
                        variables = mutation.getVariables()
                    )
                )
            }
        })
    }
}
