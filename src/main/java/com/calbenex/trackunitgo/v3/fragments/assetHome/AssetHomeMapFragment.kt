/*
 * Shows an asset on a static preview map: gestures, toolbar, compass and location controls are
 * off, and marker and info window clicks do nothing. setData places a single marker at the asset's
 * position, or moves it there. It then recentres the camera at zoom 15 without animation, but only
 * when that position has changed.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.annotation.SuppressLint
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.calbenex.trackunitgo.v3.fragments.common.BaseMapFragment
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel

@Suppress("MemberVisibilityCanBePrivate")
class AssetHomeMapFragment : BaseMapFragment() {
    private var mMarker: Marker? = null

    @SuppressLint("MissingPermission")
    override fun onMapInitialized(googleMap: GoogleMap) {
        super.onMapInitialized(googleMap)
        googleMap.uiSettings.setAllGesturesEnabled(false)
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.isMyLocationEnabled = false
        // Returning true consumes the marker click, so the map's default behaviour of opening the
        // info window and moving the camera is suppressed.
        googleMap.setOnMarkerClickListener { true }
        googleMap.setOnInfoWindowClickListener(null)
    }

    fun setData(assetViewModel: AssetViewModel?) {
        mapLoadedCallback { _ ->
            if (assetViewModel?.location?.coordinates?.isValid() == true) {
                // Compared with the new position below; if they are equal, the icon is not
                // refreshed and the camera does not move, even if the direction changed.
                val previousLatLng = mMarker?.position
                val coordinatesLatLng = assetViewModel.location?.coordinates?.latLng
                // A valid-but-null position removes the marker, so the next non-null position
                // creates a new one.
                if (coordinatesLatLng == null) {
                    mMarker?.remove()
                    mMarker = null
                } else if (previousLatLng != coordinatesLatLng) {
                    val markerIcon = createMarkerAssetIcon(
                        context,
                        assetViewModel,
                        assetViewModel.location?.direction ?: 0,
                        0
                    )

                    if (mMarker != null) {
                        mMarker?.position = coordinatesLatLng
                        markerIcon?.let { mMarker?.setIcon(it) }
                    } else {
                        val options = MarkerOptions()
                            .title("Marker")
                            .snippet(assetViewModel.id)
                            .position(coordinatesLatLng)
                            .anchor(0.5f, 0.5f)
                        try {
                            options.icon(markerIcon ?: BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                        } catch (exception: Exception) {
                            ExceptionHelper.logException(exception)
                        }
                        mMarker = addMarker(options)
                    }
                    // Recentres on every position change, whether the marker was created or moved.
                    center(assetViewModel.location?.coordinates?.latLng, 15f, animate = false)
                }
            }
        }
    }
}
