package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import app.graphql.operations.GetUnitServicesQuery
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

class GetUnitServicesCallback(
    private val subscriber: Emitter<in MutableList<AssetServiceViewModel>>,
    private val query: GetUnitServicesQuery
) : a_2.a_3<GetUnitServicesQuery.Data>() {
    /**
     * Missing data yields an empty list instead of an error, so an empty response and no services
     * look the same downstream.
     */
    override fun onResponse(response: p_2<GetUnitServicesQuery.Data>) {
        subscriber.onNext(
            response.b()
                ?.getUnitServices2()
                ?.payload()
                ?.map {
                    AssetServiceViewModel(it)
                }
                ?.toMutableList() ?: mutableListOf()
        )
        subscriber.onComplete()
    }

    /**
     * Network or parse failures surface as an API exception tagged with the query name.
     */
    override fun onFailure(e: b_2) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                query.name().name(),
                variables = GraphQlClientV2.getVariables(query), exception = e
            )
        )
    }
}
