/*
 * Wraps a list of telematics devices in a single value.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class TelematicsDevices(val devices: List<TelematicsDevice>)
