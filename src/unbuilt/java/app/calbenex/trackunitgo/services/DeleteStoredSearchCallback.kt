/*
 * Reports the delete-stored-search outcome. Failures go to the emitter unwrapped, as the raw
 * ApolloException. Any response that carries data counts as success, whatever its contents.
 */
package com.calbenex.trackunitgo.services

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException
import app.graphql.operations.DeleteStoredSearchMutation
import io.reactivex.Emitter

class DeleteStoredSearchCallback(private val subscriber: Emitter<in Boolean>, private val mutation: DeleteStoredSearchMutation) : ApolloCall.Callback<DeleteStoredSearchMutation.Data>() {
    override fun onFailure(e: ApolloException) {
        subscriber.onError(e);
    }

    override fun onResponse(response: Response<DeleteStoredSearchMutation.Data>) {
        subscriber.onNext(response.data != null);
        subscriber.onComplete();
    }
}
