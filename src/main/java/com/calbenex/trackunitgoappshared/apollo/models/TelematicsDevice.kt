/*
 * Identifies a telematics device only by its nullable serial number.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class TelematicsDevice(
    val serialNumber: String?,
)
