package com.calbenex.trackunitgo.services

import app.graphql.operations.GetTelematicsDeviceConnectorsQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetConnectionsViewModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Callback that maps one connectors response into an AssetConnectionsViewModel for the subscriber.
 */
class GetTelematicsDeviceConnectorsCallback(
    private val subscriber: Emitter<in AssetConnectionsViewModel>,
    private val query: GetTelematicsDeviceConnectorsQuery
) : a_2.a_3<GetTelematicsDeviceConnectorsQuery.Data>() {

    override fun onFailure(e: b_2) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                operationName = query.name().name(),
                variables = GraphQlClientV2.getVariables(query),
                apolloException = e
            )
        )
    }

    override fun onResponse(response: p_2<GetTelematicsDeviceConnectorsQuery.Data>) {
        // With no connectors in the response nothing is emitted, but the stream still completes
        // without error.
        if (response.b()?.telematicsDeviceConnectors != null) {
            subscriber.onNext(
                AssetConnectionsViewModel(
                    response.b()!!.telematicsDeviceConnectors
                )
            )
        }
        subscriber.onComplete()
    }
}
