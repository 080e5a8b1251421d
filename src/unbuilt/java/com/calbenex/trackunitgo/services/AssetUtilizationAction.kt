package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetAssetUtilizationQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetUtilizationViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2
import java.time.ZoneId
import java.util.Date

class AssetUtilizationAction(
    private val assetId: String,
    private val from: Date,
    private val to: Date,
    private val client: GraphQlClient

) : ActionRunner.EmitterAction {
    override fun doAction(subscriber: Emitter<in AssetUtilizationViewModel>) {
        // The device's current time zone is sent with the range, so the same from/to dates can
        // give different results on devices in other zones.
        val query = GetAssetUtilizationQuery(
            assetId, from, to, ZoneId.systemDefault().toString()
        )
        // If mApolloClient is null the query never runs and the subscriber is never signalled.
        client.mApolloClient?.d(query)?.b(
            object : a_2.a_3() {
                override fun onResponse(response: p_2) {
                    // A null asset is reported as an API error built from the response. The
                    // message still reads asset?.error, which is always null on this branch.
                    if (response.b()?.asset == null) {
                        subscriber.onError(
                            ExceptionHelper.createApiException(
                                response = response,
                                variables = GraphQlClientV2.getVariables(
                                    query
                                ),
                                message = response.b()?.asset?.error?.message,
                                hasRequestFinished = true
                            )
                        )
                    } else {
                        subscriber.onNext(AssetUtilizationViewModel(response.b()?.asset))
                        subscriber.onComplete()
                    }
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
