/*
 * Shows the current day's trips for one asset, either as a compact summary widget or as a list of
 * trip cards that each carry a small map. doRefresh fetches the trips through GraphQL when the
 * user's visibility settings and a feature flag allow it. setData then sums distance and driving
 * time into three summary values and, in list mode, builds TripFragmentListItem rows for the
 * adapter. The adapter binds each row's times, addresses and figures and draws the route with
 * MapHelper. A MapView only works when it is given its lifecycle calls, so every bound map is kept
 * in tripMaps and the fragment's lifecycle callbacks pass each call on to them until onDestroyView
 * destroys and forgets them.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.calbenex.trackunitgo.R
import app.binding.TripDetailsBinding
import app.binding.AssetHomeTripsBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV3.getAssetTrips
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.UnitExtensions.toUoMString
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.helpers.endTimeOfToday
import com.calbenex.trackunitgo.v3.helpers.startTimeOfToday
import com.calbenex.trackunitgo.v3.helpers.toKotlinInstant
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgoappshared.apollo.models.Coordinates
import com.calbenex.trackunitgoappshared.apollo.models.AssetTripsPaginatedResult
import com.calbenex.trackunitgoappshared.apollo.models.IntervalInput
import com.calbenex.trackunitgoappshared.apollo.models.SensorUnit
import com.calbenex.trackunitgoappshared.apollo.models.SortOrder
import com.calbenex.trackunitgoappshared.apollo.models.SystemOfMeasurement
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import app.common.DateUtils
import java.util.Date
import java.util.Locale
import logging.Logger
import org.joda.time.DateTimeZone

class AssetHomeTripsFragment : BaseWidgetFragment<AssetHomeTripsBinding>() {
    private lateinit var assetHomeTripsFragmentListener: AssetHomeTripsFragmentListener
    /**
     * Holds every MapView the adapter has bound, so the lifecycle overrides below can forward
     * calls to it; being a set, a recycled holder that binds again is not added twice.
     */
    private var tripMaps = mutableSetOf<MapView>()
    /**
     * The bind lambda runs for every row, but the MapView setup inside the guard happens once per
     * holder; later binds of a recycled holder only replace the text and redraw the map.
     */
    @SuppressLint("PotentialBehaviorOverride")
    private val timelineFragmentAdapter: CalbenexAdapter<TripFragmentListItem> = CalbenexAdapter(arrayListOf(), R.layout.v3_trip_fragment_item, { holder, item, _, _ ->
        if (!holder.isViewHolderSet) {
            holder.setView(R.id.tripMap)
            (holder.getView(R.id.tripMap) as? MapView)?.let { newMap ->
                newMap.onCreate(null)
                // A holder can be created after the fragment has already started or resumed, and
                // it would miss those calls from the overrides, so the new map is brought up to
                // the fragment's current state here.
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) newMap.onStart()
                if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) newMap.onResume()
            }
            holder.setViewHolderSet()
        }
        val itemBinding = TripDetailsBinding.bind(holder.itemView)
        // The UTC flag is the inverse of useLocalTime; setData always sets useLocalTime to true,
        // so false is passed for rows it builds.
        itemBinding.startTripTime.text = DateUtils.formatTimeMaybeUtc(Date(item.startTime), !item.useLocalTime)
        itemBinding.startTripAddress.text = item.startAddress
        itemBinding.stopTripTime.text = DateUtils.formatTimeMaybeUtc(Date(item.endTime), !item.useLocalTime)
        itemBinding.stopTripAddress.text = item.endAddress
        itemBinding.distanceValue.text = getDistanceString(item.distance, item.distanceUom)
        itemBinding.timeValue.text = getTimeString(item.timeDriven)
        // Average speed is distance divided by time driven, e.g. 90.0 over 1.5 gives "60.00"
        // followed by the unit of the trip's max speed.
        itemBinding.speedValue.text = getSpeedString(item.timeDriven, item.distance, item.speedUom)

        val mapView = holder.itemView.findViewById<MapView>(R.id.tripMap)
        if (!tripMaps.contains(mapView)) {
            tripMaps.add(mapView)
        }

        // The map of a recycled holder still shows the previous trip, so it is cleared first, and
        // every listener is reset so no callback from an earlier bind survives.
        mapView.getMapAsync { googleMap ->
            googleMap.clear()
            // All gestures and controls are turned off, so the map stays a fixed picture inside
            // the scrolling list.
            googleMap.uiSettings.isScrollGesturesEnabled = false
            googleMap.uiSettings.isZoomGesturesEnabled = false
            googleMap.uiSettings.isTiltGesturesEnabled = false
            googleMap.uiSettings.isRotateGesturesEnabled = false
            googleMap.uiSettings.isZoomControlsEnabled = false
            googleMap.uiSettings.isCompassEnabled = false
            googleMap.uiSettings.isMapToolbarEnabled = false
            googleMap.setOnMapClickListener(null)
            googleMap.setOnMapLoadedCallback(null)
            // Returning true consumes marker taps, so tapping a marker does nothing.
            googleMap.setOnMarkerClickListener { true }
            googleMap.setOnMapLongClickListener(null)
            googleMap.setOnCameraMoveListener(null)
            with(MapHelper) {
                // The camera is moved before the polyline and markers are added. newLatLngBounds
                // needs the map to have been laid out; if it has not been yet, the move waits
                // until the map has loaded.
                try {
                    googleMap.setBoundsAndMove(item.coordinates)
                } catch (e: IllegalStateException) {
                    // The delayed move captures this item's coordinates, and the null set above
                    // drops any pending callback left by an earlier bind.
                    googleMap.setOnMapLoadedCallback { googleMap.setBoundsAndMove(item.coordinates) }
                }
                googleMap.addPolylineToMap(item.coordinates)
                googleMap.isBuildingsEnabled = false
                googleMap.isTrafficEnabled = false
                googleMap.isIndoorEnabled = false
                // Markers need a first and a last point, so they are skipped for an empty route;
                // with one point both markers sit on the same spot.
                if (item.coordinates.any()) googleMap.addStartStopMarkers(item.coordinates.first(), item.coordinates.last())
            }
        }
    })

    /**
     * One trip row: times are epoch milliseconds (0 when the trip has no timestamp), and
     * timeDriven is read as hours by getTimeString.
     */
    data class TripFragmentListItem(
        val startTime: Long,
        val endTime: Long,
        val timeDriven: Double,
        val distance: Double,
        val distanceUom: SensorUnit?,
        val speedUom: SensorUnit?,
        val startAddress: String?,
        val endAddress: String?,
        val useLocalTime: Boolean,
        val coordinates: List<Coordinates>,
    )

    /**
     * Extension functions on GoogleMap; callers bring them into scope with with(MapHelper).
     */
    object MapHelper {
        fun GoogleMap.setBoundsAndMove(coordinates: List<Coordinates>) {
            // An empty list leaves the camera untouched, because LatLngBounds.Builder.build throws
            // when no point was included.
            if (coordinates.any()) {
                val builder = LatLngBounds.Builder()
                coordinates.forEach { coordinate ->
                    builder.include(LatLng(coordinate.latitude, coordinate.longitude))
                }
                val bounds = builder.build()
                // Pixels kept between the route's bounding box and the map edges.
                val padding = 100
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding)
                moveCamera(cameraUpdate)
            }
        }

        // With an empty list this still adds a polyline, but it has no points and draws nothing.
        fun GoogleMap.addPolylineToMap(coordinates: List<Coordinates>) {
            val latLngList = coordinates.map { coordinate ->
                LatLng(coordinate.latitude, coordinate.longitude)
            }

            val polylineOptions = PolylineOptions()
                .addAll(latLngList)
                .width(6f)

            addPolyline(polylineOptions)

        }

        fun GoogleMap.addStartStopMarkers(startCoordinate: Coordinates, endCoordinates: Coordinates) {
            // Add a marker for the start point with a green color.
            val startMarkerOptions = MarkerOptions()
                .position(LatLng(startCoordinate.latitude, startCoordinate.longitude))
                .title("Start")
                .anchor(0.5f, 0.5f) // Center the anchor for both markers.
            addMarker(startMarkerOptions.icon(createColoredMarker(Color.parseColor("#5BC400"))))

            // Add a marker for the end point with a red color.
            val endMarkerOptions = MarkerOptions()
                .position(LatLng(endCoordinates.latitude, endCoordinates.longitude))
                .title("End")
                .anchor(0.5f, 0.5f) // Center the anchor for both markers.
            addMarker(endMarkerOptions.icon(createColoredMarker(Color.parseColor("#E50000"))))
        }

        // Draws a filled circle of radius 18 that touches every edge of a 36×36 bitmap; with the
        // 0.5/0.5 anchor the circle is centred on the coordinate. A new bitmap is made on every
        // call.
        private fun createColoredMarker(color: Int): BitmapDescriptor {
            val size = 36
            val bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            val paint = Paint()
            paint.color = color
            paint.style = Paint.Style.FILL
            canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint)
            return BitmapDescriptorFactory.fromBitmap(bitmap)
        }
    }

    /**
     * Implemented by the hosting context and picked up in onAttach; its one method is called by
     * the more button in widget mode.
     */
    interface AssetHomeTripsFragmentListener {
        fun onTripsWidgetMoreClicked()
    }

    companion object {
        fun newInstance(assetViewModel: AssetViewModel, options: Options? = null): AssetHomeTripsFragment {

            return addModelToInstance(AssetHomeTripsFragment(), assetViewModel, options)
        }
    }


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeTripsBinding
        get() = AssetHomeTripsBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the context does not implement the interface, only a debug line is logged and the
            // lateinit field stays unset; it is read only by the more button's click handler.
            assetHomeTripsFragmentListener = context as AssetHomeTripsFragmentListener
        } catch (e: ClassCastException) {
            Logger.d("$context must implement AssetHomeTripsFragmentListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Each known map reads its state from the bundle stored under its view id, the same key
        // onSaveInstanceState writes.
        tripMaps.forEach { mapView -> mapView.onCreate(savedInstanceState?.getBundle(mapView.id.toString())) }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding.tripsRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = timelineFragmentAdapter
        }

        // List mode shows the dated summary and the trip list; widget mode shows the header,
        // summary container and more button and hides the list parts.
        if (options?.isList == true) {
            binding.tripsSummaryLabel.setVisible()
            binding.tripsSummaryDateLabel.also {
                // The date shown is today's, matching the interval doRefresh asks for.
                it.text = DateUtils.formatMediumDate(Date().time)
                it.setVisible()
            }
            binding.tripsResultLabel.setVisible()
            binding.tripsListContainer.setVisible()
        } else {
            binding.tripsWidgetContainer.setVisible()
            binding.tripsHeaderContainer.setVisible()
            binding.tripsMoreButton.apply {
                setOnClickListener { assetHomeTripsFragmentListener.onTripsWidgetMoreClicked() }
            }.setVisible()
            binding.tripsSummaryDateLabel.setGone()
            binding.tripsSummaryLabel.setGone()
            binding.tripsSummaryDateLabel.setGone()
            binding.tripsResultLabel.setGone()
            binding.tripsListContainer.setGone()
        }
    }

    override fun onDestroyView() {
        // Maps are destroyed with the view and the set is emptied, so later lifecycle calls never
        // reach views from the old layout.
        tripMaps.forEach(MapView::onDestroy)
        tripMaps.clear()
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Each map keeps its state in a bundle keyed by its view id
        tripMaps.forEach { mapView ->
            var mapViewBundle = outState.getBundle(mapView.id.toString())
            // An existing bundle for the key is reused and filled again instead of being replaced.
            if (mapViewBundle == null) {
                mapViewBundle = Bundle()
            }

            mapView.onSaveInstanceState(mapViewBundle)
            outState.putBundle(mapView.id.toString(), mapViewBundle)
        }
    }

    override fun onLowMemory() {
        tripMaps.forEach(MapView::onLowMemory)
        super.onLowMemory()
    }

    override fun onPause() {
        // Maps are paused and stopped before the fragment's own call and started and resumed after
        // it, mirroring each other.
        tripMaps.forEach(MapView::onPause)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        tripMaps.forEach(MapView::onResume)
    }

    override fun onStart() {
        super.onStart()
        tripMaps.forEach(MapView::onStart)
    }

    override fun onStop() {
        tripMaps.forEach(MapView::onStop)
        super.onStop()
    }

    /**
     * Always two decimals in the default locale, then a space and the unit, e.g. 12.345 becomes
     * "12.35 " plus the unit string, or just "12.35 " when the unit is null.
     */
    private fun formatValueWithUnit(value: Double, unit: SensorUnit?): String = "${String.format(Locale.getDefault(), "%.2f", value)} ${unit?.toUoMString() ?: ""}"

    private fun getDistanceString(distance: Double, unit: SensorUnit?): String = formatValueWithUnit(distance, unit)

    /**
     * The first parameter is the divisor (time) and the second the dividend (distance); a zero
     * divisor gives 0.0 instead of dividing.
     */
    private fun getSpeedString(distance: Double, distance2: Double, unit: SensorUnit?): String = formatValueWithUnit(if (distance != (0.0)) (distance2 / distance) else 0.0, unit)

    private fun getTimeString(time: Double): String {
        // Hours become whole minutes by truncation, e.g. 1.75 gives 105 minutes, and "1" and "45"
        // replace the %1$@ and %2$@ placeholders of the resource string.
        val minutes = (time * 60).toInt()
        return getString(R.string.general_hours_and_minutes_formatted_label).replace("%1\$@", (minutes / 60).toString()).replace("%2\$@", (minutes % 60).toString())
    }

    private fun setData(assetTripsPaginatedResult: AssetTripsPaginatedResult?, isList: Boolean) {
        // A null result or an empty trip list hides the fragment instead of showing zeros.
        if (assetTripsPaginatedResult != null && assetTripsPaginatedResult.list?.any() == true) {

            val list = arrayListOf<TripFragmentListItem>()
            // The %@ placeholder gets the number of trips returned.
            binding.tripsResultLabel.text = getString(R.string.trips_widget_trips_amount).replace("%@", (assetTripsPaginatedResult.list?.size ?: 0).toString())
            var distanceAmount = 0.0
            // Both units are taken from whichever trip is handled last, and the totals add values
            // as they come, without converting units.
            var distanceUnit: SensorUnit? = null
            var speedUnit: SensorUnit? = null
            var timeAmount = 0.0

            assetTripsPaginatedResult.list?.forEach { trip ->
                // Street, city and "country.zip" joined; "." when there is no address
                val startTripAddress = trip.start.address?.let {
                    // Only the country.zip part is dropped, and only when both are empty; an empty
                    // street or city still adds an empty entry, e.g. street "A", city "B", country
                    // "C", zip "1" joins to "A, B, C.1".
                    listOfNotNull(
                            it.streetAddress.orEmpty(),
                            it.city.orEmpty(),
                            "${it.country.orEmpty()}.${it.zipCode.orEmpty()}".takeIf { addressLine -> addressLine != "." },
                    )?.joinToString()
                } ?: "."

                val stopTripAddress = trip.stop.address?.let {
                    listOfNotNull(
                            it.streetAddress.orEmpty(), it.city.orEmpty(),
                            "${it.country.orEmpty()}.${it.zipCode.orEmpty()}".takeIf { addressLine -> addressLine != "." },
                    )?.joinToString()
                } ?: "."

                distanceAmount += trip.distance.value
                distanceUnit = trip.distance.unit
                speedUnit = trip.maxSpeed.unit
                timeAmount += trip.timeDriven.value
                // Widget mode shows only the totals, so per-trip rows are built only for the list.
                if (isList) {
                    val startTripTime = trip.start.timestamp?.toEpochMilliseconds() ?: 0L
                    val endTripTime = trip.stop.timestamp?.toEpochMilliseconds() ?: 0L
                    list.add(TripFragmentListItem(
                            startTripTime,
                            endTripTime,
                            trip.timeDriven.value,
                            trip.distance.value,
                            trip.distance.unit,
                            trip.maxSpeed.unit,
                            startTripAddress,
                            stopTripAddress,
                            true,
                            coordinates = trip.points.mapNotNull { it.coordinates }))
                }
            }


            binding.leftValue.text = getDistanceString(distanceAmount, distanceUnit)
            binding.middleValue.text = getTimeString(timeAmount)
            // The summary speed is total distance over total driving time, computed the same way
            // as each row's speed.
            binding.rightValue.text = getSpeedString(timeAmount, distanceAmount, speedUnit)
            // doRefresh clears the adapter before fetching, so these rows replace the previous
            // ones.
            timelineFragmentAdapter.addAll(list)
            showFragment()
        } else {
            hideFragment()
        }
    }

    /**
     * When the visibility setting or the feature flag fails, nothing is fetched and the view is
     * not hidden; a missing asset id hides the fragment instead.
     */
    override fun doRefresh(showProgress: Boolean, forced: Boolean) {
        Logger.v("AssetHomeTripsFragment.refresh() called : $mLastRequestedTime")
        val userVisibility = AuthHelper.getInstance().user.visibility

        if (userVisibility != null && userVisibility.showTrips == true && FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowAssetHomeTrips)) {
            mAssetViewModel?.id?.let { assetId ->
                timelineFragmentAdapter.clear(false)
                if (options?.showProgressSpinner == true) binding.loadingSpinner.root.setVisible()
                // The query covers today only, from its start to its end, sorted newest first, in
                // the user's measurement system and the device's default time zone ID.
                val from = startTimeOfToday.toKotlinInstant()
                Logger.v("from: $from")
                val to = endTimeOfToday.toKotlinInstant()
                Logger.v("to: $to")
                val getTripsFilter = IntervalInput(from, to, null, null)
                val su: SystemOfMeasurement = AuthHelper.getInstance().user.systemOfMeasurement
                val dtz = DateTimeZone.getDefault().toString()
                GraphQlClient.getInstance().getAssetTrips(
                        assetId,
                        getTripsFilter,
                        su,
                        dtz,
                        null,
                        200,
                        null,
                        SortOrder.DESC,
                        object : GraphQlClient.OnDataFetchedCallback<AssetTripsPaginatedResult>() {

                            // The spinner is hidden and the widget container is shown in both
                            // modes once data arrives.
                            override fun onSuccess(result: AssetTripsPaginatedResult) {
                                setData(result, options?.isList == true)
                                binding.loadingSpinner.root.setGone()
                                binding.tripsWidgetContainer.setVisible()
                            }

                            // On failure only the spinner goes away; the adapter stays empty after
                            // the clear done before the request.
                            override fun onError(t: Throwable) {
                                Logger.debugThrowable(t)
                                binding.loadingSpinner.root.setGone()
                            }
                        })
            } ?: run {
                hideFragment()
            }
        }
    }
}
