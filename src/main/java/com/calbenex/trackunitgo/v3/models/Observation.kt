/*
 * Groups one received reading: its timestamp as text, a location, and the reporting tag's device
 * data with signal strength.
 */
package com.calbenex.trackunitgo.v3.models

class Observation (
    val receivedTimestamp: String,
    val deviceData: DeviceData,
    val location: Location
) {

    open class DeviceData(
        val tagId: String,
        val macaddress: String?,
        val rssi: Int,
        val raw: String?,
        val firmware: String?,
        val hardware: String?
    )
}
