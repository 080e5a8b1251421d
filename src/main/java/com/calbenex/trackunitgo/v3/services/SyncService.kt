/*
 * Runs a self-rescheduling loop on the main-thread Handler. Each turn may renew the session, may
 * restart the tag scan, and then sends the observations gathered since the previous turn.
 * addObservation keeps at most one observation per tag identifier. The submit step swaps that map
 * out under its lock, so new sightings keep arriving during the request. Nothing is sent until
 * startSyncChain is called.
 */
package com.calbenex.trackunitgo.v3.services

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.StringExtensions.toHex
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.Location
import com.calbenex.trackunitgo.v3.models.Observation
import com.calbenex.trackunitgo.v3.services.request.SubmitObservationRequest
import logging.Logger
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.time.Instant

/**
 * The sync loop of a signed-in app: on each turn it renews the session once AUTH_INTERVAL_TIME has
 * passed, restarts the tag scan every BT_START_SCAN_INTERVAL_TIME, and submits the tag observations
 * collected since the last turn to NanoApi (observations-v2). It also keeps the firmware and
 * hardware revisions read from each tag's GATT device information.
 */
class SyncService private constructor() {

    /**
     * Main looper, so every sync turn runs on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Keyed by combinedIdentifier, so a newer sighting of the same tag replaces the older one
     * while keeping its place in the insertion order.
     */
    private val observations = LinkedHashMap<String, Observation>()
    private val deviceInformation = HashMap<String, Pair<String?, String?>>()
    /**
     * Both clocks start when the singleton is built and use elapsedRealtime, so wall-clock changes
     * do not shift the intervals.
     */
    private var lastReAuthTime = SystemClock.elapsedRealtime()
    private var lastScanStartTime = SystemClock.elapsedRealtime()
    private var running = false

    private val chain = object : Runnable {
        override fun run() {
            sync()
            // The delay is read anew on each turn, so a call to setSendObervationsInterval applies
            // from the next scheduling on.
            handler.postDelayed(this, sendObservationsInterval)
        }
    }

    fun startSyncChain() {
        Logger.verbose("SyncService.startSyncChain")
        // Guards against posting the chain twice, which would run two loops.
        if (running) return
        running = true
        handler.postDelayed(chain, SyncServiceKt.WAIT_TIME.toLong())
    }

    fun stopSyncChain() {
        Logger.verbose("SyncService.stopSyncChain")
        running = false
        handler.removeCallbacks(chain)
    }

    fun setLastReAuthTime() {
        lastReAuthTime = SystemClock.elapsedRealtime()
    }

    fun addObservation(item: BleModel<*>, location: android.location.Location) {
        val observation = Observation(
            Instant.ofEpochMilli(item.dateObserved.time).toString(),
            Observation.DeviceData(item.tagId, item.macAddress, item.rssi, item.data?.toHex(), item.firmwareVersion, item.hardwareVersion),
            Location(
                Instant.ofEpochMilli(location.time).toString(), location.latitude, location.longitude,
                if (location.hasAccuracy()) location.accuracy else null, if (location.hasAltitude()) location.altitude else null,
                if (location.hasBearing()) location.bearing else null, if (location.hasSpeed()) location.speed else null
            )
        )
        synchronized(observations) { observations[item.combinedIdentifier] = observation }
    }

    fun addDeviceInformation(macAddress: String, firmware: String?, hardware: String?) {
        synchronized(deviceInformation) { deviceInformation[macAddress] = Pair(firmware, hardware) }
    }

    fun getFirmware(macAddress: String): String? = synchronized(deviceInformation) { deviceInformation[macAddress]?.first }

    fun getHardware(macAddress: String): String? = synchronized(deviceInformation) { deviceInformation[macAddress]?.second }

    private fun sync() {
        val now = SystemClock.elapsedRealtime()
        // This check does not move lastReAuthTime; only setLastReAuthTime does. The refresh runs
        // asynchronously and its result is ignored here.
        if (now - lastReAuthTime >= SyncServiceKt.AUTH_INTERVAL_TIME) {
            AuthHelper.getInstance().refreshToken { }
        }
        if (now - lastScanStartTime >= SyncServiceKt.BT_START_SCAN_INTERVAL_TIME) {
            // Stamped here, so the next restart comes one full interval after this one.
            lastScanStartTime = now
            CalbenexGoApplication.getInstance().activeScanHelper.startScan()
        }
        submitObservations()
    }

    private fun submitObservations() {
        // Without an active token nothing is taken from the map, so the observations wait for a
        // later turn.
        if (!AuthHelper.getInstance().authInfo.hasActiveToken()) return
        // Copying and clearing happen under one lock, so a sighting added meanwhile lands in the
        // emptied map and is neither lost nor sent twice.
        val batch = synchronized(observations) { observations.toMap().also { observations.clear() } }
        if (batch.isEmpty()) return
        NanoApiClient.getInstance().service.submitObservation(SubmitObservationRequest(batch.values.toList()))
            .enqueue(object : Callback<Void> {
                override fun onResponse(call: Call<Void>, response: Response<Void>) {
                    // A non-2xx response counts as a failure and the batch goes back.
                    if (!response.isSuccessful) requeue(batch)
                }

                override fun onFailure(call: Call<Void>, t: Throwable) {
                    Logger.logThrowable(t)
                    requeue(batch)
                }
            })
    }

    /** Observations that could not be sent go back unless a newer one of the same tag came in. */
    private fun requeue(batch: Map<String, Observation>) {
        // putIfAbsent lets newer sightings win. Say tag A is sent at t1, is seen again at t2 while
        // the request runs, and then the request fails: the map keeps A@t2 and A@t1 is dropped.
        synchronized(observations) { batch.forEach { (key, value) -> observations.putIfAbsent(key, value) } }
    }

    companion object {
        @JvmField
        val instance = SyncService()

        /**
         * Shared by the one instance; it starts at WAIT_TIME.
         */
        private var sendObservationsInterval: Long = SyncServiceKt.WAIT_TIME.toLong()

        @JvmStatic
        fun getInstance(): SyncService = instance

        /** Observations go out every WAIT_TIME in the foreground and every scan interval in the background. */
        @JvmStatic
        fun setSendObervationsInterval(appForegrounded: Boolean) {
            sendObservationsInterval = (if (appForegrounded) SyncServiceKt.WAIT_TIME else SyncServiceKt.BT_START_SCAN_INTERVAL_TIME).toLong()
        }
    }
}
