/*
 * Loads battery information for one asset with an Apollo GraphQL query and pushes it to an RxJava
 * emitter as one view model. doAction enqueues the query. The callback either emits the view model
 * and then completes, or sends a single API exception built from the failure or the response.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetAssetBatteryQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetBatteryInfoViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

internal class AssetBatteryEmitterAction(
    private val assetId: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetBatteryInfoViewModel> {

    override fun doAction(subscriber: Emitter<in AssetBatteryInfoViewModel>) {
        val query = GetAssetBatteryQuery(assetId)
        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<GetAssetBatteryQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: Response<GetAssetBatteryQuery.Data>) {
                // Success needs data, asset, payload, fragments and batteryInfoFragment all to be
                // non-null. A null at any link, including data missing because of GraphQL errors,
                // falls through to the elvis branch with the fixed fallback message.
                response.data?.asset?.payload?.fragments?.batteryInfoFragment?.let { fragment ->
                    subscriber.onNext(AssetBatteryInfoViewModel(fragment))
                    // onComplete returns Unit, so the let block never yields null and the error
                    // branch cannot run after a success.
                    subscriber.onComplete()
                } ?: subscriber.onError(
                    ExceptionHelper.createApiException(
                        response = response,
                        variables = query.getVariables(),
                        fallbackMessage = "response.data?.asset?.payload? message"
                    )
                )
            }
        })
    }
}
