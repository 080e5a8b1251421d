/*
 * Maps the user setting mutation's result onto the emitter. An Apollo failure becomes an API error
 * with the operation name and variables, and each reply emits its success flag and completes.
 */
package com.calbenex.trackunitgo.services

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import app.graphql.operations.SetUserSettingMutation

internal class SetUserSettingsCallback(private val subscriber: Emitter<in Boolean>, private val mutation: SetUserSettingMutation) : ApolloCall.Callback<SetUserSettingMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(operationName = mutation.name().name(), variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e))
    }

    override fun onResponse(response: Response<SetUserSettingMutation.Data>) {
        // A reply without data, without setUserSetting or with a null flag counts as false.
        val success = response.data?.setUserSetting?.success ?: false
        subscriber.onNext(success)
        subscriber.onComplete()
    }
}
