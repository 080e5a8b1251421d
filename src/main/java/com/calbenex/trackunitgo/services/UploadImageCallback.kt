/*
 * Converts the image upload result into emitter signals. Only an explicit success == true emits
 * the returned payload and completes. Any other response, including one with no data, becomes an
 * API exception naming the file path and carrying the server's error code.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.UploadImageMutation
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class UploadImageCallback(private val subscriber: Emitter<in UploadImageMutation.Payload>, private val mutation : UploadImageMutation, private val filePath: String) : ApolloCall.Callback<UploadImageMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, with(GraphQlClientV2) { mutation.getVariables() }, null, e))
    }

    override fun onResponse(response: Response<UploadImageMutation.Data>) {
            if (response.data?.uploadImage?.success == true)  {
                // If success is true but the payload is null, the !! throws inside the callback
                // and the subscriber gets no signal.
                subscriber.onNext(response.data?.uploadImage?.payload!!)
                subscriber.onComplete()
            }
            else
            {
                // The raw error value is null when data or the error field is missing.
                subscriber.onError(ExceptionHelper.createApiException(null, response, "Failed uploading image from path: $filePath",
                        response.data?.uploadImage?.error?.rawValue))
            }
    }
}
