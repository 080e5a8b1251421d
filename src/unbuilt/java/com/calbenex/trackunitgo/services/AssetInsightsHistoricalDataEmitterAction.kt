package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import common.DateTimeConverter
import app.graphql.operations.GetHistoricInsightsSensorsQuery
import com.calbenex.net.graphql.type.AssetInsightType
import com.calbenex.net.graphql.type.DataGranularity
import com.calbenex.net.graphql.type.HistoricInsightsSensorsInputV2
import com.calbenex.net.graphql.type.IntervalInput
import com.calbenex.net.graphql.type.SystemOfMeasurement
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetInsightHistoricalDataViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.j_2
import k4.p_2
import org.joda.time.DateTime
import r4.b_2

/**
 * Fetches historic sensor data for one asset between from and to, in the given measurement system
 * and for the listed insight types.
 */
internal class AssetInsightsHistoricalDataEmitterAction(
    private val assetId: String,
    private val from: DateTime,
    private val to: DateTime,
    private val systemOfMeasurement: SystemOfMeasurement,
    private val insightsTypes: List<AssetInsightType>,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetInsightHistoricalDataViewModel> {

    override fun doAction(subscriber: Emitter<in AssetInsightHistoricalDataViewModel>) {
        // Granularity is always MAXONEPERMINUTE here, so callers cannot choose it. The amount of
        // data returned grows with the length of from..to.
        val query = GetHistoricInsightsSensorsQuery(
            HistoricInsightsSensorsInputV2(
                assetId,
                IntervalInput(DateTimeConverter.convert(from), DateTimeConverter.convert(to)),
                j_2.c.c(DataGranularity.MAXONEPERMINUTE),
                j_2.c.c(systemOfMeasurement),
                insightsTypes.toList()
            )
        )
        // If mApolloClient is null, the subscriber gets neither a value nor an error.
        client.mApolloClient?.d(query)?.b(object :
            a_2.a_3<GetHistoricInsightsSensorsQuery.Data>() {
            override fun onFailure(e: b_2) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = GraphQlClientV2.getVariables(query),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: p_2<GetHistoricInsightsSensorsQuery.Data>) {
                // A missing historicInsightsSensors2 payload is treated as an error. Otherwise the
                // whole payload is handed to the view model.
                response.b()?.historicInsightsSensors2?.payload?.let { payload ->
                    subscriber.onNext(AssetInsightHistoricalDataViewModel(payload))
                    subscriber.onComplete()
                } ?: subscriber.onError(
                    ExceptionHelper.createApiException(
                        response = response,
                        variables = GraphQlClientV2.getVariables(query),
                        isResponseError = true
                    )
                )
            }
        })
    }
}
