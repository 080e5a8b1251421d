package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.UploadServiceDocumentMutation
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

class UploadServiceDocumentCallback(private val subscriber: Emitter<in UploadServiceDocumentMutation.UploadServiceDocumentData>, private val mutation : UploadServiceDocumentMutation, private val filePath: String)
    : a_2.a_3<UploadServiceDocumentMutation.UploadServiceDocumentData>() {

    override fun onFailure(e: b_2) {
        subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, GraphQlClientV2.getVariables(mutation), null, e))
    }

    override fun onResponse(response: p_2<UploadServiceDocumentMutation.UploadServiceDocumentData>) {
        // Success depends only on the server's success flag; a null result goes down the error
        // path.
        if (response.b()?.uploadServiceDocument?.success == true)
        {
            // The whole data object is emitted rather than just the nested result, so callers read
            // uploadServiceDocument themselves.
            subscriber.onNext(response.b()!!)
            subscriber.onComplete()
        }
        else
        {
            // The file path and the server's raw error value are added so a failed upload can be
            // told apart.
            subscriber.onError(ExceptionHelper.createApiException(null, response, "Failed uploading file from path: $filePath", response.b()?.uploadServiceDocument?.error?.rawValue))
        }
    }
}
