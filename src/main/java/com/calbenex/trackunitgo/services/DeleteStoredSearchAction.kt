/*
 * Deletes one stored asset search for the mobile client. The storage type comes from the model,
 * and DeleteStoredSearchCallback emits the outcome as a Boolean.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.SearchType
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import app.common.ActionRunner
import app.graphql.operations.DeleteStoredSearchMutation
import io.reactivex.Emitter

class DeleteStoredSearchAction(private val storedSearchesModel: StoredSearchesModel, private val client: GraphQlClient) : ActionRunner.EmitterAction<Boolean> {
    override fun doAction(subscriber: Emitter<in Boolean>) {
        // The stored search must have an id. If it is null, !! throws before any request is made.
        val mutation = DeleteStoredSearchMutation(ClientType.MOBILE, storedSearchesModel.searchStorageType, SearchType.ASSETS, storedSearchesModel.storedSearch.id!!);
        client.mApolloClient?.mutate(mutation)?.enqueue(DeleteStoredSearchCallback(subscriber, mutation));
    }
}
