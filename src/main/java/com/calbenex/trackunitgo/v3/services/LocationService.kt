/*
 * startLocationUpdates registers one PendingIntent from LocationUpdatesReceiver with every enabled
 * provider, using that receiver's interval and distance. The intent is kept so that
 * stopLocationUpdates removes exactly that registration. The service holds no other state, and
 * stop is safe to call before any start.
 */
package com.calbenex.trackunitgo.v3.services

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager
import androidx.core.content.ContextCompat
import logging.Logger

/**
 * Keeps the device position current while the app runs for a signed-in user: location updates of
 * every enabled provider go to LocationUpdatesReceiver, which stores them in LocationProvider for
 * the tag observations and the distance sorting of the fleet lists.
 */
class LocationService(private val context: Context) {

    /**
     * The PendingIntent of the current registration; it is null while no updates are requested.
     */
    private var pendingIntent: PendingIntent? = null

    @SuppressLint("MissingPermission")
    fun startLocationUpdates() {
        // Returns only when both fine and coarse location are denied; either permission is enough
        // to go on.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Logger.verbose("LocationService.startLocationUpdates: no location permission")
            return
        }
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        // Any earlier registration is removed first, so a second start replaces it instead of
        // adding another.
        stopLocationUpdates()
        val intent = LocationUpdatesReceiver.newPendingIntent(context)
        pendingIntent = intent
        // Only providers enabled at this moment are registered; a provider enabled later is picked
        // up only by the next start.
        locationManager.getProviders(true).forEach { provider ->
            locationManager.requestLocationUpdates(provider, LocationUpdatesReceiver.UPDATE_INTERVAL, LocationUpdatesReceiver.UPDATE_DISTANCE, intent)
        }
    }

    fun stopLocationUpdates() {
        // Does nothing when no updates were started.
        val intent = pendingIntent ?: return
        (context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager)?.removeUpdates(intent)
        pendingIntent = null
    }
}
