/*
 * Creates a geofence alarm for an asset from a GeofenceViewModel and emits that same view model
 * with the server-assigned alarm id filled in. doAction copies the view model's name, SMS and
 * email flags, radius and location into a GeofenceInput and sends it with the asset id. The
 * callback then writes into the object it was given, so the caller's instance is changed in place
 * rather than replaced.
 */
package com.calbenex.trackunitgo.services

import com.calbenex.trackunitgo.services.GraphQlClientV2.getVariables
import app.common.ActionRunner
import app.graphql.operations.CreateGeofenceMutation
import com.calbenex.net.graphql.type.CoordinatesInput
import com.calbenex.net.graphql.type.GeofenceInput
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.GeofenceViewModel
import io.reactivex.Emitter
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.exception.ApolloException

class CreateGeofenceAction(private val geofence: GeofenceViewModel,
                           private val client: GraphQlClient
) : ActionRunner.EmitterAction<GeofenceViewModel> {

    override fun doAction(subscriber: Emitter<in GeofenceViewModel>) {
        // The arguments are positional, so their order must match GeofenceInput: name, SMS flag,
        // email flag, radius, then coordinates with latitude before longitude.
        val geofenceInput = GeofenceInput(
                geofence.name,
                geofence.shouldSendSms,
                geofence.shouldSendEmail,
                geofence.radius,
                CoordinatesInput(
                        geofence.location.latitude,
                        geofence.location.longitude
                )
        )
        val mutation = CreateGeofenceMutation(geofence.assetId, geofenceInput)

        client.mApolloClient?.mutate(mutation)?.enqueue(object : ApolloCall.Callback<CreateGeofenceMutation.Data>() {

            override fun onResponse(response: Response<CreateGeofenceMutation.Data>) {
                val data = response.data
                // alarmId is overwritten with whatever comes back, so a response without a created
                // geofence sets it to null.
                geofence.alarmId = data?.createGeofence?.alarmId
                // The emitted object is the geofence passed to the constructor itself, now
                // carrying the new alarm id.
                subscriber.onNext(geofence)
                subscriber.onComplete()
            }

            // Only transport or parse failures reach onError in this action.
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
