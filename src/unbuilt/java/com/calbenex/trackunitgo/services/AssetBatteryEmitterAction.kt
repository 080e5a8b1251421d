package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetAssetBatteryQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetBatteryInfoViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Emits the battery info of one asset once, then completes.
 */
internal class AssetBatteryEmitterAction(
    private val assetId: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetBatteryInfoViewModel> {

    override fun doAction(subscriber: Emitter<in AssetBatteryInfoViewModel>) {
        val query = GetAssetBatteryQuery(assetId)
        // If mApolloClient is null, nothing is sent and the subscriber never gets a signal.
        client.mApolloClient?.d(query)?.b(object : a_2.a_3<GetAssetBatteryQuery.Data>() {
            override fun onFailure(e: b_2) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = GraphQlClientV2.getVariables(query),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: p_2<GetAssetBatteryQuery.Data>) {
                // A null at any step from data down to batteryInfoFragment goes to the error
                // branch. The fixed message is attached there.
                response.b()?.asset?.payload?.fragments?.batteryInfoFragment?.let { fragment ->
                    subscriber.onNext(AssetBatteryInfoViewModel(fragment))
                    // Completion follows the single value, so downstream sees exactly one item.
                    subscriber.onComplete()
                } ?: subscriber.onError(
                    ExceptionHelper.createApiException(
                        response = response,
                        variables = GraphQlClientV2.getVariables(query),
                        message = "response.data?.asset?.payload? message",
                        isResponseError = true
                    )
                )
            }
        })
    }
}
