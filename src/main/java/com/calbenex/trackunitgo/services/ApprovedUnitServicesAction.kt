/*
 * Requests one page of approved services of one type for an asset. The page is set by offset and
 * limit. The result goes to ApprovedUnitServicesCallback, which emits it as a list.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.ServiceType
import com.calbenex.trackunitgo.v3.viewmodels.ApprovedServiceViewModel
import app.common.ActionRunner
import app.graphql.operations.GetApprovedUnitServicesQuery
import io.reactivex.Emitter

class ApprovedUnitServicesAction(private val assetId: String, private val serviceType: ServiceType, private val offset: Int, private val limit: Int, private val client: GraphQlClient) : ActionRunner.EmitterAction<List<ApprovedServiceViewModel>> {
    override fun doAction(subscriber: Emitter<in List<ApprovedServiceViewModel>>) {
        val query = GetApprovedUnitServicesQuery(
                assetId,
                serviceType,
                offset, limit
        )
        // When mApolloClient is null, nothing is enqueued and no emission happens here.
        client.mApolloClient?.query(query)?.enqueue(ApprovedUnitServicesCallback(subscriber, query));
    }
}
