package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import app.graphql.operations.UploadImageMutation
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

class UploadImageCallback(private val subscriber: Emitter<in UploadImageMutation.Payload>, private val mutation : UploadImageMutation, private val filePath: String) : a_2.a_3<UploadImageMutation.Data>() {

    override fun onFailure(e: b_2) {
        subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, GraphQlClientV2.getVariables(mutation), null, e))
    }

    override fun onResponse(response: p_2<UploadImageMutation.Data>) {
            // Only an explicit success flag counts, so a missing uploadImage result is treated as
            // a failure.
            if (response.b()?.uploadImage?.success == true)  {
                // Assumes a successful upload always carries a payload; a null payload here throws
                // instead of emitting.
                subscriber.onNext(response.b()?.uploadImage?.payload!!)
                subscriber.onComplete()
            }
            else
            {
                // The file path goes into the message so the failing upload can be traced, along
                // with the server error code.
                subscriber.onError(ExceptionHelper.createApiException(null, response, "Failed uploading image from path: $filePath",
                        response.b()?.uploadImage?.error?.rawValue))
            }
    }
}
