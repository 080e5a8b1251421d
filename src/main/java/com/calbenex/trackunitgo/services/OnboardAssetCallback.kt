/*
 * Completes an onboarding mutation by turning the returned asset fragment into an AssetViewModel.
 * Otherwise it emits an error built from the response or the failure, along with the mutation
 * variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import app.graphql.operations.OnboardAssetMutation
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class OnboardAssetCallback(
    private val subscriber: Emitter<in AssetViewModel>,
    private val mutation: OnboardAssetMutation
) : ApolloCall.Callback<OnboardAssetMutation.Data>() {
    override fun onResponse(response: Response<OnboardAssetMutation.Data>) {
        // The fragment sits four nullable levels deep, and a null at any level, such as an answer
        // without a payload, is treated as a failure.
        val data = response.data?.onboardAsset?.payload?.fragments?.assetBasicFragment
        if (data != null) {
            subscriber.onNext(AssetViewModel(data))
            subscriber.onComplete()
        } else {
            // getVariables is an extension declared in GraphQlClientV2, so with(...) puts that
            // object in scope as the receiver. The other callbacks import it directly instead.
            subscriber.onError(
                ExceptionHelper.createApiException(
                    response = response,
                    variables = with(GraphQlClientV2) { mutation.getVariables() }
                )
            )
        }
    }

    /**
     * Called for transport or parsing failures; the mutation name identifies the operation in the
     * created exception.
     */
    override fun onFailure(e: ApolloException) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                mutation.name().name(),
                variables = with(GraphQlClientV2) { mutation.getVariables() }, exception = e
            )
        )
    }

}
