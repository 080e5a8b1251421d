/*
 * Wraps Android's runtime permission request for one PermissionType. Building an instance checks
 * that type's permissions and either reports true at once or starts the system request, so the
 * request is a side effect of construction. The caller keeps the instance and passes its
 * onRequestPermissionsResult arguments on to it; the instance filters them by request code and
 * reports whether every permission was granted. The companion adds static checks for held
 * permissions, Bluetooth and location state, shortcuts that fold those states into one callback,
 * and intents that open settings screens.
 */
package app.common

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.calbenex.trackunitgo.utils.CalbenexGoApplication

/**
 * Asks for a kind of runtime permission from an activity or a fragment and reports whether all of
 * its permissions were granted. Permissions already held are reported at once, without asking.
 * The activity or fragment hands its onRequestPermissionsResult on to [onRequestPermissionsResult].
 */
class PermissionHelper private constructor(
    private val activity: Activity?,
    private val fragment: Fragment?,
    private val type: PermissionType,
    private val listener: PermissionResultListener,
) {
    /**
     * Activity form: the request goes through ActivityCompat, so the answer arrives in that
     * activity's onRequestPermissionsResult.
     */
    constructor(activity: Activity, type: PermissionType, listener: PermissionResultListener) :
        this(activity, null, type, listener)

    /**
     * Fragment form: the request goes through the fragment, so the fragment's own
     * onRequestPermissionsResult receives the answer.
     */
    constructor(fragment: Fragment, type: PermissionType, listener: PermissionResultListener) :
        this(null, fragment, type, listener)

    /**
     * Receives one boolean per request, true only when every permission of the type is held or was
     * just granted.
     */
    interface PermissionResultListener {
        fun onPermissionRequestResult(granted: Boolean)
    }

    /** The listener under the name the Java callers use. */
    interface PermissionResultCallback : PermissionResultListener

    /** Each kind of permission with the Android permissions it needs and its request code. */
    enum class PermissionType(val requestCode: Int) {
        REQUEST_BLUETOOTH_PERMISSION(7101),
        REQUEST_CAMERA_PERMISSION(7102),
        REQUEST_STORAGE_PERMISSION(7103),
        REQUEST_CAMERA_AND_STORAGE_PERMISSION(7104),
        REQUEST_LOCATION_PERMISSION(7105),
        REQUEST_PUSH_PERMISSION(7106);

        val permissions: Array<String>
            get() = when (this) {
                // From Android 12 (S) the Bluetooth scan and connect permissions are asked for;
                // older versions ask for fine location instead.
                REQUEST_BLUETOOTH_PERMISSION ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
                    else arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                REQUEST_CAMERA_PERMISSION -> arrayOf(Manifest.permission.CAMERA)
                REQUEST_STORAGE_PERMISSION ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
                    else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                // Joins both lists, e.g. CAMERA plus READ_MEDIA_IMAGES on Android 13, so the
                // result is true only if both are granted.
                REQUEST_CAMERA_AND_STORAGE_PERMISSION -> REQUEST_CAMERA_PERMISSION.permissions + REQUEST_STORAGE_PERMISSION.permissions
                REQUEST_LOCATION_PERMISSION -> arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                // Below Android 13 the list is empty, so hasPermissions returns true (all of
                // nothing is true) and the listener gets true without any dialog.
                REQUEST_PUSH_PERMISSION ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.POST_NOTIFICATIONS)
                    else arrayOf()
            }
    }

    /** The same kinds under the names other callers use. */
    object PermissionRequest {
        @JvmField val REQUEST_CAMERA_PERMISSION = PermissionType.REQUEST_CAMERA_PERMISSION
        @JvmField val REQUEST_STORAGE_PERMISSION = PermissionType.REQUEST_STORAGE_PERMISSION
        @JvmField val REQUEST_CAMERA_AND_STORAGE_PERMISSION = PermissionType.REQUEST_CAMERA_AND_STORAGE_PERMISSION
    }

    object PermissionRequestCode {
        @JvmField val REQUEST_CAMERA_PERMISSION = PermissionType.REQUEST_CAMERA_PERMISSION
        @JvmField val REQUEST_LOCATION_PERMISSION = PermissionType.REQUEST_LOCATION_PERMISSION
    }

    object LocationPermission {
        @JvmField val REQUEST_LOCATION_PERMISSION = PermissionType.REQUEST_LOCATION_PERMISSION
    }

    /**
     * Runs during construction, so the listener may be called before the constructor returns,
     * while the caller's field does not yet hold the new instance.
     */
    init {
        // Exactly one of activity and fragment is non-null, because each public constructor fills
        // only one of them.
        val context: Context = activity ?: fragment!!.requireContext()
        if (hasPermissions(context, type)) {
            listener.onPermissionRequestResult(true)
        } else if (activity != null) {
            // The system dialog answers later; nothing is reported here until
            // onRequestPermissionsResult is called.
            ActivityCompat.requestPermissions(activity, type.permissions, type.requestCode)
        } else {
            @Suppress("DEPRECATION")
            fragment!!.requestPermissions(type.permissions, type.requestCode)
        }
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        // Results with another request code are dropped without calling the listener, so several
        // helpers can share one forwarding method.
        if (requestCode != type.requestCode) return
        // An empty grantResults, as when the request is interrupted, counts as refused; e.g.
        // [GRANTED, DENIED] also yields false.
        listener.onPermissionRequestResult(grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED })
    }

    companion object {
        /**
         * Needs no activity, so it works with any context.
         */
        @JvmStatic
        fun hasPermissions(context: Context, type: PermissionType): Boolean =
            type.permissions.all { ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED }

        @JvmStatic
        fun hasPermission(context: Context, type: PermissionType): Boolean = hasPermissions(context, type)

        @JvmStatic
        fun isBluetoothEnabled(): Boolean = BluetoothAdapter.getDefaultAdapter()?.isEnabled == true

        /**
         * True when either the GPS or the network provider is on; false if the location service
         * cannot be obtained from the application instance.
         */
        @JvmStatic
        fun isLocationEnabled(): Boolean {
            val manager = CalbenexGoApplication.getInstance().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
            return manager != null && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
        }

        /** Asks for location permission and reports (permission granted, location on, Bluetooth on). */
        fun create(activity: Activity, callback: (permissionGranted: Boolean, locationEnabled: Boolean, bluetoothEnabled: Boolean) -> Unit) =
            PermissionHelper(activity, PermissionType.REQUEST_LOCATION_PERMISSION, stateListener(callback))

        fun create(fragment: Fragment, callback: (permissionGranted: Boolean, locationEnabled: Boolean, bluetoothEnabled: Boolean) -> Unit) =
            PermissionHelper(fragment, PermissionType.REQUEST_LOCATION_PERMISSION, stateListener(callback))

        /** Asks for location permission and reports (location on, permission granted, Bluetooth on). */
        fun createForActivity(activity: Activity, callback: (locationEnabled: Boolean, permissionGranted: Boolean, bluetoothEnabled: Boolean) -> Unit) =
            PermissionHelper(activity, PermissionType.REQUEST_LOCATION_PERMISSION, object : PermissionResultListener {
                // The arguments go in this order: location state first, then the grant, then
                // Bluetooth, unlike in create.
                override fun onPermissionRequestResult(granted: Boolean) = callback(isLocationEnabled(), granted, isBluetoothEnabled())
            })

        fun createForPermission(activity: Activity, type: PermissionType, callback: (granted: Boolean) -> Unit) =
            PermissionHelper(activity, type, object : PermissionResultListener {
                override fun onPermissionRequestResult(granted: Boolean) = callback(granted)
            })

        /**
         * Location and Bluetooth are read when the result arrives, not when the request starts.
         */
        private fun stateListener(callback: (Boolean, Boolean, Boolean) -> Unit) = object : PermissionResultListener {
            override fun onPermissionRequestResult(granted: Boolean) = callback(granted, isLocationEnabled(), isBluetoothEnabled())
        }

        /** Asks the user to turn location on. */
        fun requestLocation(activity: Activity) = openLocationSettings(activity)

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application, start the
         * settings screen.
         */
        @JvmStatic
        fun openLocationSettings(context: Context) {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }

        @JvmStatic
        fun openAppSettings(context: Context) {
            // The package: URI built from the app's own package name opens this app's details
            // page, where the user can change permissions by hand.
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }

        /** Called back with whether Bluetooth is on, after the user answered the request to turn it on. */
        fun handleBluetoothResult(callback: (bluetoothEnabled: Boolean) -> Unit) = callback(isBluetoothEnabled())

        /**
         * Reads the current Bluetooth state and calls back at once, on the caller's thread.
         */
        fun checkBluetoothReady(callback: (bluetoothEnabled: Boolean) -> Unit) = callback(isBluetoothEnabled())
    }
}
