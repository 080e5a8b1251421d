package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetAssetAlarmsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetAlarmViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Loads the alarms for one asset and emits them as a single list, then completes.
 */
internal class AssetAlarmsEmitterAction(
    private val assetId: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<List<AssetAlarmViewModel>> {

    override fun doAction(subscriber: Emitter<in List<AssetAlarmViewModel>>) {
        val query = GetAssetAlarmsQuery(assetId)
        // If mApolloClient is null, no request is made and the subscriber receives no value, error
        // or completion.
        client.mApolloClient?.d(query)?.b(object : a_2.a_3<GetAssetAlarmsQuery.Data>() {
            override fun onFailure(e: b_2) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = GraphQlClientV2.getVariables(query),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: p_2<GetAssetAlarmsQuery.Data>) {
                // A null data object is reported as an error. Data with no alerts still succeeds.
                if (response.b() != null) {

                    // A missing alerts list becomes an empty list, so a caller can treat "no
                    // alarms" and "null alerts" the same way.
                    val alerts = response.b()?.semiClassicAlerts?.map { alert ->
                        AssetAlarmViewModel(alert)
                    } ?: arrayListOf()

                    // The one value must be emitted before onComplete, because an Emitter ignores
                    // onNext after completion.
                    subscriber.onNext(alerts)
                    subscriber.onComplete()
                } else {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            response = response,
                            variables = GraphQlClientV2.getVariables(query),
                            isResponseError = true
                        )
                    )
                }
            }
        })
    }
}
