/*
 * Converts the service-document upload result into emitter signals. A success flag of true emits
 * the whole response data and completes. Anything else, including missing data, becomes an API
 * exception naming the file path and the server's raw error value. Transport failures carry the
 * mutation name and variables instead.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.UploadServiceDocumentMutation
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class UploadServiceDocumentCallback(private val subscriber: Emitter<in UploadServiceDocumentMutation.UploadServiceDocumentData>, private val mutation : UploadServiceDocumentMutation, private val filePath: String)
    : ApolloCall.Callback<UploadServiceDocumentMutation.UploadServiceDocumentData>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, with(GraphQlClientV2) { mutation.getVariables() }, null, e))
    }

    override fun onResponse(response: Response<UploadServiceDocumentMutation.UploadServiceDocumentData>) {
        if (response.data?.uploadServiceDocument?.success == true)
        {
            // Emits the full response data rather than just the uploadServiceDocument field,
            // matching the type the action declares.
            subscriber.onNext(response.data!!)
            subscriber.onComplete()
        }
        else
        {
            // A null success flag or null data also ends here, with a null error code in that
            // case.
            subscriber.onError(ExceptionHelper.createApiException(null, response, "Failed uploading file from path: $filePath", response.data?.uploadServiceDocument?.error?.rawValue))
        }
    }
}
