package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.FeedbackInputType
import app.common.ActionRunner
import app.graphql.operations.SendFeedbackMutation
import io.reactivex.Emitter

/**
 * Sends one feedback message of the given type.
 */
class SendFeedbackAction(
    private val type: FeedbackInputType,
    private val message: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<Boolean> {
    override fun doAction(subscriber: Emitter<in Boolean>) {
        // Arguments are passed positionally; type then message.
        val mutation = SendFeedbackMutation(type,message)
        val apolloClient = client.mApolloClient
        // queue the mutation; without a client nothing is emitted
        apolloClient?.mutate(mutation)?.enqueue(
            SendFeedbackCallback(subscriber, mutation)
        )
    }

}
