/*
 * Keeps a process-wide cache of the device's last known location, read from Android's
 * LocationManager with the Play services fused client as a fallback. fetchLocation refreshes the
 * cache synchronously when it can. The fused lookup stores its answer later through
 * storeLocationCallback, so that result only appears on a later call. The validity checks go
 * through getCurrentLocation and so trigger a new fetch each time.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.LocationServices
import com.calbenex.trackunitgo.utils.CalbenexGoApplication

object LocationProvider {
    private var lastLocation: Location? = null

    fun getCurrentLocation(): Location? {
        return fetchLocation(CalbenexGoApplication.getInstance())
    }

    @SuppressLint("MissingPermission")
    fun fetchLocation(context: Context): Location? {
        // Without the permission no lookup happens, and the value cached by earlier calls is
        // returned.
        if (PermissionHelper.hasPermission(context, PermissionHelper.LocationPermission.REQUEST_LOCATION_PERMISSION)) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            if (locationManager != null) {
                // Each enabled provider with a fix overwrites the cache, so the last such provider
                // in the list wins, not the newest fix.
                locationManager.getProviders(true).forEach { provider ->
                    val l: Location? = locationManager.getLastKnownLocation(provider)
                    if (l == null) {
                        return@forEach
                    }
                    lastLocation = l
                }

                // The fused fallback runs only while nothing is cached; once any value is set, it
                // is never queried again.
                if (lastLocation == null) {
                    LocationServices
                        .getFusedLocationProviderClient(context)
                        .lastLocation
                        .addOnSuccessListener(storeLocationCallback)
                }
            }
        }

        return lastLocation
    }

    private val storeLocationCallback: (Location?) -> Unit = { location ->
        location?.apply {
            lastLocation = this
        }
    }

    // Evaluated on each access
    private val locationValid: Boolean get() = isValidLocation(location = getCurrentLocation())

    fun getLastLocation(): Location? {
        return lastLocation
    }

    fun isLocationValid(): Boolean {
        return locationValid
    }

    /**
     * A coordinate of exactly 0 or NaN fails both comparisons. So latitude 0.0 with longitude 10.5
     * gives false, as does a null location.
     */
    fun isValidLocation(location: Location?): Boolean {
        return location?.let { l ->
            (l.latitude > 0 || l.latitude < 0) && (l.longitude > 0 || l.longitude < 0)
        } ?: false
    }

    fun setLastLocation(location: Location?) {
        lastLocation = location
    }
}
