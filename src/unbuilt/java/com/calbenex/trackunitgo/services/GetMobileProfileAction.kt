package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.GetMobileProfileQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.models.FeatureFlagModel
import com.calbenex.trackunitgo.v3.models.UserModel
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2
import java.util.Date
import java.util.Locale

/**
 * Loads the user profile and, as a side effect, replaces the feature flags held by
 * FeatureFlagHelper.
 */
class GetMobileProfileAction(private val client: GraphQlClient) :
    ActionRunner.EmitterAction<UserModel> {
    override fun doAction(subscriber: Emitter<in UserModel>) {
        // Every known flag except __Unknown is requested by name, so the placeholder never reaches
        // the query.
        val flagList = FeatureFlagHelper.FeatureFlag.values().filter { it != FeatureFlagHelper.FeatureFlag.__Unknown }.map { it.name }
        val query = GetMobileProfileQuery(
            flagList, "android", "ExampleApp", "4.3.36",
            Locale.getDefault().language
        )
        client.mApolloClient?.d(query)?.b(object :
            a_2.a_3<GetMobileProfileQuery.Data>() {
            override fun onFailure(e: b_2) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = GraphQlClientV2.getVariables(query),
                        apolloException = e
                    )
                )
            }

            override fun onResponse(response: p_2<GetMobileProfileQuery.Data>) {
                // One timestamp is shared by all flags from this response, so they all carry the
                // same fetch time.
                val time = Date().time
                // Flags are replaced before the user check, so they are updated even when the
                // response ends in an error; a missing flag list sets them to null.
                FeatureFlagHelper.getInstance().flags = response.b()?.featureFlags?.featureFlags?.map {
                    ih.a_2.a.a("FeatureFlag: " + it.flag + " " + it.state)
                    // safeValueOf handles flag names from the server that this build does not
                    // list.
                    FeatureFlagModel(FeatureFlagHelper.FeatureFlag.safeValueOf(it.flag), it.state, time)
                }
                val user = response.b()?.user
                val mobilePermissions = response.b()?.mobilePermissions
                // Both user and mobilePermissions are needed to build UserModel; if either is null
                // an error is emitted instead.
                if (user != null && mobilePermissions != null) {
                    subscriber.onNext(UserModel(user, mobilePermissions))
                    subscriber.onComplete()
                } else {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            portalApiError = response,
                            variables = GraphQlClientV2.getVariables(query)
                        )
                    )
                }
            }
        })
    }
}
