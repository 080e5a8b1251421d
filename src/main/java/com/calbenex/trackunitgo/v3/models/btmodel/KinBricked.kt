/*
 * Borrows its vendor, regex and firmware from Kin, and filters scans on the OTA service UUID
 * alone. Any device advertising that service therefore matches, and every result reaches the
 * callback without parsing.
 */
package com.calbenex.trackunitgo.v3.models.btmodel

import com.calbenex.trackunitgo.v3.models.BleModel
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import android.os.ParcelUuid

/**
 * A Kin tag left in its bootloader after a failed firmware update: it advertises only the OTA
 * service, so it is found by that service and reported with its MAC address for firmware recovery.
 */
object KinBricked : IBtModel {
    override val vendor: Int
        get() = Kin.vendor

    override fun getRegex(): Regex = Kin.getRegex()

    override fun getScanFilter(): ScanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid(Kin.OTA_SERVICE))
        .build()

    // Reported as a Kin: the activities pass on only Kin and KinRuggedized scan results, and
    // firmware recovery lists what they pass on.
    override fun validateScanResult(scanResult: ScanResult, callback: (model: BleModel<*>?) -> Unit) {
        // The model has no tag id and no parsed data. It carries the device's MAC address, name,
        // RSSI and raw scan bytes, with the vendor as the company id.
        callback(
            BleModel<Kin.ManufacturerData?>(
                btModelType = BtModelType.Kin,
                parsedData = null,
                tagId = null,
                companyId = vendor,
                macaddress = scanResult.bleDevice.macAddress,
                name = scanResult.bleDevice.name,
                rssi = scanResult.rssi,
                data = scanResult.scanRecord.bytes
            )
        )
    }

    override val latestFirmwareVersion: String
        get() = Kin.latestFirmwareVersion

    override val latestFirmwareResource: Int
        get() = Kin.latestFirmwareResource
}
