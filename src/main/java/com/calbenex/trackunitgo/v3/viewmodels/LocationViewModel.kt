/*
 * Gathers an asset's position data into one object. The address and coordinate fragments are
 * wrapped in their own view models, and the optional direction, distance, accuracy and update time
 * are copied as given.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.asset.fragment.AddressFragment
import app.asset.fragment.CoordinateFragment
import java.util.Date

class LocationViewModel(
    address: AddressFragment?,
    coordinate: CoordinateFragment?,
    direction: Int? = null,
    distanceToClient: Double? = null,
    fixType: String? = null,
    sensorSignalStrength: String? = null,
    accuracyMetersRadial: Double? = null,
    updatedAt: Date? = null
) {
    var coordinates: CoordinateViewModel
    var address: AddressViewModel
    var direction: Int? = null
    var distanceToClient: Double? = null
    var accuracyMetersRadial: Double? = null
    var timeStamp: Date? = null

    init {
        this.timeStamp = updatedAt
        this.direction = direction
        this.distanceToClient = distanceToClient
        this.accuracyMetersRadial = accuracyMetersRadial

        // Both wrappers are built even when their fragment is null, so coordinates and address are
        // never null.
        coordinates = CoordinateViewModel(coordinate)
        this.address = AddressViewModel(address)
    }
}
