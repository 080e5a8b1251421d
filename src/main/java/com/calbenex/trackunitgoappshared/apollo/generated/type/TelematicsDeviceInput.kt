/*
 * Input object carrying a device type, tag id and company id, all non-null.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

data class TelematicsDeviceInput(
    val type: TelematicsDeviceType,
    val tagId: String,
    val companyId: String
)
