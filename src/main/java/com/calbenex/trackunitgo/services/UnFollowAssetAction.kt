/*
 * Unfollows one asset by wrapping its id in a single-item list, the form the mutation takes.
 * UnFollowAssetCallback then reduces the per-item statuses to one Boolean.
 */
package com.calbenex.trackunitgo.services

import io.reactivex.Emitter
import app.graphql.operations.UnFollowAssetMutation
import app.common.ActionRunner.EmitterAction

class UnFollowAssetAction internal constructor(private val assetId: String,
                                               private val client: GraphQlClient) : EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = UnFollowAssetMutation(listOf(assetId))

        client.mApolloClient?.mutate(mutation)?.enqueue(UnFollowAssetCallback(subscriber, mutation))
    }
}
