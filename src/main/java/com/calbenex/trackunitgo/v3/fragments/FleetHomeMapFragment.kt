/*
 * Displays search results on a Google Map as cluster and single-asset markers. search stores a
 * SearchModel, and updateMap writes the visible region and zoom into it before asking
 * GraphQlClient for location clusters. On success the map is cleared, each cluster becomes a count
 * icon tagged with its ClusterViewModel, and each outlier asset becomes a directional marker whose
 * snippet is its id. Marker titles record the MapItemType, which onMarkerClick uses to route taps
 * to the OnMapInteractListener. onMapInitialized wires clicks, info windows, camera-idle refreshes
 * and padding; updateMap does nothing until a context, a search model and a map all exist.
 */
package com.calbenex.trackunitgo.v3.fragments

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import app.common.ActionRunner
import app.common.SingletonHolder
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getLocationClusters
import com.calbenex.trackunitgo.v3.fragments.common.BaseMapFragment
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.models.ClusterDataModelCollection
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.BoundingBoxViewModel
import com.calbenex.trackunitgo.v3.viewmodels.ClusterViewModel
import java.util.Date

class FleetHomeMapFragment : BaseMapFragment() {
    /**
     * Bottom map padding in pixels, read from the bottom drawer peek height dimension. It is lazy
     * because resources are only reachable once the fragment is attached.
     */
    val peekHeightInPixel by lazy {
        resources.getDimension(R.dimen.bottom_drawer_peek_height).toInt()
    }

    /**
     * Last model passed to search; updateMap overwrites its bounding box on every refresh,
     * including camera-idle refreshes.
     */
    private var mSearchModel: SearchModel? = null
    private var mOnMapInteractListener: OnMapInteractListener? = null
    /**
     * Layout resource for info window content; only values above 0 make onMapInitialized install
     * an InfoWindowAdapter.
     */
    private var mResourceInfoWindowContent: Int = 0
    private var mInfoWindowAdapter: InfoWindowAdapter? = null

    interface OnMapInteractListener {

        /**
         * Invoked when ClusterMarker is clicked
         *
         *
         * @param marker   marker on which the user clicked
         */
        fun onClusterMarkerClicked(marker: Marker, viewModel: ClusterViewModel)

        /**
         * Invoked when marker is clicked
         *
         *
         * @param marker   marker on which the user clicked
         */
        fun onMarkerClicked(marker: Marker, markerData: String)

        /**
         * Invoked when map is clicked
         */
        fun onMapClickedListener()

        /**
         * Receives the number of outliers, meaning single assets, not clusters; a null outlier
         * list reports 0.
         */
        fun onSearchSuccess(size: Int)

        fun onSearchError(error: Throwable)
    }

    /**
     * MapItemType:
     * Describes the different type of items displayed on the Map. Every item is added with a
     * title which is based on the enum name of the item type.
     */
    enum class MapItemType {
        /**
         * These names are stored as marker titles and compared in onMarkerClick, so a marker's
         * title decides how its click is routed.
         */
        Cluster, Marker
    }

    @Synchronized
    private fun onMapDataReceived(inflater: LayoutInflater,
                               collection: ClusterDataModelCollection,
                               zoom: Float,
                               fitToCenter: Boolean = false) {
        collection.clusters?.forEach {
            setClustered(inflater, it)
        }

        collection.outliers?.forEach {
            setNonClustered(it)
        }

        if (fitToCenter) {
            val requestTime = Date().time
            // Calls fitToCenter 200 ms later instead of immediately.
            ActionRunner.runDelayed(200) {
                val timeCompleted = Date().time
                if (requestTime > timeCompleted + 200) return@runDelayed
                fitToCenter(true)
            }
        }
    }

    /**
     * Clusters without valid coordinates are dropped without any marker or log.
     */
    private fun setClustered(inflater: LayoutInflater, clusterViewModel: ClusterViewModel) {
        // Return if coordinates are invalid.
        if (clusterViewModel.coordinates?.isValid != true) return

        // Initialize marker options with position and anchor
        val options = MarkerOptions().apply {
            title(MapItemType.Cluster.name)

            clusterViewModel.coordinates?.latLng?.let { coordinates ->
                position(coordinates)
                // Centers the icon on the coordinate instead of the default bottom-center anchor.
                anchor(0.5f, 0.5f)
            }
        }

        // Missing counts become 0. For example, count 12 with a null criticality summary draws an
        // icon for 12 with critical, warning and normal all 0.
        val clusterCount = clusterViewModel.count ?: 0
        val criticalCount = clusterViewModel.criticalitySummary?.critical ?: 0
        // Warning uses the low value and normal uses the none value; the fourth count argument is
        // passed as 0.
        val warningCount = clusterViewModel.criticalitySummary?.low ?: 0
        val normalCount = clusterViewModel.criticalitySummary?.none ?: 0

        // Create cluster icon showing the counts
        val icon = createClusterAttentionIcon(context,
                inflater,
                clusterCount,
                criticalCount,
                0,
                warningCount,
                normalCount)

        // A null icon leaves the default marker icon. A failure is logged with the count and
        // coordinates ("NA" when absent), and the marker is still added.
        icon?.let {
            try {
                options.icon(it)
            } catch (error: Exception) {
                val properties = mapOf(Pair("cluster.count", clusterViewModel.count?.toString() ?: "NA"),
                        Pair("cluster.coordinates", clusterViewModel.coordinates?.latLng?.toString()
                                ?: "NA"))
                ExceptionHelper.logException(error, additionalData = properties)
            }
        }

        // The tag carries the ClusterViewModel back to onMarkerClick.
        addMarker(markerOptions = options, markerTag = clusterViewModel)
    }

    private fun setNonClustered(assetViewModel: AssetViewModel) {
        // Return if coordinates are invalid.
        if (assetViewModel.location?.coordinates?.isValid != true) return

        val options = MarkerOptions().apply {
            // Set title of marker as its item type
            title(MapItemType.Marker.name)

            // The snippet holds the asset id that onMarkerClick passes to onMarkerClicked.
            snippet(assetViewModel.id)

            // Set position from the asset's coordinates
            assetViewModel.location?.coordinates?.latLng?.let {
                position(it)
            }

            anchor(0.5f, 0.5f)
            // A missing direction is treated as 0.
            val direction = assetViewModel.location?.direction ?: 0
            var icon: BitmapDescriptor? = createMarkerAssetIcon(context, assetViewModel, direction, 0,
                    true)
            try {
                // Falls back to a red default marker when no asset icon could be created.
                if (icon == null) {
                    icon = BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED)
                }
                icon?.let {
                    icon(it)
                }
            } catch (error: Exception) {
                // Only logged; the marker is added below with whatever icon was set.
                ExceptionHelper.logException(error)
            }
        }

        // Add marker to the Map
        addMarker(markerOptions = options)
    }

    private fun updateMap(fitToCenter: Boolean = false) {
        val singleton = SingletonHolder.instance
        val context = context
        val searchModel = mSearchModel
        val googleMap = mGoogleMap
        // A refresh requested before attachment, search or map setup is silently skipped.
        if (context == null || searchModel == null || googleMap == null) return

        // Inflates icons used on markers
        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        // Gets current zoom level
        val visibleRegion: VisibleRegion = googleMap.projection.visibleRegion
        val zoom: Float = googleMap.cameraPosition.zoom

        // The query uses the current bounding box and zoom, so results cover exactly what is on
        // screen.
        searchModel.mapPreferences.boundingBox = BoundingBoxViewModel(latLngBounds = visibleRegion.latLngBounds,
                zoomLevel = zoom)

        // Adds items to the map
        val dataFetchCallback: GraphQlClient.OnDataFetchedCallback<ClusterDataModelCollection> = object : GraphQlClient.OnDataFetchedCallback<ClusterDataModelCollection>() {
            override fun onSuccess(result: ClusterDataModelCollection) {
                // Old markers are removed only on success, so a failed request leaves the previous
                // results visible.
                clear(true)

                onMapDataReceived(inflater, result, zoom, fitToCenter)
                mOnMapInteractListener?.onSearchSuccess(result.outliers?.size ?: 0)
            }

            override fun onError(t: Throwable) {
                // Errors are only forwarded; the map stays unchanged.
                mOnMapInteractListener?.onSearchError(t)
            }
        }
        GraphQlClient.getInstance().getLocationClusters(searchModel, dataFetchCallback)
    }

    override fun onMapInitialized(googleMap: GoogleMap) {
        super.onMapInitialized(googleMap)

        addSatelliteButton {}

        if (mResourceInfoWindowContent > 0) {
            mInfoWindowAdapter = InfoWindowAdapter(googleMap, mResourceInfoWindowContent,
                    object : OnInfoWindowClickListener {
                        override fun onInfoWindowClicked(googleMap: GoogleMap?, marker: Marker, view: View): View? {
                            // Remembers which marker's info window is open; the window's close
                            // listener below resets it.
                            mLastOpenMarker = marker
                            return null
                        }
                    }).also {
                googleMap.setInfoWindowAdapter(it)
            }
            googleMap.setOnInfoWindowCloseListener { mLastOpenMarker = null }
        }

        googleMap.setOnMapClickListener { mOnMapInteractListener?.onMapClickedListener() }

        // Re-queries after each pan or zoom only when updateMapOnMovement is true; a null value
        // counts as false. No fitToCenter is passed, so the camera is not refitted after the user
        // moves it.
        googleMap.setOnCameraIdleListener {
            mSearchModel?.mapPreferences?.updateMapOnMovement?.let { updateMapOnMoving ->
                if (updateMapOnMoving) {
                    updateMap()
                }
            }
        }

        // The larger bottom padding keeps map content clear of the bottom drawer's peek area.
        googleMap.setPadding(50, 50, 50, peekHeightInPixel)
    }

    /**
     *
     * Invoked when marker is clicked.
     * Note: MapItemType has different properties associated with it.
     */
    override fun onMarkerClick(marker: Marker): Boolean {

        when (marker.title) {
            MapItemType.Cluster.name -> {
                // A cluster-titled marker without a ClusterViewModel tag triggers nothing.
                val clusterViewModel = marker.tag as? ClusterViewModel
                clusterViewModel?.let {
                    mOnMapInteractListener?.onClusterMarkerClicked(marker, it)
                }
            }
            MapItemType.Marker.name -> {
                mLastOpenMarker = marker
                // Asset markers without a snippet are recorded as open but not reported.
                marker.snippet?.let {
                    mOnMapInteractListener?.onMarkerClicked(marker, it)
                }
            }
        }

        // Returning true consumes every marker click, so the map's default centering and info
        // window do not happen.
        return true
    }

    /**
     * Each call replaces the stored model, which later camera-idle refreshes reuse.
     */
    fun search(searchModel: SearchModel, fitToCenter: Boolean = false) {
        mSearchModel = searchModel
        updateMap(fitToCenter)
    }

    fun setOnMapInteractListener(onMapInteractListener: OnMapInteractListener) {
        mOnMapInteractListener = onMapInteractListener
    }
}
