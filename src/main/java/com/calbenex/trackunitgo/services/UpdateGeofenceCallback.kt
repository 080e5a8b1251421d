/*
 * Turns Apollo's result for a geofence update into Rx emitter signals. Transport failures, GraphQL
 * errors and a missing result all become API exceptions carrying the mutation name and variables.
 * On success, the alarm id returned by the server is written back into the same view model, which
 * is then emitted once before completion.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.GeofenceViewModel
import app.graphql.operations.UpdateGeofenceMutation
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class UpdateGeofenceCallback(private val subscriber: Emitter<in GeofenceViewModel>, private val mutation : UpdateGeofenceMutation, private val geofence: GeofenceViewModel) : ApolloCall.Callback<UpdateGeofenceMutation.Data>() {

    override fun onFailure(e: ApolloException) {
        // The original ApolloException is passed as the cause so the network failure is kept.
        subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, with(GraphQlClientV2) { mutation.getVariables() }, null, e))
    }

    override fun onResponse(response: Response<UpdateGeofenceMutation.Data>) {
        // A failed or missing mutation result is reported as an error instead of a success.
        if (response.hasErrors() || response.data?.updateGeofence == null) {
            subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, with(GraphQlClientV2) { mutation.getVariables() }, null, ApolloException("Geofence update returned errors or no result")))
            return
        }
        // The view model is changed in place, so any other holder of this object also sees the
        // server's alarm id.
        geofence.alarmId = response.data?.updateGeofence?.alarmId
        subscriber.onNext(geofence)
        subscriber.onComplete()
    }

}
