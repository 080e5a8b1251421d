/*
 * Updates an asset's fields and image in one mutation and yields the updated asset as an
 * AssetViewModel through UpdateAssetCallback.
 */
package com.calbenex.trackunitgo.services

import com.apollographql.apollo.api.Input
import com.calbenex.net.graphql.type.UpdateAssetInput
import com.calbenex.trackunitgo.v3.models.ImageInputModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import io.reactivex.Emitter
import app.graphql.operations.UpdateAssetMutation
import app.common.ActionRunner.EmitterAction

class UpdateAssetAction internal constructor(private val imageInput: ImageInputModel, private val input: UpdateAssetInput, private val client: GraphQlClient) : EmitterAction<AssetViewModel> {

    override fun doAction(subscriber: Emitter<in AssetViewModel>) {
        val updateImageInput = imageInput.toGraphQl()
        // The image model is first converted to its GraphQL input. The literal arguments and the
        // absent input after it are the same on every call.
        val mutation = UpdateAssetMutation(input, updateImageInput, true, false, Input.absent(), true)

        client.mApolloClient?.mutate(mutation)?.enqueue(UpdateAssetCallback(subscriber, mutation))
    }
}
