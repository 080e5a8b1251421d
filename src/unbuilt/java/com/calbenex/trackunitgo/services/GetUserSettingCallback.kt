package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.GetUserSettingQuery
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

class GetUserSettingCallback(
    private val subscriber: Emitter<in Any>,
    private val query: GetUserSettingQuery
) : a_2.a_3<GetUserSettingQuery.Data>() {
    /**
     * A missing payload emits an empty string, so subscribers cannot tell an unset setting from an
     * empty one.
     */
    override fun onResponse(response: p_2<GetUserSettingQuery.Data>) {
        subscriber.onNext(response.b()?.userSetting()?.payload() ?: "")
        subscriber.onComplete()
    }

    /**
     * Failure path is the only one that errors; responses always complete.
     */
    override fun onFailure(e: b_2) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                query.name().name(),
                variables = GraphQlClientV2.getVariables(query), exception = e
            )
        )
    }
}
