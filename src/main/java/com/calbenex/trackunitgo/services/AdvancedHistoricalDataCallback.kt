package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetAdvancedHistoricalDataViewModel
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.graphql.operations.GetHistoricIxraVelQuery
import io.reactivex.Emitter

class AdvancedHistoricalDataCallback(private val subscriber: Emitter<in AssetAdvancedHistoricalDataViewModel>, private val query: GetHistoricIxraVelQuery) : ApolloCall.Callback<GetHistoricIxraVelQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(
                operationName = query.name().name(),
                variables = with(GraphQlClientV2) { query.getVariables() },
                throwable = e
        ));
    }

    /**
     * Only a non-null payload is emitted as data and completes; when it is null the response is
     * reported as missing data.
     */
    override fun onResponse(response: Response<GetHistoricIxraVelQuery.Data>) {
        // The lambda parameter shadows the outer response, so the view model is built from the
        // payload list.
        response.data?.getHistoricIxraVel?.payload?.let { response ->
            subscriber.onNext(AssetAdvancedHistoricalDataViewModel(response))
            subscriber.onComplete()
        } ?: run {
            // This runs both when data is absent and when the payload is null, and is reported
            // with the query variables.
            subscriber.onError(ExceptionHelper.createApiException(
                    response = response,
                    variables = with(GraphQlClientV2) { query.getVariables() })
            )
        }
    }
}
