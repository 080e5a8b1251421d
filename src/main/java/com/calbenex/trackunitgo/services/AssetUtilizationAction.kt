/*
 * Requests utilization data for one asset over the from–to range and delivers it as one
 * AssetUtilizationViewModel. Along with the asset id and dates, the query sends the identifier of
 * the device's default time zone. A response that lacks the asset ends the stream with an API
 * exception instead of a value, and so does a transport failure.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetAssetUtilizationQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetUtilizationViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import java.time.ZoneId
import java.util.Date

class AssetUtilizationAction(
    private val assetId: String,
    private val from: Date,
    private val to: Date,
    private val client: GraphQlClient

) : ActionRunner.EmitterAction<AssetUtilizationViewModel> {
    override fun doAction(subscriber: Emitter<in AssetUtilizationViewModel>) {
        // ZoneId.systemDefault() is read each time doAction runs, so a change of the device's time
        // zone between calls changes the request.
        val query = GetAssetUtilizationQuery(
            assetId, from, to, ZoneId.systemDefault().toString()
        )
        client.mApolloClient?.query(query)?.enqueue(
            object : ApolloCall.Callback<GetAssetUtilizationQuery.Data>() {
                override fun onResponse(response: Response<GetAssetUtilizationQuery.Data>) {
                    // A missing asset is treated as a failure whatever the reason, and the
                    // exception is built from the whole response.
                    if (response.data?.asset == null) {
                        subscriber.onError(
                            ExceptionHelper.createApiException(
                                response = response,
                                variables = query.getVariables(),
                                fallbackMessage = response.data?.asset?.error?.message
                            )
                        )
                    } else {
                        // onNext and onComplete are reached only in this branch, so a successful
                        // response yields exactly one value.
                        subscriber.onNext(AssetUtilizationViewModel(response.data?.asset))
                        subscriber.onComplete()
                    }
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
