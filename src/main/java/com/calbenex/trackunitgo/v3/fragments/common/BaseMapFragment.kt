/*
 * Sets up a Google map inside a fragment and gives subclasses helpers for markers, camera moves,
 * overlay buttons and marker bitmaps. onViewCreated starts initMap, which waits for the map
 * asynchronously, configures it, stores it in mGoogleMap and then calls the onMapInitialized hook.
 * Until then, most helpers that read mGoogleMap do nothing. Markers added through addMarker are
 * tracked in mMarkers for clear and fitToCenter. mLastOpenMarker is shared by InfoWindowAdapter,
 * addMarker and clear, so one marker that shows an info window can survive a partial clear.
 */
package com.calbenex.trackunitgo.v3.fragments.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.SensorHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatTextColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTintColor
import com.calbenex.trackunitgo.v3.viewmodels.AssetStatusViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetTypeViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.CoordinateViewModel
import com.calbenex.trackunitgo.views.ClusterCircleView
import com.calbenex.trackunitlib.widgets.CalbenexTextView
import app.common.DensityUtils
import common.DrawableHelper
import app.common.LocationProvider
import app.common.PermissionHelper
import app.common.SingletonHolder
import androidx.appcompat.content.res.AppCompatResources

/**
 * Base class for map screens; mapType is applied once the map is ready, and JvmOverloads adds a
 * no-argument constructor that uses the normal map type.
 */
@Suppress("TooManyFunctions")
abstract class BaseMapFragment @JvmOverloads constructor(val mapType: Int = GoogleMap.MAP_TYPE_NORMAL) :
        SupportMapFragment(),
        GoogleMap.OnMarkerClickListener,
        GoogleMap.OnInfoWindowClickListener {

    /**
     * Stays null until the getMapAsync callback in initMap assigns it.
     */
    protected var mGoogleMap: GoogleMap? = null
    /**
     * Set by InfoWindowAdapter when a listener builds the window, and reset when the window closes
     * or removeLastOpenMarker runs.
     */
    protected var mLastOpenMarker: Marker? = null
    /**
     * Holds only markers created through addMarker; markers added to the map another way are not
     * cleared by the hard clear or counted by fitToCenter.
     */
    private val mMarkers = ArrayList<Marker>()
    /**
     * Shared by startSensor, stopSensor and addSensorButton, which reads its compass accuracy.
     */
    protected val mSensorHelper = SensorHelper.getInstance()
    /**
     * These sizes are converted from dp with the system display density; at density 2.0 they are
     * 80px, 20px and 10px.
     */
    private val mButtonSize = (40 * Resources.getSystem().displayMetrics.density).toInt()
    private val mTopMargin = (10 * Resources.getSystem().displayMetrics.density).toInt()
    private val mLeftRightMargin = (5 * Resources.getSystem().displayMetrics.density).toInt()

    val googleMap: GoogleMap?
        get() = mGoogleMap

    /**
     * initMap must run after the view exists, because getGoogleMapFrame searches this fragment's
     * view for the built-in controls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initMap()
    }

    /**
     * Each call sets the map's single loaded callback, so a later call replaces an earlier one;
     * the callback runs once tiles have loaded, not merely when the map object is ready.
     */
    protected fun mapLoadedCallback(callback: (GoogleMap) -> Unit) {
        getMapAsync { map ->
            map.setOnMapLoadedCallback {
                callback(map)
            }
        }
    }

    /**
     * The my-location layer is switched on only in the permission result, and only when permission
     * was granted.
     */
    @SuppressLint("MissingPermission")
    private fun initMap() {
        getMapAsync { googleMap ->
            PermissionHelper(
                this,
                PermissionHelper.PermissionType.REQUEST_LOCATION_PERMISSION,
                object : PermissionHelper.PermissionResultListener {
                    override fun onPermissionRequestResult(permissionGranted: Boolean) {
                        googleMap.isMyLocationEnabled = permissionGranted
                    }
                })
            // Zoom is limited to the range 0 to 20.
            googleMap.setMinZoomPreference(0f)
            googleMap.setMaxZoomPreference(20f)
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.uiSettings.isCompassEnabled = true
            googleMap.uiSettings.isMyLocationButtonEnabled = true
            googleMap.uiSettings.isRotateGesturesEnabled = true
            googleMap.mapType = mapType
            // Clearing the open marker on close stops addMarker and clear from treating a closed
            // window's marker as still open.
            googleMap.setOnInfoWindowCloseListener { mLastOpenMarker = null }
            googleMap.setOnInfoWindowClickListener(this)
            googleMap.setOnMarkerClickListener(this)
            mGoogleMap = googleMap
            // The frame is found through the built-in my-location button, so it is null, and
            // repositioning is skipped, when that button is not in the view.
            val frame: ViewGroup? = getGoogleMapFrame()
            // Reposition the built-in map controls inside the map frame
            frame?.post {
                // Posting lets layout finish first, so the child at index 4 has a measured height;
                // any failure is only logged.
                try {
                    // getChildAt returns null for a missing index, so each run block is skipped
                    // when its child does not exist.
                    frame.getChildAt(4)?.run {
                        val params = RelativeLayout.LayoutParams(height, height)
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                        params.setMargins(mLeftRightMargin, mTopMargin, 0, 0)
                        layoutParams = params
                    }
                    // The child at index 0 becomes an mButtonSize square pinned to the top right.
                    frame.getChildAt(0)?.run {
                        val params = RelativeLayout.LayoutParams(mButtonSize, mButtonSize)
                        params.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
                        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                        params.setMargins(0, mTopMargin, mLeftRightMargin, 0)
                        layoutParams = params
                    }
                } catch (e: Exception) {
                    ExceptionHelper.logException(e)
                }
            }
            // The subclass hook runs after mGoogleMap and the listeners are set, but before the
            // posted repositioning has run.
            onMapInitialized(googleMap)
        }
    }

    open fun onMapInitialized(googleMap: GoogleMap) {}

    /**
     * Removes the marker from the map but leaves it in mMarkers; when no marker is open, only the
     * field is reset.
     */
    fun removeLastOpenMarker() {
        if (mLastOpenMarker != null) {
            mLastOpenMarker!!.remove()
        }
        mLastOpenMarker = null
    }

    /**
     * Returning true consumes the click, so the map's default handling does not happen and the
     * info window is opened here.
     */
    override fun onMarkerClick(marker: Marker): Boolean {
        marker.showInfoWindow()
        return true
    }

    /**
     * Does nothing here; subclasses override it.
     */
    override fun onInfoWindowClick(marker: Marker) {}

    /**
     * Each azimuth reading rotates the camera through updateCameraBearing, which also recentres it
     * on the last known location.
     */
    fun startSensor() {
        mSensorHelper.setup(context) { azimuth -> updateCameraBearing(googleMap, azimuth) }
        mSensorHelper.start()
    }

    fun stopSensor() {
        mSensorHelper?.stop()
    }

    /**
     * Adds a toggle button in its own full-size RelativeLayout overlay, aligned right at
     * topMargin. The work runs in frame.post, and onButtonInitialized is called once the button is
     * attached. Nothing happens if the frame or the context is null.
     */
    private fun addMapButton(
        imageResource: Int,
        topMargin: Int,
        rightMargin: Int = mLeftRightMargin,
        onButtonInitialized: (ImageView) -> Unit,
        onButtonClicked: (ImageView, Boolean) -> Unit,
        padding: Float = 10f
    ) {
        with(SingletonHolder.instance) {
            getGoogleMapFrame()?.let { frame ->
                context?.let { context ->
                    try {
                        val button = ImageView(context)
                        frame.post {
                            val pad = DensityUtils.dpToPx(padding, context)
                            val innerPad = DensityUtils.dpToPx(3f, context)
                            val outerPad = DensityUtils.dpToPx(1f, context)
                            button.setPadding(pad, pad, pad, pad)
                            button.setCompatDrawable(imageResource)
                            button.setCompatBackground(R.drawable.map_button_background)
                            // The selected state is flipped before the callback runs, so the first
                            // click reports true and the second reports false.
                            button.setOnClickListener { v -> onButtonClicked.invoke(button, v.also { it.isSelected = !it.isSelected }.isSelected) }
                            // The button is 3dp smaller than mButtonSize; at density 2.0 that is
                            // 80 - 6 = 74px square, with an extra 1dp on the right margin.
                            val params = RelativeLayout.LayoutParams(mButtonSize - innerPad, mButtonSize - innerPad)
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE)
                            params.setMargins(0, topMargin, rightMargin + outerPad, 0)
                            button.layoutParams = params
                            // Each button gets a separate overlay that fills the frame, so several
                            // buttons stack as overlays rather than sharing one layout.
                            val overlay = RelativeLayout(context)
                            overlay.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                            overlay.addView(button)
                            frame.addView(overlay)
                            onButtonInitialized.invoke(button)
                        }
                    } catch (e: Exception) {
                        ExceptionHelper.logException(e)
                    }
                }
            }
        }
    }

    /**
     * Placed 54dp from the top. Selecting it switches to the hybrid map and the map icon, and
     * deselecting it restores the normal map and the earth icon.
     */
    protected fun addSatelliteButton(onInitialized: (ImageView) -> Unit) = addMapButton(
            imageResource = R.drawable.ic_map_earth,
            topMargin = DensityUtils.dpToPx(54f, requireContext()),
            onButtonInitialized = onInitialized,
            onButtonClicked = { strongReference, isSelected ->
                if (isSelected) {
                    strongReference.setCompatDrawable(R.drawable.ic_map_map)
                    mGoogleMap?.mapType = GoogleMap.MAP_TYPE_HYBRID
                } else {
                    mGoogleMap?.mapType = GoogleMap.MAP_TYPE_NORMAL
                    strongReference.setCompatDrawable(R.drawable.ic_map_earth)
                }
            }
    )

    /**
     * Placed 138dp from the top with 6dp padding. It tints blue when selected and black when not,
     * and reports the new state to onClicked.
     */
    protected fun addAlertButton(onInitialized: (ImageView) -> Unit, onClicked: (Boolean) -> Unit) = addMapButton(
            imageResource = R.drawable.ic_map_bulb,
            topMargin = DensityUtils.dpToPx(138f, requireContext()),
            onButtonInitialized = onInitialized,
            onButtonClicked = { strongReference, isSelected ->
                if (isSelected) {
                    strongReference.setTintColor(R.color.text_blue)
                    onClicked.invoke(true)
                } else {
                    strongReference.setTintColor(R.color.text_black)
                    onClicked.invoke(false)
                }
            },
            padding = 6f
    )

    /**
     * Placed 96dp from the top, 42dp below the satellite button. Its init callback also receives
     * the current compass accuracy, and toggling it starts or stops the sensor.
     */
    protected fun addSensorButton(onInitialized: (ImageView, SensorHelper.CompassAccuracy) -> Unit) = addMapButton(
            imageResource = R.drawable.ic_compass_arrow,
            topMargin = DensityUtils.dpToPx(96f, requireContext()),
            onButtonInitialized = { onInitialized.invoke(it, mSensorHelper.compassAccuracy) },
            onButtonClicked = { strongReference, isSelected ->
                if (isSelected) {
                    strongReference.setTintColor(R.color.text_blue)
                    startSensor()
                } else {
                    strongReference.setTintColor(R.color.text_black)
                    stopSensor()
                }
            }
    )

    /**
     * The default zoom is read when the call is made and falls back to 15 if there is no map; a
     * null position or a missing map leaves the camera unchanged.
     */
    fun center(lng: LatLng?, zoom: Float = mGoogleMap?.cameraPosition?.zoom ?: 15f, animate: Boolean = true) {
        try {
            with(SingletonHolder.instance) {
                mGoogleMap?.let { map ->
                    lng?.let {
                        val cameraUpdate = CameraUpdateFactory.newLatLngZoom(lng, zoom)
                        if (animate) {
                            map.animateCamera(cameraUpdate)
                        } else {
                            map.moveCamera(cameraUpdate)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
    }

    /**
     * A soft clear wipes everything on the map, including the open marker and any untracked
     * markers. A hard clear removes only tracked markers and spares those whose non-null snippet
     * matches the open marker's.
     */
    fun clear(softClear: Boolean = false) {
        if (softClear) {
            // mMarkers is emptied directly, while the hard branch removes each cleared marker from
            // both the map and the list.
            mMarkers.clear()
            mGoogleMap?.clear()
        } else {
            // Example: if the open marker's snippet is "A", tracked markers with "A" are kept,
            // while those with "B" or a null snippet are removed. With no open marker, all tracked
            // markers are removed.
            mMarkers.filter { marker ->
                marker.snippet == null || mLastOpenMarker == null || (mLastOpenMarker != null && mLastOpenMarker!!.snippet != marker.snippet)
            }.forEach { marker ->
                marker.tag = null
                marker.remove()
                mMarkers.remove(marker)
            }
        }
    }

    /**
     * When asked, and the snippets match, the already open marker is returned instead of adding a
     * duplicate, and its tag is not changed. Otherwise the new marker is tagged and tracked. The
     * result is null if the map is not ready or adding fails.
     */
    protected fun addMarker(markerOptions: MarkerOptions, isLastOpenMarkerNeeded: Boolean = false, markerTag: Any? = null): Marker? {
        try {
            if (isLastOpenMarkerNeeded && mLastOpenMarker != null && markerOptions.snippet != null && mLastOpenMarker?.snippet == markerOptions.snippet) {
                return mLastOpenMarker
            } else {
                mGoogleMap?.addMarker(markerOptions)?.apply {
                    tag = markerTag
                    mMarkers.add(this)
                    return this
                }
            }
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }

        return null
    }

    /**
     * Frames all tracked markers, plus the current location when meInclude is set and a location
     * exists, with 100px padding. With no points the camera does not move. The map throws if it
     * has not been laid out yet; that error is caught and logged.
     */
    fun fitToCenter(animate: Boolean = false, meInclude: Boolean = true) {
        try {
            mGoogleMap?.run {
                var locations = arrayListOf<LatLng>()
                if (meInclude) {
                    LocationProvider.getCurrentLocation()?.let {
                        locations.add(LatLng(it.latitude, it.longitude))
                    }
                }
                mMarkers.forEach {
                    locations.add(it.position)
                }
                if (locations.isNotEmpty()) {
                    val boundsBuilder = LatLngBounds.Builder()
                    for (location in locations) {
                        boundsBuilder.include(location)
                    }
                    val cameraUpdate = CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 100)
                    if (animate) {
                        animateCamera(cameraUpdate)
                    } else {
                        moveCamera(cameraUpdate)
                    }
                }
            }
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
    }

    /**
     * Returns the parent of the view tagged as the built-in my-location button, or null if that
     * view is not found.
     */
    private fun getGoogleMapFrame(): ViewGroup? = (
                view?.findViewWithTag<View>("GoogleMapMyLocationButton")?.parent as? ViewGroup
                )

    /**
     * Keeps the current zoom but moves the target to the last known location. Tilt is not set, so
     * the builder's default tilt is used.
     */
    protected fun updateCameraBearing(googleMap: GoogleMap?, bearing: Float) {
        googleMap ?: return
        try {
            val cameraPosition = CameraPosition.builder()
                    .target(CoordinateViewModel(LocationProvider.getLastLocation()).latLng)
                    .zoom(googleMap.cameraPosition.zoom)
                    .bearing(bearing)
                    .build()
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
    }

    /**
     * In default-icon mode, the type image is used for an unknown status and the status image
     * otherwise. Otherwise, machines use the status activity image and other types use the type
     * image. Returns null without a context or status, or when the drawable cannot be loaded.
     */
    protected fun createMarkerAssetIcon(
            context: Context?,
            asset: AssetViewModel?,
            insideColor: Int? = null,
            padding: Int = 0,
            shouldDisplayDefaultIcon: Boolean = false
    ): BitmapDescriptor? {
        with(SingletonHolder.instance) {
            val assetStatus = asset?.status
            if (context != null && assetStatus != null) {
                var imageResource: Int
                if (shouldDisplayDefaultIcon) {
                    imageResource = if (assetStatus.isUnknown()) {
                        asset!!.type.getImageResource(AssetTypeViewModel.UsageType.ForMap)
                    } else {
                        assetStatus.getImageResource()
                    }
                } else {
                    imageResource = if (asset?.type?.isMachine() == true) {
                        assetStatus.getActivityImageResource(AssetStatusViewModel.UsageType.ForMap)
                    } else {
                        asset!!.type.getImageResource(AssetTypeViewModel.UsageType.ForMap)
                    }
                }
                AppCompatResources.getDrawable(context, imageResource)?.let { drawable ->
                    val finalDrawable = if (padding > 0) DrawableHelper.addPadding(drawable, padding) else drawable
                    return getMarkerIconFromDrawable(finalDrawable!!)
                }
            }
        }
        return null
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap and wraps that bitmap as a
     * marker icon.
     */
    protected fun getMarkerIconFromDrawable(drawable: Drawable): BitmapDescriptor {
        val canvas = Canvas()
        val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
        canvas.setBitmap(bitmap)
        drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
        drawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * The result is truncated; for example, 1 of 3 gives 33, so three equal segments add up to 99
     * rather than 100.
     */
    private fun getPercentage(value: Int, totalSum: Int): Int {
        return (value.toFloat() / totalSum * 100).toInt()
    }

    /**
     * Builds a cluster icon: a circle split into coloured segments by the share of each level,
     * with the total count in the centre. The result is rendered to a bitmap, or null if anything
     * fails.
     */
    protected fun createClusterAttentionIcon(context: Context?, inflater: LayoutInflater, totalAmount: Int, criticalAmount: Int,
                                             mediumAmount: Int, lowAmount: Int, defaultAmount: Int): BitmapDescriptor? {
        try {
            val itemView = inflater.inflate(R.layout.cluster_icon, null)

            val clusterTextView: TextView = CalbenexTextView(context)
            clusterTextView.setCompatTextColor(R.color.map_cluster_event_text_color)
            clusterTextView.textSize = 18f
            clusterTextView.text = totalAmount.toString()
            var diameter = resources.getDimensionPixelSize(R.dimen.cluster_icon_diameter)
            // The diameter grows 20px for each digit, plus 20; a total of 125 gives the base size
            // + 80px.
            diameter += totalAmount.toString().length * 20 + 20

            val clusterCircleView = itemView.findViewById<ClusterCircleView>(R.id.cluster_circle_icon)
            val params = clusterCircleView.layoutParams as RelativeLayout.LayoutParams
            params.width = diameter
            params.height = diameter
            clusterCircleView.layoutParams = params

            val segments = listOf(
                    ClusterCircleView.Segment(getPercentage(criticalAmount, totalAmount), R.color.map_cluster_event_circle_background_critical),
                    ClusterCircleView.Segment(getPercentage(mediumAmount, totalAmount), R.color.map_cluster_event_circle_background_medium),
                    ClusterCircleView.Segment(getPercentage(lowAmount, totalAmount), R.color.map_cluster_event_circle_background_low),
                    ClusterCircleView.Segment(getPercentage(defaultAmount, totalAmount), R.color.map_cluster_event_circle_background_default)
            )
            clusterCircleView.setCenterWithSegments(clusterTextView, segments)

            itemView.isDrawingCacheEnabled = true
            // UNSPECIFIED lets the detached view measure to its natural size before it is laid out
            // and drawn into the cache.
            itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            itemView.layout(0, 0, itemView.measuredWidth, itemView.measuredHeight)
            itemView.buildDrawingCache(true)
            // The cache is copied before caching is turned off, because disabling it discards the
            // cached bitmap.
            val icon = Bitmap.createBitmap(itemView.drawingCache)
            itemView.isDrawingCacheEnabled = false

            return BitmapDescriptorFactory.fromBitmap(icon)
        } catch (e: Exception) {
            ExceptionHelper.logException(e)
        }
        return null
    }

    /**
     * Only one view is inflated, and it is reused for every marker. WINDOW mode supplies the whole
     * window through getInfoWindow. CONTENT mode returns null there, so the map asks
     * getInfoContents for the contents instead.
     */
    @Suppress("DEPRECATION")
    @SuppressLint("InflateParams")
    inner class InfoWindowAdapter(
            private var mMap: GoogleMap?,
            layout: Int,
            private val mOnInfoWindowClickListener: OnInfoWindowClickListener?,
            val infoType: InfoWindowType = InfoWindowType.CONTENT
    ) : GoogleMap.InfoWindowAdapter {

        private val inflater: LayoutInflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val contentsView = inflater.inflate(layout, null)

        override fun getInfoWindow(marker: Marker): View? = if (infoType == InfoWindowType.WINDOW) onMarkerClick(marker) else null

        override fun getInfoContents(marker: Marker): View? = if (infoType == InfoWindowType.CONTENT) onMarkerClick(marker) else contentsView

        /**
         * Only when a listener exists is the marker recorded as open. The listener may return its
         * own view, and a null result falls back to contentsView.
         */
        private fun onMarkerClick(marker: Marker): View {

            if (mOnInfoWindowClickListener != null) {
                mLastOpenMarker = marker
                return mOnInfoWindowClickListener.onInfoWindowClicked(mMap, marker, contentsView) ?: contentsView
            } else {
                return contentsView
            }
        }

    }

    /**
     * Lets the caller fill or replace the inflated view for a marker; returning null keeps the
     * shared view.
     */
    interface OnInfoWindowClickListener {
        fun onInfoWindowClicked(map: GoogleMap?, marker: Marker, view: View): View?
    }

    /**
     * Chooses whether the adapter supplies the whole info window or only its contents.
     */
    enum class InfoWindowType {
        WINDOW,
        CONTENT
    }
}
