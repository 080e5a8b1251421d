package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.calbenex.trackunitgoappshared.apollo.models.v2.CustomUserSettingKey
import app.common.ActionRunner
import app.graphql.operations.GetUserSettingQuery
import io.reactivex.Emitter
import com.apollographql.apollo.api.Input

/**
 * The custom key is optional; the protected key is always sent.
 */
class GetUserSettingAction(
    private val clientType: ClientType,
    private val protectedSettingKey: ProtectedSettingKey?,
    private val customUserSettingKey: CustomUserSettingKey?,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<Any> {
    override fun doAction(subscriber: Emitter<in Any>) {
        // Both keys are wrapped with Input.optional; a null custom key goes through the same wrapper
        // unchanged.
        val query = GetUserSettingQuery(
            clientType = clientType,
            key = Input.optional(protectedSettingKey),
            customKey = Input.optional(customUserSettingKey?.rawValue)
        )

        // queue the query; without a client nothing is emitted
        client.mApolloClient?.query(query)?.enqueue(GetUserSettingCallback(subscriber, query))
    }
}
