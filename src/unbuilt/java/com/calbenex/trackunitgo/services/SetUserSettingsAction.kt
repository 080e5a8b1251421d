package com.calbenex.trackunitgo.services

import com.apollographql.apollo.api.Input
import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.calbenex.trackunitgoappshared.apollo.models.v2.CustomUserSettingKey
import io.reactivex.Emitter
import app.graphql.operations.SetUserSettingMutation
import app.common.ActionRunner.EmitterAction

/**
 * Stores one user setting under either a protected key or a custom key.
 */
class SetUserSettingsAction internal constructor(private val customUserSettingKey: CustomUserSettingKey?,
                                                private val protectedSettingKey: ProtectedSettingKey?,
                                                private val clientType: ClientType,
                                                private val setting: String,
                                                private val client: GraphQlClient) : EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        // With a null custom key, Input.fromNullable leaves that variable without a value instead
        // of failing.
        val _customUserSettingKey = Input.fromNullable(customUserSettingKey?.rawValue)
        val _protectedSettingKey = Input.fromNullable(protectedSettingKey)
        // The custom key is sent by its raw string value, not as the enum itself.
        val mutation = SetUserSettingMutation(clientType, _protectedSettingKey, _customUserSettingKey, setting)

        client.mApolloClient?.mutate(mutation)?.enqueue(SetUserSettingsCallback(subscriber, mutation))
    }
}
