package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.models.ImageInputModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.apollographql.apollo.api.Input
import app.common.ActionRunner
import app.graphql.operations.GetAssetQuery
import io.reactivex.Emitter

class AssetAction(
    private val imageInput: ImageInputModel,
    private val assetId: String,
    private val relativeToLocationInput: Input<*>,
    private val clientLocationInput: Input<*>,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetViewModel> {

    override fun doAction(subscriber: Emitter<in AssetViewModel>) {
        // The local converted image reference shadows the property of the same name.
        val imageInput = this.imageInput.toGraphQl()
        // The three include flags are always true, so every call requests image feedback, sensor
        // info and the pending work order count.
        val query =
            GetAssetQuery(
                assetId = assetId,
                relativeToLocation = relativeToLocationInput,
                clientLocation = clientLocationInput,
                imageRef = imageInput,
                includeImageFeedback = true,
                includeHasSensorsInfo = true,
                includePendingWorkOrdersAmount = true
            )
        // Nothing is sent and the emitter gets no signal if the Apollo client is null.
        client.mApolloClient?.query(query)?.enqueue(AssetQueryCallback(subscriber, query));
    }
}
