package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.common.MeasurementSystem
import app.graphql.operations.GetAssetServicePlansQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import k4.j_2
import r4.b_2

/**
 * Emits exactly one list of service plans for the asset. A plan with no planned status carrying
 * its id is left out of the list.
 */
class AssetServicePlansAction(
    private val assetId: String,
    private val uom: MeasurementSystem,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction {

    override fun doAction(subscriber: Emitter<in List<AssetServicePlanViewModel>>) {
        val query = GetAssetServicePlansQuery(
            assetId,
            j_2.c.c(uom.toSystemOfMeasurement())
        )
        // If mApolloClient is null, nothing is enqueued, so the subscriber gets no onNext,
        // onComplete or onError.
        client.mApolloClient?.d(query)?.b(
            object : a_2.a_3() {
                override fun onResponse(response: p_2) {
                    val totalRunningHours = response.b()?.asset?.payload?.insights
                    val totalRunningDistance = response.b()?.getLatestInsightByType?.payload?.firstOrNull()
                    val assetServicePlan = ArrayList<AssetServicePlanViewModel>()
                    // Pair each service plan with the planned status that carries its id
                    response.b()?.asset?.payload?.servicePlans?.map { servicePlanPayload ->
                        response.b()?.getPlannedServiceStatuses?.payload?.let { plannedServiceStatusPayloadList ->
                            for (plannedServiceStatus in plannedServiceStatusPayloadList) {
                                // A plan gains one view model for each status with a matching id,
                                // so duplicate status ids give duplicate entries.
                                if (plannedServiceStatus.servicePlanId == servicePlanPayload.servicePlanId) {
                                    val viewModel = AssetServicePlanViewModel(
                                        assetId,
                                        servicePlanPayload,
                                        uom
                                    ).apply {
                                        // Every view model shares the same asset-wide running
                                        // hours and the first latest insight, not per-plan values.
                                        this.totalRunningHours = totalRunningHours
                                        this.totalRunningDistance = totalRunningDistance
                                        this.planStatus = plannedServiceStatus
                                    }
                                    assetServicePlan.add(viewModel)
                                }
                            }
                        }
                    }
                    // Completes with an empty list when the plans or statuses are missing, instead
                    // of signalling an error.
                    subscriber.onNext(assetServicePlan)
                    subscriber.onComplete()
                }

                override fun onFailure(e: b_2) {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            query.name().name(),
                            variables = GraphQlClientV2.getVariables(query),
                            cause = e
                        )
                    )
                }
            }
        )
    }
}
