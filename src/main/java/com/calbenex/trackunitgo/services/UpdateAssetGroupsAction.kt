/*
 * Adds an asset to some groups and removes it from others in a single mutation, passing both id
 * lists as given. The outcome is reported through UpdateAssetGroupsCallback.
 */
package com.calbenex.trackunitgo.services

import io.reactivex.Emitter
import app.graphql.operations.UpdateAssetGroupsMutation
import app.common.ActionRunner.EmitterAction

class UpdateAssetGroupsAction internal constructor(private val assetId: String, private val addedGroups: List<String>, private val removedGroups: List<String>, private val client: GraphQlClient) : EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = UpdateAssetGroupsMutation(assetId, addedGroups, removedGroups)

        client.mApolloClient?.mutate(mutation)?.enqueue(UpdateAssetGroupsCallback(subscriber, mutation))
    }
}
