/*
 * Reads the active event counts for one asset through an Apollo GraphQL query and emits them to an
 * RxJava emitter as one summary view model. doAction enqueues the query. The callback either emits
 * the counts and then completes, or reports one API exception. A missing payload is an error, but
 * missing counts inside it are not.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.GetAssetEventSummaryQuery
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetEventSummaryViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

internal class AssetEventSummaryEmitterAction(
    private val assetId: String,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetEventSummaryViewModel> {

    override fun doAction(subscriber: Emitter<in AssetEventSummaryViewModel>) {
        val query = GetAssetEventSummaryQuery(assetId)
        client.mApolloClient?.query(query)?.enqueue(object : ApolloCall.Callback<GetAssetEventSummaryQuery.Data>() {
            // Failures before a response arrives carry the operation name and variables into the
            // exception, so they can be told apart from failures of the other asset queries.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                    ExceptionHelper.createApiException(
                        operationName = query.name().name(),
                        variables = query.getVariables(),
                        exception = e
                    )
                )
            }

            override fun onResponse(response: Response<GetAssetEventSummaryQuery.Data>) {
                // Only the payload must be present. Each count falls back to 0 on its own, so a
                // payload with no summary emits low=0, critical=0 and dismissed=0, and one with
                // only critical=3 emits 0, 3, 0.
                response.data?.activeEventsSummary?.payload?.let { payload ->
                    subscriber.onNext(
                        AssetEventSummaryViewModel(
                            low = payload.summary?.low ?: 0,
                            critical = payload.summary?.critical ?: 0,
                            dismissed = payload.summary?.dismissed ?: 0
                        )
                    )
                    // The let block ends in onComplete, which returns Unit. Because of that, the
                    // elvis error branch runs only when the payload chain is null.
                    subscriber.onComplete()
                } ?: subscriber.onError(
                    ExceptionHelper.createApiException(
                        response = response,
                        variables = query.getVariables()
                    )
                )
            }
        })
    }
}
