/*
 * Runs the fleet summary GraphQL query once and turns its brand, type and model counts into a
 * single AssetBrandTypeModel for an ActionRunner emitter. doAction builds the query and enqueues
 * it on the client's Apollo client. Only the callback signals the subscriber: either onNext
 * followed by onComplete, or a single onError. If mApolloClient is null, the safe-call chain
 * enqueues nothing and the subscriber gets no signal at all.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.FleetSummaryQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.AssetBrandTypeModel
import io.reactivex.Emitter

class GetFleetSummaryAction constructor(private val client: GraphQlClient)
    : ActionRunner.EmitterAction<AssetBrandTypeModel> {

    override fun doAction(subscriber: Emitter<in AssetBrandTypeModel>) {
        val query = FleetSummaryQuery()

        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<FleetSummaryQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                // Transport failures carry the operation name, the query variables and the Apollo
                // exception.
                subscriber.onError(ExceptionHelper.createApiException(
                        query.name().name(),
                        variables = query.getVariables(),
                        throwable = e))
            }

            override fun onResponse(response: Response<FleetSummaryQuery.Data>) {
                // Missing data, summary or payload at any level collapses to null here, and that
                // is reported as an API error rather than as an empty summary.
                val payload = response.data?.getFleetSummary()?.getPayload()
                if (null != payload) {
                    // Each list falls back to an empty list on its own. A payload that has brands
                    // but no types or models still emits, with filled brands and empty types and
                    // models.
                    subscriber.onNext(AssetBrandTypeModel(
                            payload.getBrands()?.summary?.map { AssetBrandTypeModel.Element(it.getKey(), it.getCount()) }?.toMutableList() ?: arrayListOf(),
                            payload.getTypes()?.summary?.map { AssetBrandTypeModel.Element(it.getKey(), it.getCount()) }?.toMutableList() ?: arrayListOf(),
                            payload.getModels()?.summary?.map { AssetBrandTypeModel.Element(it.getKey(), it.getCount()) }?.toMutableList() ?: arrayListOf()))
                    subscriber.onComplete()
                } else {
                    subscriber.onError(ExceptionHelper.createApiException(
                            response = response, variables = query.getVariables()))
                }
            }
        })
    }
}
