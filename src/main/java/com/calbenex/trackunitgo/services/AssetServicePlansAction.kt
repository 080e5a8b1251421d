/*
 * Fetches the service plans of one asset through the Apollo client and emits them to the given
 * emitter as a single list of view models. The query carries the asset id and the chosen
 * measurement system. The response callback joins each service plan to its planned service
 * statuses by servicePlanId. It then stamps each resulting view model with the asset's
 * running-hours insights and its latest distance insight. A transport failure reaches the emitter
 * as an API exception built from the query's name and variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.common.MeasurementSystem
import app.graphql.operations.GetAssetServicePlansQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.exception.ApolloException

class AssetServicePlansAction(
    private val assetId: String,
    private val uom: MeasurementSystem,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<List<AssetServicePlanViewModel>> {

    /**
     * The work runs asynchronously: doAction returns once the call is enqueued, and the emitter is
     * driven later from the Apollo callback, either by onNext followed by onComplete or by
     * onError.
     */
    override fun doAction(subscriber: Emitter<in List<AssetServicePlanViewModel>>) {
        val query = GetAssetServicePlansQuery(
            assetId,
            Input.optional(uom.toSystemOfMeasurement())
        )
        client.mApolloClient?.query(query)?.enqueue(
            object : ApolloCall.Callback<GetAssetServicePlansQuery.Data>() {
                override fun onResponse(response: Response<GetAssetServicePlansQuery.Data>) {
                    val totalRunningHours = response.data?.asset?.payload?.insights
                    // Only the first entry of the latest insight payload is used, and an empty or
                    // missing payload gives null.
                    val totalRunningDistance = response.data?.getLatestInsightByType?.payload?.firstOrNull()
                    val assetServicePlan = ArrayList<AssetServicePlanViewModel>()
                    // Pair each service plan with the planned status that carries its id
                    response.data?.asset?.payload?.servicePlans?.map { servicePlanPayload ->
                        response.data?.getPlannedServiceStatuses?.payload?.let { plannedServiceStatusPayloadList ->
                            for (plannedServiceStatus in plannedServiceStatusPayloadList) {
                                // The join keeps only plans that have a matching status and adds
                                // one view model per match, in servicePlans order. For plans A and
                                // B with statuses for B and C, the list holds one view model, for
                                // B. When the status list is absent, no view models are added and
                                // an empty list is emitted.
                                if (plannedServiceStatus.servicePlanId == servicePlanPayload.servicePlanId) {
                                    val viewModel = AssetServicePlanViewModel(
                                        assetId,
                                        servicePlanPayload,
                                        uom
                                    ).apply {
                                        setTotalRunningHours(totalRunningHours)
                                        setTotalRunningDistance(totalRunningDistance)
                                        setPlanStatus(plannedServiceStatus)
                                    }
                                    assetServicePlan.add(viewModel)
                                }
                            }
                        }
                    }
                    // The list is emitted even when empty, so a response without matching service
                    // plans still completes normally.
                    subscriber.onNext(assetServicePlan)
                    subscriber.onComplete()
                }

                override fun onFailure(e: ApolloException) {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            query.name().name(),
                            variables = query.getVariables(),
                            exception = e
                        )
                    )
                }
            }
        )
    }
}
