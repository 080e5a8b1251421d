/*
 * Fetches the user, the mobile permissions and the feature flags in one GraphQL query and emits a
 * UserModel. doAction asks for every known flag by name. onResponse first stores the returned
 * flags in the FeatureFlagHelper instance. It then checks the user and the permissions to choose
 * between onNext plus onComplete and onError.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetMobileProfileQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.models.FeatureFlagModel
import com.calbenex.trackunitgo.v3.models.UserModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import java.util.Date
import java.util.Locale

class GetMobileProfileAction(private val client: GraphQlClient) :
    ActionRunner.EmitterAction<UserModel> {
    override fun doAction(subscriber: Emitter<in UserModel>) {
        // Every FeatureFlag constant except __Unknown is requested by name, so adding an enum
        // constant adds it to the request.
        val flagList = FeatureFlagHelper.FeatureFlag.values().filter { it != FeatureFlagHelper.FeatureFlag.__Unknown }.map { it.name }
        // Besides the flag names, the query takes three fixed strings and the device's current
        // language code from Locale.getDefault().
        val query = GetMobileProfileQuery(
            flagList, "android", "ExampleApp", "4.3.36",
            Locale.getDefault().language
        )
        client.mApolloClient?.query(query)?.enqueue(object :
            ApolloCall.Callback<GetMobileProfileQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: Response<GetMobileProfileQuery.Data>) {
                // One timestamp is taken before mapping, so every FeatureFlagModel built from this
                // response shares the same time.
                val time = Date().time
                // Flags are stored before the user and permissions are checked, so they are
                // updated even when the emitter then gets an error. If the flag list is missing
                // from the response, setFlags receives null.
                FeatureFlagHelper.getInstance().setFlags(response.data?.getFeatureFlags?.featureFlags?.map {
                    timber.log.Timber.d("FeatureFlag: " + it.flag + " " + it.state)
                    FeatureFlagModel(FeatureFlagHelper.FeatureFlag.safeValueOf(it.flag), it.state, time)
                })
                val user = response.data?.getUser
                val mobilePermissions = response.data?.getMobilePermissions
                // Both fields must be present. If either one is missing, the whole response
                // becomes an API error built from the response and the query variables.
                if (user != null && mobilePermissions != null) {
                    subscriber.onNext(UserModel(user, mobilePermissions))
                    subscriber.onComplete()
                } else {
                    subscriber.onError(
                        ExceptionHelper.createApiException(
                            response = response,
                            variables = query.getVariables()
                        )
                    )
                }
            }
        })
    }
}
