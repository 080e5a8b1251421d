/*
 * Converts the asset query reply into one AssetViewModel emission, or into an error. Failures and
 * unusable responses both pass the query variables to ExceptionHelper, so the request can be
 * traced.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.graphql.operations.GetAssetQuery
import io.reactivex.Emitter

class AssetQueryCallback(private val subscriber: Emitter<in AssetViewModel>, private val query: GetAssetQuery) : ApolloCall.Callback<GetAssetQuery.Data>() {
    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(
                operationName = query.name().name(),
                variables = with(GraphQlClientV2) { query.getVariables() },
                throwable = e
        ));
    }

    /**
     * Success needs the asset node to exist and not to carry an error without a payload; its payload
     * or fragment may still be null and is passed as such to the view model.
     */
    override fun onResponse(response: Response<GetAssetQuery.Data>) {
        // Cases: payload present means success. Payload null with error null also means success,
        // and the view model gets null. Payload null with an error set goes to the error branch,
        // and so does a missing data or asset.
        response.data?.asset?.takeIf { it.payload != null || it.error == null }?.let { asset ->
            subscriber.onNext(AssetViewModel(asset.payload?.fragments?.assetBasicFragment));
            subscriber.onComplete();
        } ?: run {
            val variables = with(GraphQlClientV2) { query.getVariables() }
            // The fallback message is the asset's error message, or null when the asset is absent.
            // The extra data records whether the response has errors, their messages joined by
            // commas or "NA" if there are none, and the extensions map.
            subscriber.onError(ExceptionHelper.createApiException(
                fallbackMessage = response.data?.asset?.error?.message,
                response = response,
                variables = variables,
                additionalData = mapOf(
                    "hasErrors" to response.hasErrors().toString(),
                    "errors" to (response.errors?.joinToString(transform= {it.message}) ?: "NA"),
                    "extensions" to response.extensions.toMap().toString()
                )
            ))
        }
    }
}
