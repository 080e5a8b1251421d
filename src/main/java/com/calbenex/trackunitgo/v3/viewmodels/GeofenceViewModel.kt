/*
 * Mutable geofence alarm settings for one asset, with an alarm id check.
 */
package com.calbenex.trackunitgo.v3.viewmodels

class GeofenceViewModel(
    var assetId: String,
    var alarmId: Int?,
    var name: String,
    var location: CoordinateViewModel,
    var radius: Double,
    var shouldSendEmail: Boolean,
    var shouldSendSms: Boolean
) {

    /**
     * True only for a positive id; null, zero or negative all give false.
     */
    val isValid: Boolean
        get() = alarmId != null && alarmId!! > 0
}
