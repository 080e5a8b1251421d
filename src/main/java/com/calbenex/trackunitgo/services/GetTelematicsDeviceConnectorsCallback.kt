/*
 * An Apollo callback that forwards the telematics-device-connectors query result to an RxJava
 * Emitter as an AssetConnectionsViewModel. It holds the emitter and the query given at
 * construction. The query is used only to name the operation and its variables in error reports
 * from onFailure.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.graphql.operations.GetTelematicsDeviceConnectorsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetConnectionsViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class GetTelematicsDeviceConnectorsCallback(
    private val subscriber: Emitter<in AssetConnectionsViewModel>,
    private val query: GetTelematicsDeviceConnectorsQuery
) : ApolloCall.Callback<GetTelematicsDeviceConnectorsQuery.Data>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                operationName = query.name().name(),
                variables = query.getVariables(),
                exception = e
            )
        )
    }

    override fun onResponse(response: Response<GetTelematicsDeviceConnectorsQuery.Data>) {
        // The !! below relies on this null check. When telematicsDeviceConnectors is absent, no
        // item is emitted but onComplete still runs, so the stream ends empty instead of with an
        // error.
        if (response.data?.telematicsDeviceConnectors != null) {
            subscriber.onNext(
                AssetConnectionsViewModel(
                    response.data!!.telematicsDeviceConnectors
                )
            )
        }
        subscriber.onComplete()
    }
}
