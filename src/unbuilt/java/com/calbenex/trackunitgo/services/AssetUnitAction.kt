package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetAssetUnitQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

class AssetUnitAction(
    private val assetId: String,
    private val client: GraphQlClient,
) : ActionRunner.EmitterAction {
    /**
     * Either emits one unit and completes, or completes without emitting when the payload is null.
     */
    override fun doAction(subscriber: Emitter<in AssetUnitViewModel>) {
        val query = GetAssetUnitQuery(assetId)
        // A null mApolloClient means no callback ever reaches the subscriber.
        client.mApolloClient?.d(query)?.b(
            object : a_2.a_3() {
                override fun onResponse(response: p_2) {
                    // A missing unit payload is treated as "no unit", not as an error, so
                    // subscribers must handle completion without a value.
                    response.b()?.getUnit?.payload?.let {
                        subscriber.onNext(AssetUnitViewModel(it))
                    }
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
