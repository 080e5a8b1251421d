/*
 * Reads the stored asset searches for one storage type and emits them as a list of
 * StoredSearchesModel. The query always asks for client type MOBILE and search type ASSETS; only
 * the storage type varies from one action to the next. The callback copies each stored search's
 * id, name and search into a StoredSearch. It tags each one with the same storage type, so
 * consumers can tell which storage a result came from.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetStoredSearchesQuery
import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SearchType
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class GetStoredSearchesAction(
    private val searchStorageType: SearchStorageType,
    private val client: GraphQlClient
) :
    ActionRunner.EmitterAction<List<StoredSearchesModel>> {

    override fun doAction(subscriber: Emitter<in List<StoredSearchesModel>>) {
        val query =
            GetStoredSearchesQuery(
                clientType = ClientType.MOBILE,
                storageType = searchStorageType,
                searchType = SearchType.ASSETS
            )

        client.mApolloClient?.query(query)?.enqueue(object :
            ApolloCall.Callback<GetStoredSearchesQuery.Data>() {
            override fun onFailure(e: ApolloException) {

                // A transport failure is wrapped with the operation name and the variables,
                // including the storage type that was asked for.
                subscriber.onError(
                        ExceptionHelper.createApiException(
                            operationName = query.name().name(),
                            variables = query.getVariables(),
                            exception = e
                        )
                )
            }

            override fun onResponse(response: Response<GetStoredSearchesQuery.Data>) {
                // A missing data, storedSearches or payload yields an empty ArrayList rather than
                // an error, so onResponse always ends with onNext followed by onComplete.
                subscriber.onNext(
                        response.data?.storedSearches?.payload?.storedSearches?.map {
                            StoredSearchesModel(
                                searchStorageType = searchStorageType,
                                storedSearch = StoredSearchesModel.StoredSearch(
                                    id = it.id,
                                    name = it.name,
                                    search = it.search
                                )
                            )
                        } ?: arrayListOf()
                    )
                    subscriber.onComplete()
            }
        })
    }
}
