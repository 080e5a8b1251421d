/*
 * Requests utilization for a single asset over a date range and emits it as a
 * KinUtilizationViewModel. The range ends are formatted with the shared date pattern and sent with
 * the default time zone id in a query enqueued on the client's Apollo client. A response without
 * data or utilization becomes an API error, and transport failures go to onFailure.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.common.DateUtils
import app.graphql.operations.GetKinUtilizationQuery
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.KinUtilizationViewModel
import io.reactivex.Emitter
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

class GetKinUtilizationAction constructor(
        private val assetId: String,
        private val from: LocalDateTime,
        private val to: LocalDateTime,
        private val client: GraphQlClient
) : ActionRunner.EmitterAction<KinUtilizationViewModel> {

    override fun doAction(subscriber: Emitter<in KinUtilizationViewModel>) {
        // The zone is read each time doAction runs, not when the action is constructed.
        val timeZone = DateTimeZone.getDefault().id
        // The datePattern alone decides which parts of from and to reach the query. If it has no
        // time fields, the time of day is dropped.
        val fromStr = from.toString(DateUtils.DateFormats.datePattern)
        val toStr = to.toString(DateUtils.DateFormats.datePattern)

        // The asset id is wrapped in a one-element list, so each query asks about exactly this
        // asset.
        val query = GetKinUtilizationQuery(timeZone, fromStr, toStr, listOf(assetId))

        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<GetKinUtilizationQuery.Data>() {
            override fun onFailure(e: ApolloException) {
                subscriber.onError(ExceptionHelper.createApiException(
                        query.name().name(),
                        variables = query.getVariables(),
                        throwable = e))
            }

            override fun onResponse(response: Response<GetKinUtilizationQuery.Data>) {
                // Both null checks must pass before a value is emitted. Otherwise an API error is
                // built from the response and the query variables.
                if (null != response.data && null != response.data?.basicKinUtilization) {
                    subscriber.onNext(KinUtilizationViewModel(response.data?.basicKinUtilization))
                    subscriber.onComplete()
                } else {
                    subscriber.onError(ExceptionHelper.createApiException(
                            response = response, variables = query.getVariables()))
                }
            }
        })
    }
}
