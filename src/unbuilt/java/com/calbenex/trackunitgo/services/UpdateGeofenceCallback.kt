package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.GeofenceViewModel
import app.graphql.operations.UpdateGeofenceMutation
import io.reactivex.Emitter
import j4.a_2
import k4.p_2
import r4.b_2

/**
 * Fills the emitter once per call: either one error, or the updated geofence followed by
 * completion.
 */
class UpdateGeofenceCallback(private val subscriber: Emitter<in GeofenceViewModel>, private val mutation : UpdateGeofenceMutation, private val geofence: GeofenceViewModel) : a_2.a_3<UpdateGeofenceMutation.Data>() {

    override fun onFailure(e: b_2) {
        subscriber.onError(ExceptionHelper.createApiException(mutation.name().name(), null, GraphQlClientV2.getVariables(mutation), null, e))
    }

    override fun onResponse(response: p_2<UpdateGeofenceMutation.Data>) {
        // The mutation result carries no error check here, so a missing or failed result leaves
        // alarmId null and still emits the geofence as a success.
        geofence.alarmId = response.b()?.updateGeofence?.alarmId
        subscriber.onNext(geofence)
        subscriber.onComplete()
    }

}
