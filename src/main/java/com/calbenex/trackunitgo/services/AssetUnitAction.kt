/*
 * Loads the unit attached to one asset through the Apollo client and hands it to the emitter as a
 * single AssetUnitViewModel. The callback turns the unit payload into the view model, and a
 * transport failure becomes an API exception that carries the query name and its variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetAssetUnitQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class AssetUnitAction(
    private val assetId: String,
    private val client: GraphQlClient,
) : ActionRunner.EmitterAction<AssetUnitViewModel> {
    override fun doAction(subscriber: Emitter<in AssetUnitViewModel>) {
        val query = GetAssetUnitQuery(assetId)
        client.mApolloClient?.query(query)?.enqueue(
            object : ApolloCall.Callback<GetAssetUnitQuery.Data>() {
                override fun onResponse(response: Response<GetAssetUnitQuery.Data>) {
                    // When the response has no unit payload, nothing is emitted and the stream
                    // just completes, so subscribers must handle completion without a value.
                    response.data?.getUnit?.payload?.let {
                        subscriber.onNext(AssetUnitViewModel(it))
                    }
                    subscriber.onComplete()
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
