/*
 * Holds a machine fault's code, resolution text and description, each nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class OnMachineFaultEvent(
    val faultCode: String?,
    val resolution: String?,
    val desc: String?,
)
