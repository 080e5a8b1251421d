/*
 * Shows one asset on an interactive map with a marker, an accuracy circle and an info window, plus
 * satellite, compass and alert buttons. Those buttons are created in onMapInitialized and kept in
 * fields. setData stores the asset and BLE models and, once the map has loaded, either moves the
 * existing marker and circle or creates them and positions the camera. Whether a BLE model is set
 * decides if the alert button is visible and if the compass starts on its own. Alert clicks start
 * or stop an alert through BleDeviceHelper and report to OnMapInteractListener. The compass sensor
 * stops in onPause and restarts in onResume.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.fragments.common.BaseMapFragment
import com.calbenex.trackunitgo.v3.helpers.BleDeviceHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.SensorHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import common.ColorHelper
import app.common.DateUtils

@Suppress("MemberVisibilityCanBePrivate")
class AssetHomeLocatorMapFragment : BaseMapFragment() {
    /**
     * The button fields stay null until their onInitialized callbacks run during map
     * initialization, so setData reaches them only through safe calls.
     */
    private var mAlertButton: View? = null
    private var mSatelliteButton: View? = null
    private var mCompassButton: View? = null
    /**
     * Info window layout; each `> 0` check in this class uses it to decide whether an info window
     * adapter is installed and shown.
     */
    private var mResourceInfoWindowContent: Int = R.layout.map_info_window
    private var mInfoWindowAdapter: InfoWindowAdapter? = null
    private var mOnInfoWindowClickedListener: OnInfoWindowClickedListener? = null

    private var mAssetViewModel: AssetViewModel? = null
    /**
     * A non-null value here is what makes the alert button visible and lets an alert be started.
     */
    private var mBleModel: BleModel<*>? = null
    /**
     * The marker and circle are reused across setData calls, so later calls move them instead of
     * adding new map objects.
     */
    private var mMarker: Marker? = null
    private var mRadiusCircle: Circle? = null

    private var mOnMapInteractListener: OnMapInteractListener? = null

    fun setInfoClickListener(listener: OnInfoWindowClickedListener? = null) {
        mOnInfoWindowClickedListener = listener
    }

    /**
     * Any marker's info window click is forwarded the same way, because the marker argument is
     * ignored.
     */
    override fun onInfoWindowClick(marker: Marker) {
        mOnInfoWindowClickedListener?.onClick()
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapInitialized(googleMap: GoogleMap) {
        super.onMapInitialized(googleMap)

        addSatelliteButton(
            onInitialized = { view ->
                mSatelliteButton = view
            }
        )
        // The compass is clicked automatically only if a BLE model was already set when the button
        // was created and the sensor reports a known accuracy.
        addSensorButton(
            onInitialized = { view, accuracyLevel ->
                mCompassButton = view
                if (mBleModel != null && accuracyLevel != SensorHelper.CompassAccuracy.COMPASS_ACCURACY_UNKNOWN) {
                    view.callOnClick()
                }
            }
        )
        // Visibility is applied here as well as in setData, because setData may run before this
        // button exists.
        addAlertButton(
            onInitialized = { view ->
                mAlertButton = view
                view.setVisibility(mBleModel != null)
            },
            onClicked = { show ->
                mOnMapInteractListener?.onAlertClicked()
                AnalyticsTracker.track(ScreenName.AssetHomeLocate, EventName.AssetHomeLocateAlertClicked, null)
                val model = mBleModel
                if (show && model != null) {
                    // A true show with a model starts the alert, and the listener learns the
                    // outcome through onAlertStarted.
                    BleDeviceHelper.getInstance().startAlert(
                        model,
                        object : BleDeviceHelper.OnStartAlertCallbackListener {
                            override fun onAlertStarted(success: Boolean) {
                                mOnMapInteractListener?.onAlertStarted(success)
                            }
                        })
                } else if (!show) {
                    // A false show disconnects the BLE device and reports failure to the listener.
                    // A true show with no model only fires the click callback and the analytics
                    // event.
                    BleDeviceHelper.getInstance().disconnect()
                    mOnMapInteractListener?.onAlertStarted(false)
                }
            }
        )

        // Unlike the preview map, this map keeps gestures, toolbar, compass and my-location button
        // enabled.
        googleMap.uiSettings.setAllGesturesEnabled(true)
        googleMap.uiSettings.isMapToolbarEnabled = true
        googleMap.uiSettings.isCompassEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = true

        if (mResourceInfoWindowContent > 0) {
            mInfoWindowAdapter = InfoWindowAdapter(
                googleMap,
                mResourceInfoWindowContent,
                object : OnInfoWindowClickListener {
                    // Address and sync time are read from the current mAssetViewModel each time
                    // the window is drawn. The result is null if the adapter or its contents view
                    // is missing.
                    override fun onInfoWindowClicked(map: GoogleMap?, marker: Marker, view: View): View? {
                        return mInfoWindowAdapter?.let { adapter ->
                            adapter.contentsView?.let { contentView ->
                                contentView.findViewById<TextView>(R.id.assetAddressText)?.let { addressText ->
                                    addressText.text = mAssetViewModel?.location?.address?.toString()
                                }
                                contentView.findViewById<TextView>(R.id.syncText)?.let { syncText ->
                                    syncText.text = DateUtils.formatDateTime(mAssetViewModel?.location?.timeStamp)
                                }
                                contentView
                            }
                        }
                    }
                }
            )
            googleMap.setInfoWindowAdapter(mInfoWindowAdapter)
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping here pairs with the conditional restart in onResume.
        stopSensor()
    }

    /**
     * The sensor is stopped in onPause and restarted in onResume, only if the compass button
     * was left selected.
     */
    override fun onResume() {
        super.onResume()
        if (mCompassButton?.isSelected == true) {
            startSensor()
        }
    }

    @SuppressLint("PotentialBehaviorOverride")
    fun setData(assetViewModel: AssetViewModel?, bleModel: BleModel<*>?) {
        mAssetViewModel = assetViewModel
        mBleModel = bleModel
        // Updates the alert button if it already exists; otherwise its onInitialized callback
        // applies the same rule later.
        mAlertButton?.setVisibility(bleModel != null)
        // Marker work waits for the map to load; an asset with invalid coordinates leaves any
        // existing marker and circle as they are.
        mapLoadedCallback { map ->
            if (assetViewModel?.location?.coordinates?.isValid() == true) {
                val coordinatesLatLng = assetViewModel.location?.coordinates?.latLng

                // The direction falls back to 0 when the location has none.
                val markerIcon = createMarkerAssetIcon(
                    context,
                    assetViewModel,
                    assetViewModel.location?.direction ?: 0,
                    0
                )

                // Update path: the existing marker and circle move, and the camera is left where
                // the user put it.
                if (mMarker != null && coordinatesLatLng != null) {
                    mMarker?.position = coordinatesLatLng
                    markerIcon?.let { mMarker?.setIcon(it) }
                    // placeCircle changes only radius and colours of an existing circle, so the
                    // centre has to be moved here.
                    mRadiusCircle?.center = coordinatesLatLng
                    // With a null or non-positive radius, placeCircle returns the existing circle
                    // unchanged, so it keeps its old radius at the new centre.
                    mRadiusCircle = placeCircle(
                        requireContext(),
                        mRadiusCircle,
                        map,
                        assetViewModel.location?.accuracyMetersRadial,
                        coordinatesLatLng
                    )
                    // Showing an info window that is already open redraws it, which refreshes the
                    // address and sync text.
                    if (mResourceInfoWindowContent > 0 && mMarker?.isInfoWindowShown == true) {
                        mMarker?.showInfoWindow()
                    }
                } else {
                    val options = MarkerOptions()
                        .title("Marker")
                        .snippet(assetViewModel.id)
                        .position(coordinatesLatLng!!)
                        .anchor(0.5f, 0.5f)
                    // If setting the icon throws, the error is logged and the marker is still
                    // added.
                    try {
                        options.icon(markerIcon ?: BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                    } catch (exception: Exception) {
                        ExceptionHelper.logException(exception)
                    }
                    // On this creation path the camera is positioned once, below; later setData
                    // calls never move it.
                    mMarker = addMarker(options)
                    mRadiusCircle = placeCircle(
                        requireContext(),
                        mRadiusCircle,
                        map,
                        assetViewModel.location?.accuracyMetersRadial,
                        coordinatesLatLng
                    )

                    // For machines the camera fits the asset and the user's position together;
                    // other types centre on the asset at zoom 18.
                    if (mAssetViewModel?.type?.isMachine() == true) {
                        fitToCenter(
                            meInclude = true
                        )
                    } else {
                        center(coordinatesLatLng, 18f)
                    }
                    // The info window opens on first placement. The update path only redraws it if
                    // it is already open.
                    if (mResourceInfoWindowContent > 0) {
                        mMarker?.showInfoWindow()
                    }
                }
            }
        }
    }

    fun setOnMapInteractListener(listener: OnMapInteractListener) {
        mOnMapInteractListener = listener
    }

    // Updates or creates the accuracy circle; on any failure the circle is removed and null is returned.
    private fun placeCircle(
        context: Context,
        circle: Circle?,
        googleMap: GoogleMap?,
        metersRadius: Double?,
        latLng: LatLng?,
        @ColorRes colorRes: Int = R.color.ble_signal_map_radius
    ): Circle? {
        // Tracks an exception so a partly configured or newly added circle can be removed
        // afterwards.
        var failed = false
        var circle1 = circle
        // When any input is null or the radius is 0 or less, the passed circle is returned
        // untouched.
        if (metersRadius != null && googleMap != null && metersRadius > 0 && latLng != null) {
            try {
                val color = ContextCompat.getColor(context, colorRes)
                // The fill uses the same colour at 0.1 alpha; the stroke stays fully opaque.
                val colorTransparent = ColorHelper.withAlpha(color, 0.1f)

                // An existing circle keeps its centre here; callers set the centre themselves.
                if (circle1 != null) {
                    circle1.radius = metersRadius
                    circle1.strokeColor = color
                    circle1.fillColor = colorTransparent
                } else {
                    val options = CircleOptions()
                        .center(latLng)
                        .radius(metersRadius)
                        .strokeWidth(2f)
                        .strokeColor(color)
                        .fillColor(colorTransparent)
                        .clickable(false)
                    circle1 = googleMap.addCircle(options)
                }
            } catch (exception: Exception) {
                failed = true
            }
            // On failure the circle is removed from the map and null is returned, so the caller's
            // field is cleared.
            if (failed) {
                circle1?.remove()
                circle1 = null
            }
        }
        return circle1
    }

    interface OnMapInteractListener {
        fun onAlertClicked()

        /**
         * Receives the startAlert success value, or false when the alert is switched off.
         */
        fun onAlertStarted(flag: Boolean)
    }

    interface OnInfoWindowClickedListener {
        fun onClick()
    }
}
