/*
 * Request to attach a list of telematics devices to one asset.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AttachTelematicsDevicesInput(
    val assetId: String,
    val telematicsDevices: List<TelematicsDeviceInput>,
)
