/*
 * Registers this device's push token with the backend as an Android platform entry and emits the
 * result as a single Boolean. The mutation pairs the token with a device id and a fixed app
 * string. Any response that is delivered ends the emitter normally, even a rejection, and only a
 * transport failure becomes an error.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.AddPushTokenMutation
import com.calbenex.net.graphql.type.PushNotificationPayloadAppPlatformType
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import device.DeviceIdProvider

class AddPushTokenAction(private val deviceToken: String,
                         private val client: GraphQlClient)
    : ActionRunner.EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = AddPushTokenMutation(
                PushNotificationPayloadAppPlatformType.ANDROID,
                "ExampleApp",
                deviceToken,
                DeviceIdProvider.DeviceIdHolder.deviceId
        )

        client.mApolloClient?.mutate(mutation)?.enqueue(object : ApolloCall.Callback<AddPushTokenMutation.Data>() {

            override fun onResponse(response: Response<AddPushTokenMutation.Data>) {
                val data = response.data
                // A missing data block or a null flag maps to false rather than an error, so a
                // rejected registration is seen as onNext(false) followed by completion.
                val success: Boolean = data?.addToken?.success ?: false

                subscriber.onNext(success)
                subscriber.onComplete()
            }

            // Only transport or parse failures reach onError; they carry the operation name and
            // variables.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                        ExceptionHelper.createApiException(
                                exception = e,
                                operationName = mutation.name().name(),
                                variables = mutation.getVariables()
                        )
                )
            }
        })
    }
}
