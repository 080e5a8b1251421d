/*
 * Runs Bluetooth LE scans for a set of models and checks every scan result against each model. Any
 * observation a model hands back is broadcast. Scan filters come from each model's own filter.
 * setSetting must run before startScan, because with no settings the foreground scan returns
 * without subscribing. The public start and stop calls drive only the foreground scan. The
 * background methods send results through a pending intent to ScanReceiver. The companion object
 * holds one shared instance.
 */
package com.calbenex.trackunitgo.v3.helpers

import android.app.PendingIntent
import android.content.Context
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanSettings
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.models.btmodel.IBtModel
import com.calbenex.trackunitgo.v3.services.ScanReceiver
import timber.log.Timber
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import com.polidea.rxandroidble2.exceptions.BleScanException

class ScanHelper(context: Context, private val btModels: List<IBtModel>) :
    BaseScanHelper() {

    private var scanDisposable: Disposable? = null
    private var mScanSettings: ScanSettings? = null
    /**
     * Built once at construction so stopBackgroundScan cancels the same registration that
     * startBackgroundScan made.
     */
    private var callbackBluetoothIntent: PendingIntent = ScanReceiver.newPendingIntent(context)

    /**
     * Wraps a single model in a one-element list.
     */
    constructor(context: Context, btModel: IBtModel) : this(context, listOf(btModel))

    private fun dispose() {
        Timber.d("$mScanHelperId ScanHelper.dispose")
        // Clearing the flag lets startForegroundScan subscribe again. doFinally also calls this
        // method when the stream ends or fails.
        mIsScanning = false
        scanDisposable?.dispose()
        scanDisposable = null
    }

    /**
     * Start a background scan.
     */
    private fun startBackgroundScan() {
        try {
            CalbenexGoApplication.rxBleClient.backgroundScanner.scanBleDeviceInBackground(
                callbackBluetoothIntent,
                mScanSettings,
                *filters.toTypedArray()
            )
        } catch (e: BleScanException) {
            // The error is logged and swallowed, so no background scan runs and the caller is not
            // told.
            ExceptionHelper.logException(e)
        }
    }

    /**
     * Start a foreground scan.
     */
    private fun startForegroundScan() {
        Timber.d("$mScanHelperId ScanHelper.startForegroundScan")
        // While a scan is active, calling this again does nothing.
        if (!mIsScanning) {
            if (scanDisposable != null) {
                dispose()
            }
            // With no settings, `return` leaves the whole method before mIsScanning is set, so the
            // flag stays false.
            scanDisposable =
                CalbenexGoApplication.rxBleClient.scanBleDevices(
                    mScanSettings ?: return,
                    *filters.toTypedArray()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(::dispose)
                    .doOnError { error ->
                        Timber.d("ScanHelper.onScanFailed: message = ${error.message}")
                    }
                    .flatMap { Observable.just(it) }
                    .subscribe({ result ->
                        incrementObservationCount()
                        // Each result is offered to every model, so one result can produce several
                        // broadcasts.
                        btModels.forEach { model ->
                            model.validateScanResult(result) {
                                it?.let { broadcastObservations(it) }
                            }
                        }
                    }, { error ->
                        Timber.e(error)
                    })
            // Set only after the subscription exists.
            mIsScanning = true
        }
    }

    private fun stopBackgroundScan() {
        CalbenexGoApplication.rxBleClient.backgroundScanner.stopBackgroundBleScan(callbackBluetoothIntent)
    }

    private fun stopForegroundScan() {
        Timber.d("$mScanHelperId ScanHelper.stopForegroundScan")
        dispose()
    }

    override fun getFilters(): List<ScanFilter> {
        return btModels.map {
            it.getScanFilter()
        }
    }

    override fun getScanMode(): Int? {
        return mScanSettings?.scanMode
    }

    /**
     * A null argument keeps the previous settings. Otherwise the scan mode is replaced and the
     * callback type stays at the same fixed value.
     */
    override fun setSetting(integer: Int?) {
        integer?.let {
            mScanSettings = ScanSettings.Builder()
                .setScanMode(integer)
                .setCallbackType(1)
                .build()
        }
    }

    override fun startScan() {
        startForegroundScan()
    }

    override fun stopScan() {
        stopForegroundScan()
    }

    companion object {
        private var instance: ScanHelper? = null

        @Synchronized
        private fun createInstance(context: Context, btModels: List<IBtModel>) {
            instance = ScanHelper(context, btModels)
        }

        fun getInstance(
            context: Context,
            btModels: List<IBtModel>,
            recreate: Boolean = false
        ): ScanHelper {
            // When an instance exists and recreate is false, the context and btModels passed in
            // are ignored.
            if (recreate || instance == null) {
                createInstance(context, btModels)
            }
            return instance!!
        }
    }
}
