/*
 * Apollo callback that turns a stored-search deletion response into a single Boolean on the
 * emitter it is given. It also holds the mutation being sent, which it uses only to name the
 * operation and list its variables when a transport failure is reported.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.graphql.operations.DeleteStoredSearchMutation
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

internal class DeleteStoredSearchCallback(private val subscriber: Emitter<in Boolean>,
                                          private val mutation: DeleteStoredSearchMutation): ApolloCall.Callback<DeleteStoredSearchMutation.Data>() {

    override fun onResponse(response: Response<DeleteStoredSearchMutation.Data>) {
        val data = response.data
        // Null data, a null payload or a null flag all map to false, and the emitter still
        // completes normally.
        val success = data?.deleteStoredSearch?.success ?: false
        subscriber.onNext(success)
        subscriber.onComplete()
    }

    /**
     * Only failures without a usable response reach this error path.
     */
    override fun onFailure(e: ApolloException) {
        subscriber.onError(
                ExceptionHelper.createApiException(exception = e,
                        operationName = mutation.name().name(),
                        variables = mutation.getVariables()))
    }
}
