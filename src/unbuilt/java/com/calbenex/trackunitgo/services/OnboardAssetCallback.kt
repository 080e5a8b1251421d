package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import app.graphql.operations.OnboardAssetMutation
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Maps an onboarding response to an AssetViewModel built from the basic asset fragment.
 */
class OnboardAssetCallback(
    private val subscriber: Emitter<in AssetViewModel>,
    private val mutation: OnboardAssetMutation
) : a_2.a_3<OnboardAssetMutation.Data>() {
    override fun onResponse(response: p_2<OnboardAssetMutation.Data>) {
        // Any null along this chain, including a missing fragment, ends as an error, not a partial
        // asset.
        val data = response.b()?.onboardAsset()?.payload()?.fragments()?.assetBasicFragment()
        // Success needs the fragment; the rest of the payload is ignored.
        if (data != null) {
            subscriber.onNext(AssetViewModel(data))
            subscriber.onComplete()
        } else {
            subscriber.onError(
                ExceptionHelper.createApiException(
                    response = response,
                    variables = GraphQlClientV2.getVariables(mutation)
                )
            )
        }
    }

    /**
     * Failure errors include the mutation name and variables for tracing.
     */
    override fun onFailure(e: b_2) {
        subscriber.onError(
            ExceptionHelper.createApiException(
                mutation.name().name(),
                variables = GraphQlClientV2.getVariables(mutation), exception = e
            )
        )
    }

}
