/*
 * Unregisters a push token for this Android device and app brand by sending a mutation.
 * RemovePushTokenCallback reports whether the server confirmed the removal.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.PushNotificationPayloadAppPlatformType
import app.common.ActionRunner
import app.graphql.operations.RemovePushTokenMutation
import io.reactivex.Emitter
import device.DeviceIdProvider

class RemovePushTokenAction(
    private val deviceToken: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<Boolean> {
    override fun doAction(subscriber: Emitter<in Boolean>) {
        // Platform and brand name are fixed, and the device id is read from DeviceIdProvider at
        // run time. Only the token varies per instance.
        val mutation = RemovePushTokenMutation(
            appPlatform = PushNotificationPayloadAppPlatformType.ANDROID,
            deviceId = DeviceIdProvider.getDeviceId(),
            appBrandName = "CalbenexGo",
            deviceToken = deviceToken
        )

        val apolloClient = client.mApolloClient
        // queue the mutation; without a client nothing is emitted
        apolloClient?.mutate(mutation)?.enqueue(RemovePushTokenCallback(subscriber, mutation))
    }
}
