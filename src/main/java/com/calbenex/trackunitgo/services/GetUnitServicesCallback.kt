/*
 * Maps the unit-services response onto AssetServiceViewModel items and emits them as a single list
 * followed by completion. A failed call is reported as an error carrying the query variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import app.graphql.operations.GetUnitServicesQuery
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class GetUnitServicesCallback(
    private val subscriber: Emitter<in MutableList<AssetServiceViewModel>>,
    private val query: GetUnitServicesQuery
) : ApolloCall.Callback<GetUnitServicesQuery.Data>() {
    override fun onResponse(response: Response<GetUnitServicesQuery.Data>) {
        // A null anywhere along the chain yields an empty list rather than an error, so a response
        // without data looks the same as an asset with no services. A payload of three entries
        // emits a three-element list.
        subscriber.onNext(
            response.data
                ?.getUnitServices
                ?.payload
                ?.map {
                    AssetServiceViewModel(it)
                }
                ?.toMutableList() ?: mutableListOf()
        )
        subscriber.onComplete()
    }

    /**
     * Only transport-level failures reach onError here; GraphQL errors inside a response still end
     * in onResponse.
     */
    override fun onFailure(e: ApolloException) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                query.name().name(),
                variables = query.getVariables(), exception = e
            )
        )
    }
}
