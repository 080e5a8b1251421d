/*
 * Reverses the dismissal of one event by sending the undismiss mutation. The id is wrapped in
 * DismissEventInput, and the result reaches the emitter through UndismissEventCallback.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.DismissEventInput
import io.reactivex.Emitter
import app.graphql.operations.UndismissEventMutation
import app.common.ActionRunner.EmitterAction

class UndismissEventAction internal constructor(private val eventId: String, private val client: GraphQlClient) : EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = UndismissEventMutation(DismissEventInput(eventId))

        client.mApolloClient?.mutate(mutation)?.enqueue(UndismissEventCallback(subscriber, mutation))
    }
}
