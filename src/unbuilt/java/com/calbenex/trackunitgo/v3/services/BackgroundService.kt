/*
 * Runs in the background so that, for a logged-in user, a Bluetooth LE scan, the sync chain and
 * location updates start together and can be stopped together through stopScanTask. On API 26 and
 * later it runs in the foreground with a notification on a channel it creates itself. Scan-mode
 * requests are stored in lastBtMode and applied five seconds later by setBtScanMode, which drops
 * stale requests and requests that match the mode already set in the app-wide scan settings.
 * Location updates are sent to a PendingIntent from LocationUpdatesReceiver, which is kept so the
 * same intent can be removed later. Clients reach the instance through LocalBinder.
 */
package com.calbenex.trackunitgo.v3.services

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanSettings
import android.content.Intent
import android.location.LocationManager
import android.os.Binder
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.helpers.DelayedRunner
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.AuthManager

import j.a.a_2

import java.util.UUID

class BackgroundService : Service() {

    /**
     * Set by startLocationUpdates. Location updates are removed only when both this and
     * mLocationManager are non-null, so a stop before any start does nothing.
     */
    private var mPendingLocationIntent: PendingIntent? = null
    private var mLocationManager: LocationManager? = null

    /**
     * Random for each service instance. It is exposed through id and written into the delayed scan
     * log line.
     */
    private val mServiceId = UUID.randomUUID()
    /**
     * The same id is passed to startForeground and to cancel in stopService.
     */
    private val mNotificationId = 12345678
    private val mBinder: LocalBinder = LocalBinder()
    /**
     * Holds the most recent mode requested through startBtScan(Int), and stays null until the
     * first request. Delayed runs compare their own mode against it.
     */
    private var lastBtMode: Int? = null

    /**
     * Returns the running service so that a client bound in the same process can call
     * startScanTasks and stopScanTask directly.
     */
    inner class LocalBinder : Binder() {
        fun getService(): BackgroundService {
            return this@BackgroundService
        }
    }

    override fun onCreate() {
        super.onCreate()

        a_2.a("BackgroundService.onCreate")

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = notification
            startForeground(mNotificationId, notification)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        a_2.a("BackgroundService.onDestroy")
    }

    /**
     * Rebuilt on every read. Calling createNotificationChannel again with the same id does not add
     * a second channel.
     */
    private val notification: Notification
        get() {
            a_2.a("BackgroundService.getNotification")

            val channelId = "kin_receiver_channel"

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(channelId, "Calbenex Kin", NotificationManager.IMPORTANCE_DEFAULT)
                (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(channel)
            }

            val builder: NotificationCompat.Builder = NotificationCompat.Builder(this, channelId)
            builder.k("")
            builder.r()
            builder.setSmallIcon(R.drawable.ic_bt_on)

            builder.setContentText("")

            return builder.build()
        }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        a_2.a("BackgroundService.onStartCommand")
        super.onStartCommand(intent, flags, startId)
        // If the system kills the process, the service is not recreated.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder {
        a_2.a("BackgroundService.onBind")

        // getDefaultAdapter is null on devices without Bluetooth. Without an enabled adapter,
        // binding starts no scan, sync or location work.
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter != null && adapter.isEnabled) {
            startScanTasks(true)
        }
        return mBinder
    }

    val id: String
        get() = mServiceId.toString()

    /**
     * Debounces scan-mode requests. For example, mode 2 and then mode 0 requested within 5 s leave
     * lastBtMode at 0. The first delayed run sees 0 != 2 and returns, and only mode 0 is applied.
     */
    private fun startBtScan(btScanMode: Int) {
        a_2.a("BackgroundService.startBtScan: $btScanMode (lastBtMode: $lastBtMode})")

        lastBtMode = btScanMode
        DelayedRunner.runDelayed(5000) {
            setBtScanMode(btScanMode)
        }
    }

    /**
     * Synchronized so that two delayed runs cannot interleave their update and start calls on the
     * shared scan settings.
     */
    @Synchronized
    private fun setBtScanMode(btScanMode: Int) {
        // Skip when a newer scan mode was requested during the delay
        if (lastBtMode == null || lastBtMode != btScanMode) {
            return
        }

        val btScanSettings = CalbenexGoApplication.btScanSettings

        // No restart when the requested mode is already current. For example, with LOW_LATENCY
        // current and LOW_LATENCY requested, the method returns before startScan.
        if (btScanSettings.scanMode != null) {
            val currentMode = btScanSettings.scanMode
            if (currentMode != null && currentMode == btScanMode) {
                return
            }
        }

        a_2.a("$mServiceId BackgroundService.startBtScan.delayed: $btScanMode (current ScanMode: " + btScanSettings.scanMode + ")")
        // The mode is updated first so that the scan started next uses it.
        btScanSettings.updateScanMode(btScanMode)
        btScanSettings.startScan()
    }

    private fun stopBtScan() {
        a_2.a("BackgroundService.stopBtScan")
        CalbenexGoApplication.btScanSettings.stopScan()
    }

    @SuppressLint("MissingPermission")
    private fun startLocationUpdates() {
        a_2.a("BackgroundService.startLocationUpdates")

        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        mLocationManager = locationManager
        LocationUpdatesReceiver.newPendingIntent(this)
        mPendingLocationIntent = LocationUpdatesReceiver.newPendingIntent(this)

        // Updates go to LocationUpdatesReceiver through the pending intent, not to a callback in
        // this service.
        CalbenexGoApplication.locationClient.requestLocationUpdates(
            LocationUpdatesReceiver.getLocationRequest(),
            mPendingLocationIntent
        )
    }

    private fun stopLocationUpdates() {
        a_2.a("BackgroundService.stopLocationUpdates")

        val locationPendingIntent = mPendingLocationIntent
        val locationManager = mLocationManager

        if (locationPendingIntent != null && locationManager != null) {
            CalbenexGoApplication.locationClient.removeLocationUpdates(locationPendingIntent)
        }
    }

    /**
     * Asynchronous: everything starts inside the fetchAuthInfo callback, so this returns before
     * any work begins. A logged-out user starts nothing.
     */
    fun startScanTasks(appInForeground: Boolean) {
        a_2.a("BackgroundService.startScanTasks(appInForeground = $appInForeground)")
        val authManager = AuthManager.getInstance()

        authManager.fetchAuthInfo { authInfo ->
            if (authInfo.isLoggedIn) {
                startBtScan(appInForeground)
                SyncService.getInstance().startSyncChain()
                startLocationUpdates()
            }
        }
    }

    /**
     * Stops all three tasks whether or not they were started.
     */
    fun stopScanTask() {
        a_2.a("BackgroundService.stopScanTask")

        stopBtScan()
        SyncService.getInstance().stopSyncChain()
        stopLocationUpdates()
    }

    /**
     * Always requests SCAN_MODE_LOW_LATENCY through the 5-second delayed path.
     */
    fun startBtScan(appInForeground: Boolean) {
        val scanMode = ScanSettings.SCAN_MODE_LOW_LATENCY
        this.startBtScan(scanMode)
    }

    /**
     * stopSelf does not end the service while clients are still bound to it.
     */
    fun stopService() {
        a_2.a("BackgroundService.stopService")
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(mNotificationId)
        this.stopSelf()
    }
}
