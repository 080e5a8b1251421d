/*
 * An abstract base activity that, while started, receives local "SCAN_RESULT" broadcasts, decodes
 * their JSON payload into a BleModel chosen by a type tag, and passes it to
 * onBleObservationReceived, which forwards it to the firmware recovery fragment when one is open.
 * Opening and closing that fragment swaps the app's active scan helper: either a bricked-only scan
 * or no scan while open, and a full scan over btModels after it closes. Flashing runs through
 * performFirmwareUpdate, which drives the progress indicator from BleDeviceHelper.ota callbacks,
 * sets mPreventClose at the start and clears it on error or completion. Subclasses hook in through
 * suspendRefresh, onFirmwareUpdated and onFirmwareFailed.
 */
package com.calbenex.trackunitgo.v3.activities.common

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.common.ActionRunner
import app.common.DialogHelper
import app.common.StringResolver
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.common.ToolbarAppCompatActivity
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.fragments.FirmwareRecoveryFragment
import com.calbenex.trackunitgo.v3.helpers.BleDeviceHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.btmodel.Kin
import com.calbenex.trackunitgo.v3.models.btmodel.KinBricked
import com.calbenex.trackunitgo.v3.models.btmodel.KinRuggedized
import com.calbenex.trackunitgo.v3.services.SyncService
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import java.lang.reflect.Type

/**
 * Activity used by base Bluetooth receiver activities.
 * Handles scan results receiver and bluetooth firmware update functionality.
 */
abstract class BaseBleReceiverActivity : ToolbarAppCompatActivity(), FirmwareRecoveryFragment.OnFirmwareRecoveryListener {

    //==============================================================================================
    // Variables
    //==============================================================================================

    /**
     * Dialog reference.
     */
    protected var mDialog: Dialog? = null

    /**
     * Firmware recovery fragment reference.
     */
    protected var mFirmwareRecoveryFragment: FirmwareRecoveryFragment? = null

    /**
     * Prevents the user from closing the fragment.
     */
    protected var mPreventClose = false

    /**
     * Gson object.
     */
    protected val mGsonInstance = Gson()

    //==============================================================================================
    // Public Methods
    //==============================================================================================

    /**
     * Shows [FirmwareRecoveryFragment].
     */
    fun openFirmwareRecovery(filterBricked: Boolean = false) {

        // A fresh fragment is created on every call and kept in the field, so incoming
        // observations can be forwarded to it and onFirmwareRecoveryClose can clear it.
        mFirmwareRecoveryFragment = FirmwareRecoveryFragment.newInstance()

        // The block passed last stops any active scan. Only when filterBricked is true does it
        // start a new scan limited to KinBricked with setting 0; otherwise no scan runs while
        // recovery is open.
        showFullScreenFragment(mFirmwareRecoveryFragment!!, R.id.fragmentContainer, false, true, null, null, R.anim.slide_in_bottom) {
            CalbenexGoApplication.getInstance().activeScanHelper?.stopScan()

            if (filterBricked) {
                CalbenexGoApplication.getInstance().createScanHelper(listOf(KinBricked), true)?.apply {
                    setSetting(0)
                    startScan()
                }
            }
        }
    }

    //==============================================================================================
    // BLE
    //==============================================================================================

    /**
     * Bluetooth scan result receiver.
     */
    private val mBtScanResultReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // TAG_TYPE picks the model class to decode into. A missing payload returns at once,
            // and a null or unrecognised tag gives a null model, so nothing is forwarded.
            val className = intent.getStringExtra("TAG_TYPE")
            val gsonPayload = intent.getStringExtra("GSON_PAYLOAD") ?: return

            try {
                // Explicit type tokens keep the generic argument. For example, the tag "Kin"
                // decodes to BleModel<Kin.ManufacturerData> rather than a model with untyped
                // manufacturer data.
                val bleModel: BleModel<*>? = when (className) {
                    "Kin" -> mGsonInstance.fromJson<BleModel<Kin.ManufacturerData>>(gsonPayload, typeToken<BleModel<Kin.ManufacturerData>>())
                    "KinRuggedized" -> mGsonInstance.fromJson<BleModel<KinRuggedized.ManufacturerData>>(gsonPayload, typeToken<BleModel<KinRuggedized.ManufacturerData>>())
                    else -> null
                }

                bleModel?.let { onBleObservationReceived(it) }
            } catch (e: Exception) {
                // Malformed JSON or a type mismatch is logged and dropped, so one bad broadcast
                // does not crash the receiver.
                ExceptionHelper.logException(e)
            }
        }
    }

    /**
     * Inline function for getting the type of a model class. (Needed for Gson Deserialization)
     */
    private inline fun <reified T> typeToken(): Type {
        // The anonymous TypeToken subclass captures the reified T, so the full parameterised type
        // survives erasure at runtime.
        return object : TypeToken<T>() {}.type
    }

    /**
     * Listener for when a BLE device is discovered.
     *
     * @param bleModel The BLE model that was discovered.
     */
    open fun onBleObservationReceived(bleModel: BleModel<*>) {
        // Does nothing when no recovery fragment is shown. Subclasses that override this should
        // call super to keep forwarding.
        mFirmwareRecoveryFragment?.onBleObservationReceived(bleModel)
    }

    //==============================================================================================
    // Listeners
    //==============================================================================================

    @SuppressLint("WakelockTimeout")
    override fun onStart() {
        super.onStart()
        // Registered in onStart and removed in onStop, so only a started activity receives scan
        // results. The two calls must stay paired.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBtScanResultReceiver, IntentFilter("SCAN_RESULT"))
    }

    override fun onStop() {
        super.onStop()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBtScanResultReceiver)
    }

    /**
     * Listener for when the BLE device finished its OTA.
     *
     * @param bleModel The BLE model that was updated.
     */
    open fun onFirmwareUpdated(bleModel: BleModel<*>) {}

    /**
     * Listener for when the BLE device failed to update.
     *
     * @param throwable The throwable that caused the failure.
     */
    open fun onFirmwareFailed(throwable: Throwable?) {
        // Shows an informational dialog with a single OK button. When the dialog is shown, the
        // page is tracked with the exception message, or "?" when the throwable or its message is
        // null.
        DialogHelper.showMessageDialog(
                this@BaseBleReceiverActivity,
                StringResolver.getInstance().getStringOrEmpty(R.string.telematics_device_firmware_update_title),
                StringResolver.getInstance().getStringOrEmpty(R.string.firmware_update_failed_message),
                StringResolver.getInstance().getStringOrEmpty(R.string.general_ok),
                object : DialogHelper.DialogCallback {
                    override fun didShow() {
                        AnalyticsTracker.trackPage(
                                PageType.FirmwareUpdateFailed, hashMapOf(
                                PropertyKey.TU_EXCEPTION to (throwable?.message ?: "?")
                        ))
                    }

                    override fun didConfirm() {
                        AnalyticsTracker.trackEvent(ScreenName.FirmwareUpdateFailed, EventName.FirmwareFailedOkClicked, null)
                    }

                    override fun didCancel() {}
                })
    }

    /**
     * On firmware recovery close listener.
     */
    override fun onFirmwareRecoveryClose() {

        // Once the fragment is hidden, the reference is cleared so observations stop being
        // forwarded. The bricked or stopped scan is then replaced by a scan over all btModels with
        // setting 2.
        hideFullScreenFragment {
            mFirmwareRecoveryFragment = null

            // Reset the scans.
            CalbenexGoApplication.getInstance().apply {
                activeScanHelper?.stopScan()

                createScanHelper(CalbenexGoApplication.btModels, true)?.apply {
                    setSetting(2)
                    startScan()
                }
            }
        }
    }

    /**
     * On firmware recovery Ble model selected listener.
     */
    override fun onFirmwareRecoverySelectedBleModel(bleModel: BleModel<*>) {
        // Uses the dismissable, non-onboarding dialog variant. Only confirming starts the flash,
        // and both buttons are tracked.
        showFirmwareUpdateDialog(false, object : DialogHelper.DialogCallback {
            override fun didShow() {

            }

            override fun didConfirm() {
                AnalyticsTracker.trackEvent(ScreenName.FirmwareRecovery, EventName.FirmwareOkClicked, null)
                performFirmwareUpdate(bleModel)
            }

            override fun didCancel() {
                AnalyticsTracker.trackEvent(ScreenName.FirmwareRecovery, EventName.FirmwareCancelClicked, null)
            }
        })
    }

    //==============================================================================================
    // Firmware Updates
    //==============================================================================================

    /**
     * Suspends UI refreshes.
     *
     * @param suspended true if should suspend refresh, false to continue.
     */
    open fun suspendRefresh(suspended: Boolean) {

    }

    /**
     * Starts the firmware update process to a BLE device.
     *
     * @param bleModel The BLE device to update.
     */
    fun performFirmwareUpdate(bleModel: BleModel<*>) {
        // Closing is blocked and refreshes are suspended before any flashing begins. Both are
        // undone in onError and, for refresh, after the delay in onCompleted.
        mPreventClose = true

        suspendRefresh(true)

        // If the layout has no progressContainer, nothing below runs, including the ota call.
        val progressContainer = findViewById<CalbenexProgressIndicator>(R.id.progressContainer)
        progressContainer?.apply {
            show(2000, object : CalbenexProgressIndicator.OnCallbackListener {
                override fun onJobFailed() {
                }

                override fun onJobDone(context: Context) {
                }
            })

            val onFlashListener = object : BleDeviceHelper.OnFlashListener {

                // Each OTA callback moves the indicator through its stages: preparing, writing,
                // byte progress, then done or failed.
                override fun onOTAModeOpening() {
                    progressContainer.setProgressText(getString(R.string.telematics_device_firmware_update_writing))
                }

                // The error path resets the close guard and marks the indicator failed. It then
                // resumes refresh and calls the subclass hook, which by default shows the failure
                // dialog. Finally it logs the throwable under the "FirmwareUpdate" tag.
                override fun onError(throwable: Throwable) {
                    mPreventClose = false
                    progressContainer.setJobFailed(throwable.message.toString())

                    suspendRefresh(false)

                    // Custom callback for failed update.
                    onFirmwareFailed(throwable)

                    ExceptionHelper.logException(throwable, null, "FirmwareUpdate")
                }

                override fun onWritten(written: Int, total: Int) {
                    // Only this callback posts to the UI thread; the others touch the view
                    // directly. Integer division is used throughout. For example, written 51200
                    // and total 204800 give "50Kb / 200Kb (25%)".
                    runOnUiThread {
                        progressContainer.setProgressText("${written / 1024}Kb / ${total / 1024}Kb (${written * 100 / total}%)")
                        // Progress is clamped to total, so an overshooting write count never
                        // passes the maximum.
                        progressContainer.incrementProgressTo(if (written > total) total else written)
                    }
                }

                // The maximum reported when OTA mode opens becomes the indicator's range, paired
                // with the min of 0 set in onStarted.
                override fun onOTAModeOpened(max: Int) {
                    progressContainer.setMax(max)
                }

                override fun onOTAModeClosed() {
                }

                override fun onStarted() {
                    progressContainer.setMin(0)
                    progressContainer.setProgressText(getString(R.string.telematics_device_firmware_update_preparing))
                    progressContainer.show()
                }

                // On success the close guard is cleared and the done text is shown at once.
                // Resuming refresh, calling the subclass hook and queuing the device for sync wait
                // 2000 ms.
                override fun onCompleted() {
                    mPreventClose = false
                    progressContainer.setJobDone(getString(R.string.telematics_device_firmware_update_done))

                    ActionRunner.runDelayed(2000) {
                        suspendRefresh(false)
                        onFirmwareUpdated(bleModel)

                        // Adds the information to the sync service upload list.
                        bleModel.macAddress?.let {
                            SyncService.getInstance().addDeviceInformation(it, null, null)
                        }
                    }
                }
            }

            // The same raw resource, Kin.latestFirmwareResource, is streamed for every model
            // passed in, whatever its type.
            BleDeviceHelper.getInstance().ota(bleModel, resources.openRawResource(Kin.latestFirmwareResource), onFlashListener)
        }
    }

    //==============================================================================================
    // Dialogs
    //==============================================================================================

    /**
     * Shows a dialog for the firmare update abort or confirmation.
     *
     * @param preventDismiss true to show the onboarding variant, which cannot be cancelled.
     * @param dialogListener Callback for the dialog buttons.
     */
    internal fun showFirmwareUpdateDialog(preventDismiss: Boolean = false, dialogListener: DialogHelper.DialogCallback) {

        // If a previous dialog is still showing, the call returns without showing a new one, and
        // this call's listener never fires.
        mDialog?.let {
            if (it.isShowing) {
                return
            }
        }

        // With preventDismiss true, the onboarding message and an OK button are used and the
        // dialog is made non-cancelable. Otherwise the regular message and flash button are used.
        // The result is stored so the guard above can detect a dialog that is still open.
        mDialog = if (preventDismiss) {
            DialogHelper.showConfirmCancelDialog(
                    this,
                    getString(R.string.telematics_device_firmware_update_title),
                    getString(R.string.telematics_device_onboarding_firmware_update_message),
                    getString(R.string.telematics_device_firmware_update_button_abort),
                    getString(R.string.general_ok),
                    dialogListener,
                    R.color.dialog_positive_text,
                    R.color.dialog_negative_text)?.apply {
                setCancelable(false)
            }
        } else {
            DialogHelper.showConfirmCancelDialog(
                    this,
                    getString(R.string.telematics_device_firmware_update_title),
                    getString(R.string.telematics_device_firmware_update_message),
                    getString(R.string.telematics_device_firmware_update_button_abort),
                    getString(R.string.telematics_device_firmware_update_button_flash),
                    dialogListener,
                    R.color.dialog_positive_text,
                    R.color.dialog_negative_text)
        }
    }
}
