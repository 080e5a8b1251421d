/*
 * Uploads the file at filePath through the UploadServiceDocument GraphQL mutation, sending it as
 * generic binary "application/octet-stream", with UploadServiceDocumentCallback reporting the
 * result.
 */
package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.UploadServiceDocumentMutation
import io.reactivex.Emitter
import com.apollographql.apollo.api.FileUpload

class UploadServiceDocumentAction(private val filePath: String, private val client: GraphQlClient) :
        ActionRunner.EmitterAction<UploadServiceDocumentMutation.UploadServiceDocumentData> {

    override fun doAction(subscriber: Emitter<in UploadServiceDocumentMutation.UploadServiceDocumentData>) {
        val mutation = UploadServiceDocumentMutation(FileUpload("application/octet-stream", filePath))
        // If the client has no Apollo client, nothing is enqueued and the subscriber never hears
        // back.
        client.mApolloClient?.mutate(mutation)?.enqueue(UploadServiceDocumentCallback(subscriber, mutation, filePath))
    }

}
