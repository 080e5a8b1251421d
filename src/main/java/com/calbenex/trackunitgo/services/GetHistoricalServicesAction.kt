/*
 * Loads the service history of one asset and emits, as a list of HistoricalServiceViewModel, only
 * the entries tied to one planned service. The query is sent with the asset id alone;
 * plannedServiceId is applied client-side in the callback. A null mApolloClient means nothing is
 * enqueued and no signal is sent.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.HistoricalServicesQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.HistoricalServiceViewModel
import io.reactivex.Emitter

class GetHistoricalServicesAction constructor(
        private val assetId: String,
        private val client: GraphQlClient,
        private val plannedServiceId: String
)
    : ActionRunner.EmitterAction<List<HistoricalServiceViewModel>> {

    override fun doAction(subscriber: Emitter<in List<HistoricalServiceViewModel>>) {
        val query = HistoricalServicesQuery(assetId)

        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<HistoricalServicesQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                subscriber.onError(ExceptionHelper.createApiException(
                        query.name().name(),
                        variables = query.getVariables(),
                        throwable = e))
            }

            // An entry is kept when its performed list or its skipped list contains the
            // plannedServiceId. A null list counts as no match, because the safe call yields null
            // and null == true is false. Missing data gives an empty list, so a completed response
            // always ends in onNext plus onComplete, and errors come only from onFailure.
            override fun onResponse(response: Response<HistoricalServicesQuery.Data>) {
                // Keep only services where the planned service was performed or skipped, newest first
                subscriber.onNext(response.data?.getHistoricalServices?.payload
                        ?.filter {
                    (it.servicesPerformed?.any { it.plannedServiceId == plannedServiceId } == true)
                            || (it.servicesSkipped?.any { it.plannedServiceId == plannedServiceId } == true) }
                        ?.map { HistoricalServiceViewModel(it) }
                        ?.sortedByDescending { it.serviceTime } ?: listOf())
                subscriber.onComplete()
            }
        })
    }
}
