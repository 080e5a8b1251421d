/*
 * Holds a telematics device's type, serial number, company id, tag id and creation date for
 * display. The device fragment constructor fills all of these, while the shared model constructor
 * fills only the serial number.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.asset.fragment.TelematicsDevicesFragment
import app.common.DateUtils
import com.calbenex.net.graphql.type.TelematicsDeviceType
import com.calbenex.trackunitgoappshared.apollo.models.TelematicsDevice
import java.util.Date

class TelematicsDeviceViewModel(var type: TelematicsDeviceType? = null, var serialNumber: String? = null, var companyId: String? = null, var tagId: String? = null, var createdAt: Date? = null) {

    constructor(telematicsDevice: TelematicsDevicesFragment.TelematicsDevice) : this() {
        type = telematicsDevice.type
        serialNumber = telematicsDevice.serialNumber
        companyId = telematicsDevice.companyId
        tagId = telematicsDevice.tagId
        createdAt = telematicsDevice.createdAt
    }

    /**
     * Only the serial number is available here, so the type is set to UNKNOWN and the other fields
     * stay null.
     */
    constructor(telematicsDevice: TelematicsDevice) : this() {
        type = TelematicsDeviceType.UNKNOWN
        serialNumber = telematicsDevice.serialNumber
    }

    /**
     * Null parts become the text "null": companyId "7" with a null tagId gives "7_null".
     */
    val combinedIdentifier: String get() = arrayOf(companyId, tagId).joinToString("_")

    /**
     * Null when no creation date is set, otherwise the epoch milliseconds are formatted through
     * DateUtils.
     */
    val createdAtString: String? get() {
        return createdAt?.let {
            DateUtils.formatDateAndTime(it.time)
        }
    }
}
