/*
 * Emits the stored user-setting payload, or an empty string when the response carries none, and
 * then completes. Failed calls become an API error carrying the query's variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.GetUserSettingQuery
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class GetUserSettingCallback(
    private val subscriber: Emitter<in Any>,
    private val query: GetUserSettingQuery
) : ApolloCall.Callback<GetUserSettingQuery.GetUserSettingQueryData>() {
    override fun onResponse(response: Response<GetUserSettingQuery.GetUserSettingQueryData>) {
        // The emitter is typed Any, so the payload passes through untyped and callers must cast
        // it. Missing data falls back to an empty string rather than an error.
        subscriber.onNext(response.data?.userSetting?.payload ?: "")
        subscriber.onComplete()
    }

    override fun onFailure(e: ApolloException) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                query.name().name(),
                variables = query.getVariables(), exception = e
            )
        )
    }
}
