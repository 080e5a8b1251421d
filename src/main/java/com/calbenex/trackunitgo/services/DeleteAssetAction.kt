/*
 * Deletes one asset by id through a GraphQL mutation and reports the result on an Emitter. Only an
 * explicit true success flag emits true and completes. Any other response becomes an API exception
 * built from that response. A transport failure becomes one built from the Apollo exception.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.DeleteAssetMutation
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class DeleteAssetAction(
    private val assetId: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<Boolean> {
    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = DeleteAssetMutation(assetId)

        client.mApolloClient?.mutate(mutation)?.enqueue(object : ApolloCall.Callback<DeleteAssetMutation.Data>() {
            override fun onResponse(response: Response<DeleteAssetMutation.Data>) {
                val data = response.data
                val status = data?.deleteAsset?.success
                // The null check runs first, so the Boolean? is read only when present; null and
                // false both fall through to the error below.
                if (status != null && status) {
                    subscriber.onNext(true)
                    subscriber.onComplete()
                    // Returning here keeps onError from being called after onComplete.
                    return
                }

                subscriber.onError(ExceptionHelper.createApiException(
                    response = response,
                    variables = mutation.getVariables()
                ))
            }

            // Failures with no response are wrapped with the operation name and the mutation
            // variables instead.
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
