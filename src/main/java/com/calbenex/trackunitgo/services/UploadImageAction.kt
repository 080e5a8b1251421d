/*
 * Uploads the image at filePath for an asset through the UploadImage GraphQL mutation, declaring
 * its type as "image/jpg", and hands the result to UploadImageCallback; if the client has no
 * Apollo client, nothing is sent.
 */
package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.UploadImageMutation
import io.reactivex.Emitter
import com.apollographql.apollo.api.FileUpload
import com.apollographql.apollo.api.Input

class UploadImageAction(private val assetId: String, private val filePath: String, private val client: GraphQlClient) : ActionRunner.EmitterAction<UploadImageMutation.Payload> {

    override fun doAction(subscriber: Emitter<in UploadImageMutation.Payload>) {

        // The asset id is wrapped as an optional Input.
        val mutation = UploadImageMutation(Input.optional(assetId),
                FileUpload("image/jpg", filePath))

        client.mApolloClient?.mutate(mutation)?.enqueue(UploadImageCallback(subscriber, mutation, filePath))
    }
}
