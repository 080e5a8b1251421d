/*
 * Deletes a geofence alarm by its numeric alarm id and emits whether the server reported success.
 * Any delivered response completes the emitter with a Boolean. Only a transport failure is raised
 * as an error, wrapped with the operation name and variables.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.DeleteGeofenceMutation
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class DeleteGeofenceAction(private val alarmId: Int,
                           private val client: GraphQlClient
) : ActionRunner.EmitterAction<Boolean> {

    override fun doAction(subscriber: Emitter<in Boolean>) {
        val mutation = DeleteGeofenceMutation(alarmId)

        client.mApolloClient?.mutate(mutation)?.enqueue(object : ApolloCall.Callback<DeleteGeofenceMutation.DeleteGeofenceMutationData>() {

            override fun onResponse(response: Response<DeleteGeofenceMutation.DeleteGeofenceMutationData>) {
                val data = response.data
                // Missing data or a null flag becomes false, so the caller gets onNext(false) and
                // completion rather than an error.
                val success = data?.deleteGeofence?.success ?: false
                subscriber.onNext(success)
                subscriber.onComplete()
            }

            // Network and parse failures come here, with the mutation's name and variables
            // attached.
            override fun onFailure(e: ApolloException) {
                subscriber.onError(
                        ExceptionHelper.createApiException(
                                exception = e,
                                operationName = mutation.name().name(),
                                variables = mutation.getVariables()
                        )
                )
            }
        })
    }
}
