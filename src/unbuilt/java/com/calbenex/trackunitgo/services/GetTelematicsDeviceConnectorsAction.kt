package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetTelematicsDeviceConnectorsQuery
import com.calbenex.trackunitgo.v3.viewmodels.AssetConnectionsViewModel
import io.reactivex.Emitter

/**
 * Builds the connectors query for one serial number and hands the outcome to
 * GetTelematicsDeviceConnectorsCallback, which owns the emission on the subscriber.
 */
class GetTelematicsDeviceConnectorsAction(
    private val serialNumber: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetConnectionsViewModel> {
    /**
     * Returns at once; the callback emits later, and only if the client is present.
     */
    override fun doAction(subscriber: Emitter<in AssetConnectionsViewModel>) {
        val query = GetTelematicsDeviceConnectorsQuery(serialNumber)
        val apolloClient = client.mApolloClient
        // queue the query; without a client nothing is emitted
        apolloClient?.query(query)?.enqueue(
            GetTelematicsDeviceConnectorsCallback(subscriber, query)
        )
    }
}
