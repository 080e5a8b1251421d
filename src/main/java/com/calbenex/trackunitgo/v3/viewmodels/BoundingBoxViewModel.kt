/*
 * Holds a map viewport as north-west and south-east corners plus a zoom level. It can be built
 * directly, from a Google Maps LatLngBounds, or from a GraphQL bounding-box fragment, and
 * toBoundingBoxInput turns it back into a GraphQL query input.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.google.android.gms.maps.model.LatLngBounds
import com.calbenex.net.graphql.type.BoundingBoxInput
import com.calbenex.net.graphql.type.CoordinatesInput
import app.asset.fragment.BoundingBoxFragment
import com.apollographql.apollo.api.Input
import logging.Logger

class BoundingBoxViewModel {
    var nw: CoordinateViewModel? = null
    var se: CoordinateViewModel? = null
    var zoomLevel: Float? = null

    constructor() {}
    constructor(nw: CoordinateViewModel, se: CoordinateViewModel, zoomLevel: Float) {
        this.nw = nw
        this.se = se
        this.zoomLevel = zoomLevel
    }

    constructor(
        latLngBounds: LatLngBounds,
        zoomLevel: Float,
    ) {
        // LatLngBounds supplies NE and SW, so the corners are swapped across axes; for example, NE
        // (10, 20) and SW (5, 15) give NW (10, 15) and SE (5, 20).
        nw = CoordinateViewModel(latLngBounds.northeast.latitude, latLngBounds.southwest.longitude)
        se = CoordinateViewModel(latLngBounds.southwest.latitude, latLngBounds.northeast.longitude)
        this.zoomLevel = zoomLevel
        Logger.debugLogger.verbose("NW: ${nw?.latitude},${nw?.longitude} SE: ${se?.latitude},${se?.longitude}")
    }

    /**
     * A missing fragment or corner gives 0.0 coordinates rather than null, and a missing zoom
     * gives null.
     */
    constructor(boundingBox: BoundingBoxFragment?) {
        this.nw = CoordinateViewModel(
            boundingBox?.nw?.latitude ?: 0.0,
            boundingBox?.nw?.longitude ?: 0.0,
        )

        this.se = CoordinateViewModel(
            boundingBox?.se?.latitude ?: 0.0,
            boundingBox?.se?.longitude ?: 0.0,
        )

        this.zoomLevel = boundingBox?.zoom?.toFloat()
    }

    /**
     * Needs both corners set, and each corner must pass its own isValid check.
     */
    fun isValid(): Boolean = nw != null && se != null && nw!!.isValid() && se!!.isValid()

    /**
     * A null corner or coordinate becomes (0.0, 0.0), and an unset zoom is passed as an optional
     * null.
     */
    fun toBoundingBoxInput(): BoundingBoxInput {
        val nwCoordinate = ((nw?.latitude) to (nw?.longitude)).let {
            if (it.first == null || it.second == null) null else CoordinatesInput(
                it.first!!.toDouble(),
                it.second!!.toDouble(),
            )
        } ?: CoordinatesInput(0.0, 0.0)

        val seCoordinate = ((se?.latitude) to (se?.longitude)).let {
            if (it.first == null || it.second == null) null else CoordinatesInput(
                it.first!!.toDouble(),
                it.second!!.toDouble(),
            )
        } ?: CoordinatesInput(0.0, 0.0)

        return BoundingBoxInput(
            nw = nwCoordinate,
            se = seCoordinate,
            zoom = Input.optional(zoomLevel?.toDouble()),
        )
    }
}
