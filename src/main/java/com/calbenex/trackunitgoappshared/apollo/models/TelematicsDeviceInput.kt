/*
 * Groups a device's type, serial number and optional company identifier.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class TelematicsDeviceInput(
    val type: TelematicsDeviceType,
    val serialNumber: String,
    val companyIdentifier: String? = null,
)
