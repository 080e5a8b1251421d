/*
 * Finishes the group update on the emitter. An Apollo failure becomes an API error with the
 * operation name and variables, and every reply emits one Boolean and completes.
 */
package com.calbenex.trackunitgo.services

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import app.graphql.operations.UpdateAssetGroupsMutation

internal class UpdateAssetGroupsCallback(private val subscriber: Emitter<in Boolean>, private val mutation: UpdateAssetGroupsMutation) : ApolloCall.Callback<UpdateAssetGroupsMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(operationName = mutation.name().name(), variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e))
    }

    override fun onResponse(response: Response<UpdateAssetGroupsMutation.Data>) {
        // No data, no updateGroups or a null success flag yields false, so callers see a failed
        // update as false rather than as an error.
        val success = response.data?.updateGroups?.success ?: false
        subscriber.onNext(success)
        subscriber.onComplete()
    }
}
