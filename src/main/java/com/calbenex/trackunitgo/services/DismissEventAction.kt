/*
 * Dismisses a single event by id through a mutation. DismissEventCallback turns the reply into a
 * Boolean emission. A null mApolloClient sends nothing.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.DismissEventInput
import app.common.ActionRunner
import app.graphql.operations.DismissEventMutation
import io.reactivex.Emitter

class DismissEventAction(private val eventId: String, private val client: GraphQlClient) : ActionRunner.EmitterAction<Boolean> {
    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = DismissEventMutation(DismissEventInput(eventId));
        client.mApolloClient?.mutate(mutation)?.enqueue(DismissEventCallback(subscriber, mutation));
    }
}
