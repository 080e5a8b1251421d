/*
 * Runs the onboarding scan screen. While scanning it plays a scanning animation; once a tag
 * observation is accepted it switches to a found animation showing the tag id, tells the hosting
 * activity, and asks BleDeviceHelper to start an alert on that tag. onResume disconnects and calls
 * waitForBestObservation, which records a start time and clears bestObservation.
 * setBestBleObservation then accepts the first non-null observation that arrives more than three
 * seconds after that start. setSelectedObservation skips that delay when called directly, and
 * button taps go to the activity through OnboardingMainListener.
 */
package com.calbenex.trackunitgo.v3.fragments.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.TextDelegate
import com.calbenex.trackunitgo.R
import app.binding.OnboardingMainBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.helpers.BleDeviceHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.getScreenMetrics
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import app.common.StringResolver
import java.util.Date
import logging.Logger

class OnboardingMainFragment : BaseOnboardingFragment<OnboardingMainBinding>() {
    interface OnboardingMainListener {
        fun onMainIntroductionButtonClicked()
        fun onMainQRScanButtonClicked()
        fun onMainScannedTagFound(selectedTagViewModel: OnboardTagViewModel)
        fun onAlertStarted(bleModel: BleModel<*>)
        fun onFirmwareAvailable(bleModel: BleModel<*>)
    }

    /**
     * Set in onAttach from the hosting context; if the cast fails, the failure is only logged and
     * the field is left unset.
     */
    private lateinit var mOnboardingMainListener: OnboardingMainListener
    /**
     * Null while scanning; once set, setBestBleObservation ignores further observations until
     * waitForBestObservation clears it again.
     */
    private var bestObservation: OnboardTagViewModel? = null
    /**
     * Minimum gap after started before an observation is accepted, compared against epoch
     * milliseconds from Date().time.
     */
    private val listenDelayInMilliseconds = 3000
    /**
     * Epoch milliseconds of the last waitForBestObservation call; while it is null,
     * setBestBleObservation does nothing.
     */
    private var started: Long? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> OnboardingMainBinding
        get() = OnboardingMainBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mOnboardingMainListener = context as OnboardingMainListener
        } catch (e: ClassCastException) {
            Logger.forest.logMessage("$context must implement OnboardingMainListener")
        }
    }

    override fun onResume() {
        super.onResume()

        // Every resume drops the connection and resets to scanning, so a tag chosen earlier is
        // forgotten and the 3000 ms wait restarts.
        BleDeviceHelper.instance.disconnect()
        waitForBestObservation()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        activity?.let {
            // The top image container is sized to a quarter of the screen width, e.g. a 1080 px
            // wide screen gives a 270 px tall container.
            it.getScreenMetrics { width: Int, _: Int ->
                binding.topImageContainer.layoutParams.height = width / 4
            }
        }

        binding.instructionsButtonContainer.setOnClickListener {
            mOnboardingMainListener.onMainIntroductionButtonClicked()
        }

        binding.scanQrCodeButtonContainer.setOnClickListener {
            mOnboardingMainListener.onMainQRScanButtonClicked()
        }
    }

    private fun setVisualsForSelectedObservation() {
        // If bestObservation or its bleModel is null, null is passed as the tag id to
        // formatString.
        binding.scanningTitle.text =
            StringResolver.instance.formatString(
                R.string.onboarding_scan_header_tag_found,
                bestObservation?.bleModel?.tagId,
                "%@",
            )
        binding.scanningAnim.visibility = View.GONE
        binding.scanningAnim.pauseAnimation()

        binding.scanningFoundAnim.apply {
            // Replaces the placeholder text of the animation with the tag id
            val textDelegate =
                TextDelegate(this).apply {
                    // When bestObservation, its bleModel or its tag id is null, the animation
                    // shows "UNKNOWN" in place of the placeholder.
                    setText(
                        "123456789",
                        bestObservation?.bleModel?.tagId ?: "UNKNOWN",
                    )
                }
            setTextDelegate(textDelegate)
            visibility = View.VISIBLE
            resumeAnimation()
        }
    }

    fun setBestBleObservation(bleObservation: OnboardTagViewModel?) {
        this.started?.let { s ->
            if (bleObservation != null && s + listenDelayInMilliseconds < Date().time && bestObservation == null) {
                setSelectedObservation(bleObservation)
            }
        }
    }

    fun setSelectedObservation(onboardTagViewModel: OnboardTagViewModel) {
        // Stored before the visuals are set, because setVisualsForSelectedObservation reads the
        // tag id from bestObservation. Being non-null, it also makes setBestBleObservation ignore
        // later observations.
        this.bestObservation = onboardTagViewModel
        setVisualsForSelectedObservation()
        BleDeviceHelper.instance.disconnect()

        // If bleModel is null, neither the listener nor the alert runs, while the found visuals
        // set above stay on screen.
        bestObservation?.let { bo ->
            bo.bleModel?.let { b ->
                mOnboardingMainListener.onMainScannedTagFound(onboardTagViewModel)

                BleDeviceHelper.instance.startAlert(
                    b,
                    object : BleDeviceHelper.OnStartAlertCallbackListener {
                        // The firmware check runs whether or not the alert started, so
                        // onFirmwareAvailable can fire without onAlertStarted.
                        override fun onAlertStarted(alertStarted: Boolean) {
                            if (alertStarted) {
                                mOnboardingMainListener.onAlertStarted(b)
                            }
                            if (b.isFirmwareAvailable) {
                                mOnboardingMainListener.onFirmwareAvailable(b)
                            }
                        }
                    },
                )
            }
        }
    }

    /**
     * Public so the activity can restart scanning. It stamps the new start time that
     * setBestBleObservation measures from and clears the selection, so a fresh observation can be
     * accepted.
     */
    fun waitForBestObservation() {
        started = Date().time
        bestObservation = null
        binding.scanningFoundAnim.visibility = View.GONE
        binding.scanningAnim.visibility = View.VISIBLE
        binding.scanningAnim.resumeAnimation()

        binding.scanningTitle.text = StringResolver.instance.getStringOrEmpty(R.string.onboarding_scan_header_scanning)
    }

    companion object {
        @JvmStatic
        fun newInstance(): OnboardingMainFragment = OnboardingMainFragment()
    }
}
