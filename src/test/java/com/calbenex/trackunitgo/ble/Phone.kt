/*
 * Sets up the device around the app through Robolectric shadows: granted permissions, Bluetooth
 * and location switched on with a last known GPS fix, Wi-Fi announced through connectivity
 * broadcasts, and the process lifecycle moved by hand. background and foreground push ON_STOP and
 * ON_RESUME into ProcessLifecycleOwner's registry, then let the main looper run for a second.
 * scanning polls the shadow scanner until the app has started or stopped its scan.
 */
package com.calbenex.trackunitgo.ble

import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import com.calbenex.trackunitgo.App
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The phone around the app in the BLE tests: what the user allows, where it is, its network, and the app leaving and coming back. */
object Phone {
    /**
     * A getter, so each call reaches the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The user has allowed Bluetooth and location (what PermissionHelper asks for); both are on and the phone at [lat], [lng]. */
    fun allow(lat: Double, lng: Double) {
        shadowOf(app).grantPermissions(BLUETOOTH_SCAN, BLUETOOTH_CONNECT, ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(BluetoothManager::class.java).adapter).setEnabled(true)
        shadowOf(app.getSystemService(LocationManager::class.java)).run {
            setLocationEnabled(true)
            setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            // The fix is stamped with the current time and 5 m accuracy at the given coordinates.
            setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).also {
                it.latitude = lat; it.longitude = lng; it.time = System.currentTimeMillis(); it.accuracy = 5f
            })
        }
    }

    // The app's process lifecycle: ProcessLifecycleOwner moves it when the last screen stops or the first starts.
    private val process get() = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry

    /** The user leaves the app (home button). */
    fun background() = process.handleLifecycleEvent(Lifecycle.Event.ON_STOP).also { App.settle(1000) }

    /** The user comes back to the app. */
    fun foreground() = process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME).also { App.settle(1000) }

    /** Whether a Bluetooth scan runs (is [on]) once the app's BLE client has had time to start or stop one. */
    fun scanning(on: Boolean): Boolean {
        val scanner = shadowOf(app.getSystemService(BluetoothManager::class.java).adapter.bluetoothLeScanner)
        // Waits up to 3 s for the wanted state, then checks once more so the result reflects where
        // it ended; registrations without a callback don't count as scans.
        App.settle(3000) { scanner.activeScans.any { it.scanCallback() != null } == on }
        return scanner.activeScans.any { it.scanCallback() != null } == on
    }

    /** The phone gets (or loses) its Wi-Fi, and the system says so (CONNECTIVITY_ACTION). */
    fun network(on: Boolean) {
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // With on false, the capabilities list no transport at all.
        val capabilities = ShadowNetworkCapabilities.newInstance().also { if (on) shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        @Suppress("DEPRECATION")
        app.sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // One second on the looper lets the app handle the broadcast before the test reads the
        // screen.
        App.settle(1000)
    }
}
