/*
 * Builds an UpdateGeofence GraphQL mutation from a geofence view model's asset, alarm, name, alert
 * flags, radius and centre, and enqueues it with an UpdateGeofenceCallback that reports the
 * outcome to the emitter.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.net.graphql.type.CoordinatesInput
import com.calbenex.net.graphql.type.GeofenceInput
import com.calbenex.trackunitgo.v3.viewmodels.GeofenceViewModel
import app.common.ActionRunner
import app.graphql.operations.UpdateGeofenceMutation
import io.reactivex.Emitter

class UpdateGeofenceAction(private val geofence: GeofenceViewModel, private val client: GraphQlClient) : ActionRunner.EmitterAction<GeofenceViewModel> {

    override fun doAction(subscriber: Emitter<in GeofenceViewModel>) {
        // alarmId must be set beforehand; if it is null, the !! throws before any request is made.
        val mutation = UpdateGeofenceMutation(geofence.assetId,
                geofence.alarmId!!, GeofenceInput(geofence.name, geofence.shouldSendSms, geofence.shouldSendEmail,
                geofence.radius, CoordinatesInput(geofence.location.latitude, geofence.location.longitude)))

        val callback: UpdateGeofenceCallback = UpdateGeofenceCallback(subscriber, mutation, geofence)
        // If the client has no Apollo client, nothing is enqueued and the subscriber never gets a
        // signal.
        client.mApolloClient?.mutate(mutation)?.enqueue(callback)
    }

}
