/*
 * Requests one asset with its location context and image options. It always asks for the extended
 * details. AssetQueryCallback then emits the resulting view model or an error to the given
 * emitter.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.CoordinatesInput
import com.calbenex.net.graphql.type.RelativeToLocationInput
import com.calbenex.trackunitgo.v3.models.ImageInputModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.apollographql.apollo.api.Input
import app.common.ActionRunner
import app.graphql.operations.GetAssetQuery
import io.reactivex.Emitter

class AssetAction(
    private val imageInput: ImageInputModel,
    private val assetId: String,
    private val relativeToLocationInput: Input<RelativeToLocationInput>,
    private val clientLocationInput: Input<CoordinatesInput>,
    private val client: GraphQlClient
) : ActionRunner.EmitterAction<AssetViewModel> {

    override fun doAction(subscriber: Emitter<in AssetViewModel>) {
        // This local shadows the field. The image model is converted to its GraphQL input once,
        // before the query is built.
        val imageInput = this.imageInput.toGraphQl()
        // The three flags always ask for the most, so every call requests the telematics devices,
        // the relaying asset and the extended event details.
        val query =
            GetAssetQuery(
                id = assetId,
                relativeToLocation = relativeToLocationInput,
                clientLocation = clientLocationInput,
                imageInput = imageInput,
                includeTelematicsDevices = true,
                relayedByAsset = true,
                skipExtentedAssetEventDetails = false
            )
        // A null mApolloClient means no query is sent and the emitter is not called here.
        client.mApolloClient?.query(query)?.enqueue(AssetQueryCallback(subscriber, query));
    }
}
