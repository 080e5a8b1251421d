package com.calbenex.trackunitgo.services

import com.apollographql.apollo.api.Input
import io.reactivex.Emitter
import app.graphql.operations.ServiceRegistrationMutation
import app.common.ActionRunner.EmitterAction

/**
 * Sends one service registration for an asset and reports its outcome through
 * ServiceRegistrationCallback.
 */
class ServiceRegistrationAction internal constructor(private val assetId: String,
                                                     private val plannedServiceIds: Input<List<String>>,
                                                     private val skippedServiceIds: Input<List<String>>,
                                                     private val note: String?,
                                                     private val uploadedDocuments: List<String>?,
                                                     private val client: GraphQlClient) : EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        // The fourth argument is always sent as absent. The note and the document list are always
        // given as present values, so an empty note or an empty list is still sent.
        val mutation = ServiceRegistrationMutation(assetId, plannedServiceIds, skippedServiceIds, Input.absent(), Input.fromNullable(note), Input.fromNullable(uploadedDocuments))

        // The mutation object goes to the callback too, so errors can report its name and
        // variables.
        client.mApolloClient?.mutate(mutation)?.enqueue(ServiceRegistrationCallback(subscriber, mutation))
    }
}
