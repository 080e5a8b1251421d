/*
 * Requests historic sensor readings of one asset over a time window and emits them to an RxJava
 * emitter as one view model. doAction builds the query input from the constructor values, then
 * enqueues it on the client's Apollo client. The callback either wraps the payload and completes,
 * or sends one API exception. The request always asks for the MAXONEPERMINUTE granularity,
 * whatever window is given.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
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
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Response
import org.joda.time.DateTime
import com.apollographql.apollo.exception.ApolloException

/**
 * Holds one request's parameters. from and to bound the interval, systemOfMeasurement picks the
 * units, and insightsTypes selects which sensors the server returns.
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
        // Both ends of the window pass through DateTimeConverter before going into the
        // IntervalInput. Granularity and measurement system are sent as optional inputs.
        // insightsTypes.toList() hands the input a new list, so later changes to the caller's list
        // do not reach the query.
        val query = GetHistoricInsightsSensorsQuery(
            HistoricInsightsSensorsInputV2(
                assetId,
                IntervalInput(DateTimeConverter.convert(from), DateTimeConverter.convert(to)),
                Input.optional(DataGranularity.MAXONEPERMINUTE),
                Input.optional(systemOfMeasurement),
                insightsTypes.toList()
            )
        )
        client.mApolloClient?.query(query)?.enqueue(object :
            ApolloCall.Callback<GetHistoricInsightsSensorsQuery.Data>() {
            // Transport or parsing failures report the operation name and the variables of the
            // built input, which include the converted interval and the chosen sensor types.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: Response<GetHistoricInsightsSensorsQuery.Data>) {
                // The whole payload is passed to AssetInsightHistoricalDataViewModel unchanged.
                // Only a null data, getHistoricInsightsSensors or payload leads to the error
                // branch.
                response.data?.getHistoricInsightsSensors?.payload?.let { payload ->
                    subscriber.onNext(AssetInsightHistoricalDataViewModel(payload))
                    subscriber.onComplete()
                } ?: subscriber.onError(
                    ExceptionHelper.createApiException(
                        response = response,
                        variables = query.getVariables()
                    )
                )
            }
        })
    }
}
