/*
 * Shows locate mode for one asset: a details card, a child map fragment and a BLE signal view. The
 * asset arrives as JSON in the arguments, written by newInstance and read back in onCreate. BLE
 * readings arrive through setBleModel, which forwards them to the map and compares each RSSI with
 * a moving average to show a stronger or weaker hint. The lifecycle overrides call mMap directly,
 * so onViewCreated must have bound the map fragment first. onResume starts a once-per-second
 * signal refresh that onPause stops, and onPause also disconnects BLE.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.BleDeviceHelper
import com.calbenex.trackunitgo.v3.helpers.MovingAverage
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setDrawableColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTextOrHide
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.btmodel.Kin
import com.calbenex.trackunitgo.v3.viewmodels.AssetStatusViewModel.UsageType
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import app.common.ActivityNavigator
import app.common.ImageLoader
import app.common.PermissionHelper
import app.common.StringResolver
import app.common.TextFormatter
import app.resources.FeatureFlags
import app.binding.AssetHomeLocatorBinding
import logging.Logger

class AssetHomeLocatorFragment : BaseFragment<AssetHomeLocatorBinding>() {

    private var mAssetViewModel: AssetViewModel? = null

    /**
     * Assigned in onAttach from the host context; the end button calls it to leave locate mode.
     */
    private lateinit var mAssetLocateModeListener: AssetLocateModeListener
    private lateinit var mMap: AssetHomeLocatorMapFragment

    /**
     * Public so newInstance can set it before attach, since it is not stored in the arguments;
     * setBleModel replaces it, and the refresh runnable reads it on every tick.
     */
    var mBleModel: BleModel<*>? = null

    /**
     * The no-argument Handler posts to the looper of the thread that created the fragment.
     */
    var mHandler = Handler()
    /**
     * Recreated in every onStart, so the averaging and the hint warm-up restart after each stop.
     */
    private lateinit var rssiAvg: MovingAverage
    /**
     * A reading must sit more than this far above or below the average before a hint changes.
     */
    private val rssiAvgOffset = 10
    /**
     * Lazy, so the same instance is posted in onResume and removed in onPause; removeCallbacks
     * matches by identity. It reposts itself every 1000 ms until removed.
     */
    private val mRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                binding.bleSignalView.setData(mBleModel)
                mHandler.postDelayed(this, 1000)
            }
        }
    }

    /**
     * The permission helper is created only when the machine-assets flag is on, and it forwards
     * its three results to the snack bar view.
     */
    private fun checkPermission() {
        if (FeatureFlags.machineAssetsEnabled) {
            mPermissionHelper = PermissionHelper.create(this) { first: Boolean, second: Boolean, third: Boolean -> binding.snackBarView.evaluatePermission(first, second, third) }
        }
    }

    private fun initMap() {
        // The safe cast gives null for a missing or different fragment, and then all map wiring
        // below is skipped.
        val mapFragment = childFragmentManager.findFragmentById(R.id.map) as? AssetHomeLocatorMapFragment
        if (mapFragment != null) {
            mMap = mapFragment
            mMap.setInfoClickListener(object : AssetHomeLocatorMapFragment.OnInfoWindowClickedListener {
                override fun onClick() {
                    // "?" is sent as the asset id when no view model is set.
                    AnalyticsTracker.trackEvent(ScreenName.AssetHomeLocate, EventName.AssetHomeDirectionsClicked, hashMapOf(PropertyKey.TU_ASSETID to (mAssetViewModel?.id ?: "?")))

                    mAssetViewModel?.let { asset ->
                        ActivityNavigator.openMapLocation(
                                asset.location?.coordinates?.latitude,
                                asset.location?.coordinates?.longitude,
                                asset.metadata?.name,
                                context
                        )
                    }
                }
            })
            mMap.setOnMapInteractListener(object : AssetHomeLocatorMapFragment.OnMapInteractListener {
                // The alert overlay is hidden when an alert starts and shown when it is clicked;
                // hasBle is not used.
                override fun onAlertStarted(hasBle: Boolean) {
                    binding.alertLayout.setGone()
                }

                override fun onAlertClicked() {
                    binding.alertLayout.setVisible()
                }
            })

            // swallow clicks on the alert layout
            binding.alertLayout.setOnClickListener { }

            // Pushes the initial data, including any BLE model given to newInstance.
            mMap.setData(mAssetViewModel, mBleModel)
        }
    }



//==================================================================================================

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeLocatorBinding
        get() = AssetHomeLocatorBinding::inflate

    //  ---------------------------------------------------------------------------------------------

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener is only logged, and the field stays
        // unassigned.
        try {
            this.mAssetLocateModeListener = context as AssetLocateModeListener
        } catch (classCastException: ClassCastException) {
            Logger.error("$context must implement AssetLocateModeListener")
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the JSON stored under the same key that newInstance writes.
        mAssetViewModel = getFromInstance(this, "GSON_PAYLOAD", AssetViewModel::class.java)
    }

    override fun onDestroy() {
        super.onDestroy()
        mMap.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        mMap.onLowMemory()
    }

    override fun onPause() {
        super.onPause()
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

        mHandler.removeCallbacks(mRunnable)
        // Leaving the screen drops the BLE connection along with the refresh loop.
        BleDeviceHelper.getInstance().disconnect()

        mMap.onPause()
    }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onResume() {
        super.onResume()
        // Locate mode is locked to portrait while resumed. onPause releases the lock back to
        // unspecified.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mHandler.post(mRunnable)
    }

    override fun onStart() {
        super.onStart()
        // Period 3: proximity hints need more than three samples.
        rssiAvg = MovingAverage(3)

        checkPermission()

        mMap.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.clickBlocker.setOnClickListener { } // just to swallow click

        binding.locateEndButton.setOnClickListener {
            AnalyticsTracker.trackEvent(ScreenName.AssetHomeLocate, EventName.AssetHomeLocateEndClicked, null)
            mAssetLocateModeListener.onLocateModeClose()
        }

        initMap()

        // Re-applies the model read in onCreate, now that the binding and mMap exist.
        setAssetViewModel(mAssetViewModel)
        // Shown only when the flag is on and the type is known to be non-machine; a null type
        // compares unequal to false, so it stays hidden.
        binding.nonMachineInfoLayout.setVisibility(FeatureFlags.machineAssetsEnabled && mAssetViewModel?.type?.isMachine() == false)
    }

    //  ---------------------------------------------------------------------------------------------

    fun setAssetViewModel(avm: AssetViewModel?) {
        mAssetViewModel = avm

        // Without a context nothing is drawn, but the field is still updated.
        context?.let { c ->
            if (avm != null) {
                binding.assetDetails.assetName.text = avm.metadata?.name
                binding.assetDetails.assetTypeBrand.setTextOrHide(TextFormatter.joinDisplayParts(avm.metadata?.brand, avm.metadata?.category, avm.metadata?.model))
                binding.assetDetails.assetTypeImage.setImageDrawable(ContextCompat.getDrawable(c, avm.type.getImageResource()))
                binding.assetDetails.assetTypeText.text = avm.type.getString()

                // Machines show activity and criticality from status; a null status leaves those
                // views untouched.
                if (mAssetViewModel?.type?.isMachine() == true) {
                    avm.status?.let { status ->
                        binding.assetDetails.assetStateIcon.setCompatDrawable(status.getActivityImageResource(UsageType.ForAssetHomeDetails))
                        binding.assetDetails.assetState.text = status.getActivityString()

                        binding.assetDetails.assetCriticalityIcon.setCompatDrawable(status.getCriticalityImageResource(UsageType.ForAssetHomeDetails))
                        binding.assetDetails.assetCriticality.text = status.getCriticalityString()
                    }
                } else {
                    // Non-machine assets hide the activity and criticality row.
                    binding.assetDetails.assetCriticalityActivityContainer.setGone()
                }

                mMap.setData(mAssetViewModel, mBleModel)
                binding.assetDetails.locateModeIndicator.setVisible()

                // Remote images use missing_image as both placeholder and error image.
                if (avm.metadata?.hasAssetImage() == true) {
                    ImageLoader.load(
                            c,
                            binding.assetDetails.assetImage,
                            avm.metadata?.imageUrl,
                            placeholderImage = R.drawable.missing_image,
                            errorImage = R.drawable.missing_image
                    )
                } else {
                    binding.assetDetails.assetImage.setCompatDrawable(R.drawable.missing_image)
                }
            }
        }

    }

    fun setBleModel(bleModel: BleModel<*>?) {
        mBleModel = bleModel

        // A null model skips the map update and the proximity check, but the signal view below is
        // still cleared with null.
        if (bleModel != null) {
            mMap.setData(mAssetViewModel, bleModel)
            showSignalProximity(bleModel)
        }
        binding.bleSignalView.setData(mBleModel)
    }

    private fun showSignalProximity(bleModel: BleModel<*>) {
        // A null isMoving is passed straight to setVisibility.
        val kinPd = bleModel.parsedData as Kin.ManufacturerData?
        binding.isMovingText.setVisibility(kinPd?.isMoving)

        // The sample is added before the comparison, so the average already includes this reading.
        val avg: Double = rssiAvg.addSample(bleModel.rssi.toDouble())

        // Example with an average of -70 and an offset of 10: an RSSI of -58 is above -60, so the
        // hint reads stronger; -82 is below -80, so it reads weaker; -65 fades the hint out.
        if (rssiAvg.sampleCount > rssiAvg.period) {
            if (bleModel.rssi > (avg + rssiAvgOffset)) {
                binding.proximityText.setDrawableColor(R.color.ble_signal_dot_green)
                binding.proximityText.text = StringResolver.getInstance().getStringOrEmpty(R.string.asset_home_locate_signal_stronger)

                // The fade-in runs only from hidden, so repeated readings with the same trend
                // don't restart the animation.
                if (!binding.proximityText.isVisible()) {
                    binding.proximityText.animateFadeIn()
                }
            } else if (bleModel.rssi < (avg - rssiAvgOffset)) {
                binding.proximityText.setDrawableColor(R.color.ble_signal_dot_orange)
                binding.proximityText.text = StringResolver.getInstance().getStringOrEmpty(R.string.asset_home_locate_signal_weaker)

                if (!binding.proximityText.isVisible()) {
                    binding.proximityText.animateFadeIn()
                }
            } else {
                // Inside the band around the average the hint fades out, and only if it is
                // showing.
                if (binding.proximityText.isVisible()) {
                    binding.proximityText.animateFadeOut()
                }
            }
        }
    }

    // ---------------------------------------------------------------------------------------------

    interface AssetLocateModeListener {
        /**
         * Invoked when the end button is clicked, after the analytics event.
         */
        fun onLocateModeClose()
    }

    companion object {
        @JvmStatic
        fun newInstance(assetViewModel: AssetViewModel, bleModel: BleModel<*>?) = AssetHomeLocatorFragment().apply {
            arguments = Bundle().apply {
                // The view model is serialized with Gson under "GSON_PAYLOAD", the key that
                // onCreate reads.
                putString("GSON_PAYLOAD", Gson().toJson(assetViewModel))
            }
            mBleModel = bleModel
        }
    }
}
