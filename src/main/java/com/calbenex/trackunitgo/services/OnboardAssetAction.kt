package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.OnboardAssetInput
import com.calbenex.trackunitgo.v3.models.ImageInputModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import app.common.ActionRunner
import app.graphql.operations.OnboardAssetMutation
import io.reactivex.Emitter

/**
 * Onboards an asset with its image and input; the result arrives through OnboardAssetCallback.
 */
class OnboardAssetAction(
    private val imageInput: ImageInputModel,
    private val input: OnboardAssetInput,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetViewModel> {
    override fun doAction(subscriber: Emitter<in AssetViewModel>) {
        // The two positional booleans are passed as they stand; skipExtentedAssetEventDetails leaves
        // out the extended event details.
        val mutation = OnboardAssetMutation(input, imageInput = imageInput.toGraphQl(), true, false, skipExtentedAssetEventDetails = true)
        val apolloClient = client.mApolloClient
        // queue the mutation; without a client nothing is emitted
        apolloClient?.mutate(mutation)?.enqueue(OnboardAssetCallback(subscriber, mutation))
    }
}
