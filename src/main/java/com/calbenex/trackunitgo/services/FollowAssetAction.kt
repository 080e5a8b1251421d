/*
 * Follows a single asset by sending its id as a one-element list. FollowAssetCallback reports the
 * result as a Boolean.
 */
package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.FollowAssetMutation
import io.reactivex.Emitter

class FollowAssetAction(private val assetId: String, private val client: GraphQlClient) : ActionRunner.EmitterAction<Boolean> {
    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = FollowAssetMutation(listOf(assetId));
        client.mApolloClient?.mutate(mutation)?.enqueue(FollowAssetCallback(subscriber, mutation))
    }
}
