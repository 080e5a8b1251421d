package com.calbenex.trackunitgo.services

import app.common.ActionRunner
import app.graphql.operations.UploadServiceDocumentMutation
import io.reactivex.Emitter
import k4.i_2

class UploadServiceDocumentAction(private val filePath: String, private val client: GraphQlClient) :
        ActionRunner.EmitterAction<UploadServiceDocumentMutation.UploadServiceDocumentData> {

    override fun doAction(subscriber: Emitter<in UploadServiceDocumentMutation.UploadServiceDocumentData>) {
        // The generic binary content type is used because the document type is not known here.
        val mutation = UploadServiceDocumentMutation(i_2("application/octet-stream", filePath))
        // If the Apollo client is null the emitter is never signalled.
        client.mApolloClient?.b(mutation)?.b(UploadServiceDocumentCallback(subscriber, mutation, filePath))
    }

}
