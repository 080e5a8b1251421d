/*
 * Lets the user identify a tag either by scanning a QR code with the camera or by typing a
 * nine-digit id on an on-screen keypad, then asks the server whether that tag can be onboarded.
 * Both paths end in validateServerResult. A scan first passes through validateQrResult, which
 * pulls the id out with the Kin regex. The keypad path submits as soon as nine digits are present.
 * A positive server answer is handed to the host through OnboardingQrScanListener. Any failure
 * shows a toast and resumes the camera preview two seconds later.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.google.zxing.Result
import com.calbenex.trackunitgo.R
import app.binding.OnboardingQrScannerBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions
import com.calbenex.trackunitgo.v3.helpers.BaseScanHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import com.calbenex.trackunitgo.v3.models.btmodel.BtModelType
import com.calbenex.trackunitgo.v3.models.btmodel.IBtModel
import com.calbenex.trackunitgo.v3.models.btmodel.Kin
import com.calbenex.trackunitgo.v3.viewmodels.OnboardableTagViewModel
import app.common.ActionRunner
import app.common.PermissionHelper
import app.common.StringResolver
import logging.Logger
import me.dm7.barcodescanner.zxing.ZXingScannerView

class OnboardingQRScannerFragment :
    BaseOnboardingFragment<OnboardingQrScannerBinding>(), ZXingScannerView.ResultHandler {
    /**
     * Number of digit cells shown, and the exact input length at which keypad entry is submitted.
     */
    private val digitLength: Int = 9

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingQrScannerBinding
        get() = OnboardingQrScannerBinding::inflate

    /**
     * Off-screen TextView used only as the keypad's input buffer; its text watcher redraws the
     * digit cells and triggers validation.
     */
    private lateinit var displayHolder: TextView
    /**
     * Assigned in onAttach only when the host context implements the interface.
     */
    private lateinit var mOnboardingQrScanListener: OnboardingQrScanListener

    /**
     * Called by the scanner view when it decodes a code; a null result is ignored. On failure,
     * showErrorMessage resumes the preview for the next scan.
     */
    override fun handleResult(result: Result?) {
        result?.let {
            Logger.forest.warning(it.text)
            Logger.forest.warning(it.barcodeFormat.name)
            // Only the Kin format is tried, so a code of any other format is reported as invalid.
            validateQrResult(it.text, Kin) { isValid, model, id ->
                if (isValid && model != null && id != null) {
                    validateServerResult(id)
                } else {
                    showErrorMessage(
                        StringResolver.getInstance().getStringOrEmpty(
                            R.string.onboarding_qr_scanner_error_message_invalid_code
                        )
                    )
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): OnboardingQRScannerFragment {
            return OnboardingQRScannerFragment()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener is only logged here; the field is left
        // unassigned.
        try {
            mOnboardingQrScanListener = context as OnboardingQrScanListener
        } catch (e: ClassCastException) {
            Logger.forest.debug("$context must implement OnboardingQrScanListener")
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the camera whenever the fragment leaves the foreground; onResume restarts it.
        binding.scannerView.stopCamera()
    }

    override fun onResume() {
        super.onResume()
        // Permission is checked again on every resume, so the camera restarts after returning to
        // the screen.
        PermissionHelper(
            this,
            PermissionHelper.PermissionType.REQUEST_CAMERA_PERMISSION,
            object : PermissionHelper.PermissionResultListener {
                override fun onPermissionRequestResult(callbackResult: Boolean) {
                    if (callbackResult) {
                        ActionRunner.runDelayed(500) {
                            // The 500 ms delay can outlive the resumed state, so the camera is
                            // started only if the fragment is still resumed.
                            if (isResumed) {
                                binding.scannerView.setResultHandler(this@OnboardingQRScannerFragment)
                                binding.scannerView.startCamera()
                            }
                        }
                    }
                }
            }
        )
    }

    private fun openManualSerialInput() {
        // Clearing the buffer also blanks all nine cells through the text watcher.
        displayHolder.text = ""
        with(AnimationExtensions) { binding.manualInputView.animateSlideUp() }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // An empty listener makes the container clickable, so it consumes taps instead of passing
        // them to views beneath it.
        binding.qrScannerViewContainer.setOnClickListener { }
        binding.openManualSerialBtn.setOnClickListener { openManualSerialInput() }
        binding.manualInputViewCloseBtn.setOnClickListener {
            with(AnimationExtensions) { binding.manualInputView.animateSlideDown() }
        }
        binding.qrScannerCloseBtn.setOnClickListener { mOnboardingQrScanListener.onQRScannerCloseClicked() }
        displayHolder = TextView(context)
        displayHolder.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(editable: Editable?) {
                val text = editable?.toString() ?: ""

                // Pads short input with spaces so every cell gets a character, e.g. "123" fills
                // cells one to three and blanks the rest. Longer input is not cut; only its first
                // nine characters are shown.
                val formattedText = text.padEnd(digitLength, ' ')
                val fields = listOf(binding.firstDigit, binding.secondDigit, binding.thirdDigit, binding.fourthDigit, binding.fifthDigit, binding.sixthDigit, binding.seventhDigit, binding.eightDigit, binding.ninthDigit)

                fields.forEachIndexed { index, cell ->
                    cell.text = formattedText[index].toString()
                }

                // Submits only at exactly nine characters. Backspacing from ten down to nine
                // submits the same id again.
                if (text.length == digitLength) {
                    validateServerResult(text)
                }
            }
        })
        binding.numericKeyboard.clearKey.setOnClickListener {
            displayHolder.text = ""
        }
        binding.numericKeyboard.backspaceKey.setOnClickListener {
            val curentValue = displayHolder.text.toString()
            // Drops the last character; an empty buffer stays empty.
            displayHolder.text = if (curentValue.isNotEmpty()) curentValue.substring(0, curentValue.length - 1) else ""
        }
        listOf(
            binding.numericKeyboard.key1,
            binding.numericKeyboard.key2,
            binding.numericKeyboard.key3,
            binding.numericKeyboard.key4,
            binding.numericKeyboard.key5,
            binding.numericKeyboard.key6,
            binding.numericKeyboard.key7,
            binding.numericKeyboard.key8,
            binding.numericKeyboard.key9,
            binding.numericKeyboard.key0,
        ).forEach { key ->
            key.setOnClickListener {
                // The digit is taken from the last character of the key's resource name
                displayHolder.text = "${displayHolder.text}${with(ViewExtenstions) { it.getResourceName() }.last()}"
            }
        }
    }

    /**
     * Waits two seconds so the error toast can be read, then hands decoding back to this fragment.
     */
    private fun restartScanner() {
        ActionRunner.runDelayed(2000) {
            binding.scannerView.resumeCameraPreview(this@OnboardingQRScannerFragment)
        }
    }

    /**
     * Used for invalid codes, tags the server rejects and connection errors, including failures
     * from keypad entry.
     */
    private fun showErrorMessage(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        restartScanner()
    }

    /**
     * matchEntire requires the whole input to match the model's regex. Capture group 1 is the
     * device id. If there is no match, no such group or an empty group, the input is reported as
     * invalid with null model and id.
     */
    private fun <R> validateQrResult(
        input: String,
        model: IBtModel,
        onResult: (isValid: Boolean, model: IBtModel?, deviceId: String?) -> R
    ) {
        val matchResult = model.getRegex().matchEntire(input)
        val list = matchResult?.groupValues
        val token = if (matchResult != null && list != null) {
            list.getOrNull(1)
        } else {
            null
        }

        if (token.isNullOrEmpty()) {
            onResult(false, null, null)
        } else {
            onResult(true, model, token)
        }
    }

    private fun validateServerResult(deviceId: String) {
        // Prefers the last Bluetooth observation of this id. Otherwise it builds a BleModel from
        // the id alone, with Kin vendor data and the remaining fields null or 0.
        val recentLogger = BaseScanHelper.getLastObservationByKinId(deviceId) ?: BleModel(
            BtModelType.Kin,
            Kin.ManufacturerData(Kin.vendor, deviceId),
            deviceId,
            Kin.vendor,
            null,
            null,
            0,
            null,
        )

        val onboardTagViewModel = OnboardTagViewModel(recentLogger)

        // Sends this single candidate to the server and receives the tags that can be onboarded.
        with(GraphQlClientV2) { GraphQlClient.getInstance().getOnboardableBluetoothTags(
            listOf(onboardTagViewModel),
            object : GraphQlClient.OnDataFetchedCallback<List<OnboardableTagViewModel>>() {
                override fun onSuccess(result: List<OnboardableTagViewModel>) {
                    // The tag is accepted only if some returned entry matches its BLE model. An
                    // empty or non-matching list is reported as the tag being in use.
                    if (result.isEmpty() || !result.any { it.isEqual(onboardTagViewModel.bleModel) }) {
                        showErrorMessage(
                            StringResolver.getInstance().getStringOrEmpty(
                                R.string.onboarding_qr_scanner_error_message_tag_in_use
                            )
                        )
                        return
                    }
                    // On success the scanner is not resumed; the host decides what comes next.
                    mOnboardingQrScanListener.onValidQRCodeScanned(onboardTagViewModel)
                }

                // Any request failure is reported as a connection error, and scanning resumes.
                override fun onError(error: Throwable) {
                    showErrorMessage(
                        StringResolver.getInstance().getStringOrEmpty(
                            R.string.onboarding_qr_scanner_error_message_connection_error
                        )
                    )
                }
            }
        ) }
    }

    /**
     * Implemented by the hosting context to receive an accepted tag or a close request.
     */
    interface OnboardingQrScanListener {
        fun onValidQRCodeScanned(onboardTagViewModel: OnboardTagViewModel)

        fun onQRScannerCloseClicked()
    }
}
