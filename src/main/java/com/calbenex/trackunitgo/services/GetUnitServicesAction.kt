/*
 * Queries the services of one asset by id. GetUnitServicesCallback converts the answer into a
 * mutable list of AssetServiceViewModel for the emitter.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import app.common.ActionRunner
import app.graphql.operations.GetUnitServicesQuery
import io.reactivex.Emitter

class GetUnitServicesAction(
    private val assetId: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<MutableList<AssetServiceViewModel>> {
    /**
     * Nothing is emitted inside this call; results arrive asynchronously through the callback.
     */
    override fun doAction(subscriber: Emitter<in MutableList<AssetServiceViewModel>>) {
        val query = GetUnitServicesQuery(assetId)
        val apolloClient = client.mApolloClient
        // queue the query; without a client nothing is emitted
        apolloClient?.query(query)?.enqueue(GetUnitServicesCallback(subscriber, query))
    }
}
