package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.UploadImageMutation
import io.reactivex.Emitter
import k4.i_2
import k4.j_2

class UploadImageAction(private val assetId: String, private val filePath: String, private val client: GraphQlClient) : ActionRunner.EmitterAction<UploadImageMutation.Payload> {

    override fun doAction(subscriber: Emitter<in UploadImageMutation.Payload>) {

        // The image is sent with a JPEG content type no matter what the actual file contains.
        val mutation = UploadImageMutation(j_2.c.c(assetId),
                i_2("image/jpg", filePath))

        // Without an Apollo client no upload happens and the emitter gets no event.
        client.mApolloClient?.b(mutation)?.b(UploadImageCallback(subscriber, mutation, filePath))
    }
}
