package com.calbenex.trackunitgo.v3.models.btmodel

import b9.d_2
import b9.f_2
import com.calbenex.trackunitgo.v3.models.BleModel

object StanleyBlackAndDecker : IBtModel {
    override val vendor: Int
        get() = 0xFE

    /**
     * The empty pattern matches every string in a find but only the empty string in a full match.
     */
    override fun getRegex(): Regex = Regex("")

    /**
     * Every member except vendor throws NotImplementedError when called, so this model must not be
     * registered for scanning.
     */
    override fun getScanFilter(): d_2 {
        TODO("Not yet implemented")
    }

    override fun validateScanResult(
        scanResult: f_2,
        callback: (model: BleModel<*>?) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override val latestFirmwareVersion: String
        get() = TODO("Not yet implemented")
    override val latestFirmwareResource: Int
        get() = TODO("Not yet implemented")

}
