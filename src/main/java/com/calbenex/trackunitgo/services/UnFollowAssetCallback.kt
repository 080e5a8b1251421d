package com.calbenex.trackunitgo.services

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import app.graphql.operations.UnFollowAssetMutation

/**
 * Reports true only when every unfollow result in the payload succeeded.
 */
internal class UnFollowAssetCallback(private val subscriber: Emitter<in Boolean>, private val mutation: UnFollowAssetMutation) : ApolloCall.Callback<UnFollowAssetMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(operationName = mutation.name().name(), variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e))
    }

    override fun onResponse(response: Response<UnFollowAssetMutation.Data>) {
        // A null status on any item counts as failure. A missing payload gives false, and an
        // empty payload list gives true, because all() holds on an empty list.
        val success = response.data?.unfollowAsset?.payload?.all { it.status == true } ?: false
        subscriber.onNext(success)
        subscriber.onComplete()
    }
}
