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
                variables = GraphQlClientV2.getVariables(query),
                throwable = e
        ));
    }

    /**
     * Only a non-null error node is emitted as data and completes; when it is null the response is
     * reported as missing data.
     */
    override fun onResponse(response: Response<GetHistoricIxraVelQuery.Data>) {
        // The lambda parameter shadows the outer response, so the view model is built from the
        // error node.
        response.data?.getHistoricIxraVel?.error?.let { response ->
            subscriber.onNext(AssetAdvancedHistoricalDataViewModel(response))
            subscriber.onComplete()
        } ?: run {
            // This runs both when data is absent and when the error node is null, and is flagged
            // as missing data with the query variables.
            subscriber.onError(ExceptionHelper.createApiException(
                    response = response,
                    variables = GraphQlClientV2.getVariables(query),
                    isMissingData = true)
            )
        }
    }
}
