/*
 * Provides an IBtModel singleton for a second vendor, reporting a fixed vendor id of 0xFE
 * alongside the interface's scan, regex and firmware members.
 */
package com.calbenex.trackunitgo.v3.models.btmodel

import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.calbenex.trackunitgo.v3.models.BleModel

object StanleyBlackAndDecker : IBtModel {
    override val vendor: Int
        get() = 0xFE

    override fun getRegex(): Regex = Regex("")

    override fun getScanFilter(): ScanFilter {
        TODO("Not yet implemented")
    }

    override fun validateScanResult(
        scanResult: ScanResult,
        callback: (model: BleModel<*>?) -> Unit
    ) {
        TODO("Not yet implemented")
    }

    override val latestFirmwareVersion: String
        get() = TODO("Not yet implemented")
    override val latestFirmwareResource: Int
        get() = TODO("Not yet implemented")

}
