package com.calbenex.trackunitgo.v3.helpers

import android.app.PendingIntent
import android.content.Context
import b9.d_2
import b9.g_2
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.models.btmodel.IBtModel
import com.calbenex.trackunitgo.v3.services.ScanReceiver
import logging.a_2
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import s8.l_2

class ScanHelper(context: Context, private val btModels: List<IBtModel>) :
    BaseScanHelper() {

    private var scanDisposable: Disposable? = null
    private var mScanSettings: g_2? = null
    private var callbackBluetoothIntent: PendingIntent? = ScanReceiver.newPendingIntent(context)

    constructor(context: Context, btModel: IBtModel) : this(context, listOf(btModel))

    private fun dispose() {
        a_2.a.a("$mScanHelperId ScanHelper.dispose")
        mIsScanning = false
        scanDisposable?.dispose()
        scanDisposable = null
    }

    /**
     * Start a background scan.
     */
    private fun startBackgroundScan() {
        try {
            CalbenexGoApplication.accessor.getBleClient().b().c(
                callbackBluetoothIntent,
                mScanSettings,
                *filters.toTypedArray()
            )
        } catch (e: l_2) {
            ExceptionHelper.logException(e)
        }
    }

    /**
     * Start a foreground scan.
     */
    private fun startForegroundScan() {
        a_2.a.a("$mScanHelperId ScanHelper.startForegroundScan")
        if (!mIsScanning) {
            // Releases any stale subscription before a new one replaces it.
            if (scanDisposable != null) {
                dispose()
            }
            scanDisposable =
                CalbenexGoApplication.accessor.getBleClient().d(
                    mScanSettings ?: return,
                    *filters.toTypedArray()
                )
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(::dispose)
                    .doOnError { error ->
                        a_2.a.a("ScanHelper.onScanFailed: message = ${error.message}")
                    }
                    .flatMap { Observable.just(it) }
                    .subscribe { result ->
                        incrementObservationCount()
                        // Every model sees every result. Each model that accepts a result
                        // broadcasts it separately.
                        btModels.forEach { model ->
                            model.validateScanResult(result) {
                                broadcastObservations(it)
                            }
                        }
                    }
            mIsScanning = true
        }
    }

    private fun stopBackgroundScan() {
        CalbenexGoApplication.accessor.getBleClient().b().a(callbackBluetoothIntent)
    }

    private fun stopForegroundScan() {
        a_2.a.a("$mScanHelperId ScanHelper.stopForegroundScan")
        dispose()
    }

    /**
     * One filter per model, in the same order as btModels.
     */
    override fun getFilters(): List<d_2> {
        return btModels.map {
            it.scanFilter
        }
    }

    override fun getScanMode(): Int? {
        return mScanSettings?.i()
    }

    /**
     * A null mode keeps the previous settings.
     */
    override fun setSetting(integer: Int?) {
        integer?.let {
            mScanSettings = g_2.b_2()
                .d(integer)
                .c(1)
                .a()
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

        /**
         * An existing instance is returned unchanged and the new context and btModels are ignored.
         * Pass recreate = true to build a fresh instance from them.
         */
        fun getInstance(
            context: Context,
            btModels: List<IBtModel>,
            recreate: Boolean = false
        ): ScanHelper {
            if (recreate || instance == null) {
                createInstance(context, btModels)
            }
            return instance!!
        }
    }
}
