/*
 * Fetches the alarms of one asset with an Apollo GraphQL query and hands them to an RxJava emitter
 * as a single list. doAction builds the query from the asset id and enqueues it on the client's
 * Apollo client. The callback then either emits the mapped list and completes, or sends one error
 * built by ExceptionHelper.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetAssetAlarmsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetAlarmViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

internal class AssetAlarmsEmitterAction(
    private val assetId: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<List<AssetAlarmViewModel>> {

    override fun doAction(subscriber: Emitter<in List<AssetAlarmViewModel>>) {
        val query = GetAssetAlarmsQuery(assetId)
        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<GetAssetAlarmsQuery.Data>() {
            // A network or parsing failure reaches the subscriber as an API exception tagged with
            // the operation name and the query variables, and the emitter does not complete on
            // this path.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: Response<GetAssetAlarmsQuery.Data>) {
                // Only a null data object counts as an error; data that carries no alerts still
                // succeeds.
                if (response.data != null) {

                    // Each alert becomes one AssetAlarmViewModel in server order, and a null
                    // semiClassicAlerts becomes an empty list, so the subscriber gets an empty
                    // list instead of an error.
                    val alerts = response.data?.semiClassicAlerts?.map { alert ->
                        AssetAlarmViewModel(alert)
                    } ?: arrayListOf()

                    subscriber.onNext(alerts)
                    subscriber.onComplete()
                } else {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            response = response,
                            variables = query.getVariables()
                        )
                    )
                }
            }
        })
    }
}
