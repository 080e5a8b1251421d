/*
 * Takes each location broadcast delivered through the PendingIntent from newPendingIntent and
 * stores its Location in LocationProvider as the latest fix. The companion also holds the interval
 * and distance constants of the update request.
 */
package com.calbenex.trackunitgo.v3.services

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.common.LocationProvider

/**
 * Receives the location updates that LocationService requests and keeps the newest position in
 * LocationProvider.
 */
class LocationUpdatesReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // An intent without a location extra ends here, so LocationProvider keeps its previous
        // fix.
        @Suppress("DEPRECATION")
        val location = intent.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED) ?: return
        LocationProvider.setLastLocation(location)
    }

    companion object {
        const val UPDATE_INTERVAL = 30_000L
        const val UPDATE_DISTANCE = 10f

        @JvmStatic
        fun newPendingIntent(context: Context): PendingIntent =
            PendingIntent.getBroadcast(context, 0, Intent(context, LocationUpdatesReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }
}
