package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.calbenex.trackunitgo.v3.models.CustomUserSettingKey
import app.common.ActionRunner
import app.graphql.operations.GetUserSettingQuery
import io.reactivex.Emitter
import k4.j_2

/**
 * The custom key is optional; the protected key is always sent.
 */
class GetUserSettingAction(
    private val clientType: ClientType,
    private val protectedSettingKey: ProtectedSettingKey,
    private val customUserSettingKey: CustomUserSettingKey?,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<Any> {
    override fun doAction(subscriber: Emitter<in Any>) {
        // Both keys are wrapped with j_2.c; a null custom key goes through the same wrapper
        // unchanged.
        val query = GetUserSettingQuery(
            clientKey = clientType,
            protectedSettingKey = j_2.c(protectedSettingKey),
            customSettingKey = j_2.c(customUserSettingKey?.rawValue)
        )

        // queue the query; without a client nothing is emitted
        client.mApolloClient?.query(query)?.enqueue(GetUserSettingCallback(subscriber, query))
    }
}
