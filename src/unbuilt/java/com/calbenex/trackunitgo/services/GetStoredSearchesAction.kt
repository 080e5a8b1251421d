package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetStoredSearchesQuery
import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SearchType
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Fetches the mobile asset searches stored under one storage type.
 */
class GetStoredSearchesAction(
    private val searchStorageType: SearchStorageType,
    private val client: GraphQlClient
) :
    ActionRunner.EmitterAction<List<StoredSearchesModel>> {

    override fun doAction(subscriber: Emitter<in List<StoredSearchesModel>>) {
        // Client type and search type are fixed, so only searchStorageType varies between runs.
        val query =
            GetStoredSearchesQuery(
                clientType = ClientType.MOBILE,
                storageType = searchStorageType,
                searchType = SearchType.ASSETS
            )

        client.mApolloClient?.d(query)?.b(object :
            a_2.a_3<GetStoredSearchesQuery.Data>() {
            override fun onFailure(e: b_2) {

                subscriber.onError(
                        ExceptionHelper.createApiException(
                            operationName = query.name().name(),
                            variables = GraphQlClientV2.getVariables(query),
                            apolloException = e
                        )
                )
            }

            override fun onResponse(response: p_2<GetStoredSearchesQuery.Data>) {
                subscriber.onNext(
                        response.b()?.storedSearches?.payload?.storedSearches?.map {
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
                    // Completion always follows the single emitted list.
                    subscriber.onComplete()
            }
        })
    }
}
