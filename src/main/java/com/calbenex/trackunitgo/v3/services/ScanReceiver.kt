/*
 * Turns a background BLE scan broadcast into scan results through the application's rxBleClient
 * background scanner. Each result is offered to every Bluetooth model, and the observations of
 * those that accept it are broadcast. A failure anywhere in the result set is logged instead of
 * escaping the receiver.
 */
package com.calbenex.trackunitgo.v3.services

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.BaseScanHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper

/**
 * Receives the results of a background Bluetooth scan (the PendingIntent that ScanHelper hands to
 * the BLE client) and passes the tags each model accepts on like a foreground scan result.
 */
class ScanReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        try {
            // Every model sees every result, and null items are skipped, so only a model that
            // hands back an item produces a broadcast.
            CalbenexGoApplication.rxBleClient.backgroundScanner.onScanResultReceived(intent).forEach { result ->
                CalbenexGoApplication.btModels.forEach { model ->
                    model.validateScanResult(result) { item -> item?.let { BaseScanHelper.broadcastObservations(it) } }
                }
            }
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
    }

    companion object {
        @JvmStatic
        fun newPendingIntent(context: Context): PendingIntent =
            PendingIntent.getBroadcast(context, 1, Intent(context, ScanReceiver::class.java),
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
    }
}
