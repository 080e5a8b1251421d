/*
 * Runs the UpdateMachine mutation for the given input and reports through UpdateMachineCallback,
 * which emits a single true on success; if the client has no Apollo client, no request is sent and
 * the subscriber gets no signal.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.UpdateMachineInput
import app.common.ActionRunner
import app.graphql.operations.UpdateMachineMutation
import io.reactivex.Emitter

class UpdateMachineAction(private val input: UpdateMachineInput, private val client: GraphQlClient) : ActionRunner.EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = UpdateMachineMutation(input)
        val callback = UpdateMachineCallback(subscriber, mutation)
        client.mApolloClient?.mutate(mutation)?.enqueue(callback)
    }

}
