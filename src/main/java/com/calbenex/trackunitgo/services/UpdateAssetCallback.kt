/*
 * Converts the update asset reply into an AssetViewModel on the emitter. It produces an API error
 * instead when the request fails or the reply lacks the asset.
 */
package com.calbenex.trackunitgo.services

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import io.reactivex.Emitter
import app.graphql.operations.UpdateAssetMutation

internal class UpdateAssetCallback(private val subscriber: Emitter<in AssetViewModel>, private val mutation: UpdateAssetMutation) : ApolloCall.Callback<UpdateAssetMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(operationName = mutation.name().name(), variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e))
    }

    override fun onResponse(response: Response<UpdateAssetMutation.Data>) {
        // The basic fragment is the only part of the payload used. A null at any step of this
        // chain leaves it null and sends control to the error branch.
        val assetBasicFragment = response.data?.updateAsset?.payload?.fragments?.assetBasicFragment

        if (assetBasicFragment != null) {
            subscriber.onNext(AssetViewModel(assetBasicFragment))
            subscriber.onComplete()
        } else {
            // Unlike onFailure, this error is built from the response itself rather than from an
            // exception, together with the mutation's variables.
            subscriber.onError(ExceptionHelper.createApiException(response = response, variables = with(GraphQlClientV2) { mutation.getVariables() }))
        }
    }
}
