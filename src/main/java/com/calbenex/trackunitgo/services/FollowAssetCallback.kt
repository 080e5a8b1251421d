/*
 * Maps the follow reply to a Boolean. Transport failures become API exceptions with the operation
 * name and the variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.graphql.operations.FollowAssetMutation
import io.reactivex.Emitter

class FollowAssetCallback(private val subscriber: Emitter<in Boolean>, private val mutation: FollowAssetMutation) : ApolloCall.Callback<FollowAssetMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(
                operationName = mutation.name().name(),
                variables = with(GraphQlClientV2) { mutation.getVariables() },
                throwable = e
        ));
    }

    override fun onResponse(response: Response<FollowAssetMutation.Data>) {
        // all needs every status to be exactly true, so one false or null status gives false. An
        // empty payload list gives true, and a null payload gives false.
        subscriber.onNext(response.data?.followAsset?.payload?.all { it.status == true } ?: false)
        subscriber.onComplete()
    }
}
