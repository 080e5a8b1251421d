/*
 * Creates an access key from the given input and emits true when the server returns a payload.
 * Success is judged by whether the createAccessKey payload is present, not by a flag. When it is
 * absent, the response's GraphQL errors are joined into an exception message. That exception goes
 * through createApiException together with the operation name and variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.CreateAccessKeyMutation
import com.calbenex.net.graphql.type.CreateAccessKeyInput
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class CreateAccessKeyAction(private val createAccessKeyInput: CreateAccessKeyInput,
                            private val client: GraphQlClient
) : ActionRunner.EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = CreateAccessKeyMutation(createAccessKeyInput)

        client.mApolloClient?.mutate(mutation)?.enqueue(object : ApolloCall.Callback<CreateAccessKeyMutation.Data>() {

            override fun onResponse(response: Response<CreateAccessKeyMutation.Data>) {
                val data = response.data
                // Any non-null payload counts as success whatever it contains, and the payload
                // itself is never emitted to the subscriber.
                val success = data?.createAccessKey?.payload != null
                if (success) {
                    subscriber.onNext(true)
                } else {
                    // The GraphQL errors of the response become the exception message
                    subscriber.onError(ExceptionHelper.createApiException(
                            exception = Exception(response.errors?.joinToString() ?: ""),
                            operationName = mutation.name().name(),
                            variables = mutation.getVariables())
                    )
                }
                subscriber.onComplete()
            }

            // Transport failures pass the Apollo exception through as it is, instead of a message
            // built from GraphQL errors.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(ExceptionHelper.createApiException(
                        exception = e,
                        operationName = mutation.name().name(),
                        variables = mutation.getVariables()
                ))
            }
        })
    }
}
