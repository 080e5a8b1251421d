/*
 * Saves one stored asset search for the mobile client. The mutation is built from the model's
 * storage type and name plus the serialized search, and SetStoredSearchesCallback handles the
 * reply.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.SearchType
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import io.reactivex.Emitter
import app.graphql.operations.SetStoredSearchMutation
import app.common.ActionRunner.EmitterAction

class SetStoredSearchesAction internal constructor(private val storedSearchesModel: StoredSearchesModel,
                                                   private val jsonSearch: String?,
                                                   private val client: GraphQlClient) : EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        // jsonSearch must be non-null here, since !! throws before anything is sent. A null search
        // name is sent as an empty string.
        val mutation = SetStoredSearchMutation(
                ClientType.MOBILE,
                storedSearchesModel.searchStorageType,
                SearchType.ASSETS,
                storedSearchesModel.storedSearch.name ?: "",
                jsonSearch!!
        )

        client.mApolloClient?.mutate(mutation)?.enqueue(SetStoredSearchesCallback(subscriber, mutation))
    }
}
