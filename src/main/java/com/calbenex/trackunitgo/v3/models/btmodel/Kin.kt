/*
 * Kin parses a scan result by taking the manufacturer data for its vendor, turning it into a hex
 * string and cutting the AdvertisementData fields out of it, each read little endian through
 * BaseScanHelper. A valid record is wrapped in a BleModel of type Kin with the device's MAC
 * address, name and RSSI, then passed to the callback. Any other record produces no call at all.
 * canFirmwareBeUpdated compares a tag's reported version with latestFirmwareVersion, whose image
 * is the raw resource latestFirmwareResource. The UUIDs name the services and characteristics for
 * alerts, device information and firmware transfer.
 */
package com.calbenex.trackunitgo.v3.models.btmodel

import android.os.ParcelUuid
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.BaseScanHelper
import com.calbenex.trackunitgo.v3.helpers.StringExtensions.toHex
import com.calbenex.trackunitgo.v3.models.BleModel
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import logging.Logger
import org.joda.time.Duration
import java.util.UUID

/**
 * The Kin tag. Its advertisement shares the first fields of KinRuggedized's (the fields of
 * KinSharedManufacturerData); a device info byte of 0xd marks a KinRuggedized, which this model
 * leaves to that one. Firmware updates go over the Gecko bootloader OTA service.
 */
object Kin : IBtModel {

    private const val SERVICE_ID = "00001802-0000-1000-8000-00805f9b34fb"
    /**
     * Compared with the little-endian value of the DeviceInfo field.
     */
    private const val RUGGEDIZED_DEVICE_INFO = 0xd

    val IMMEDIATE_SERVICE_ALERT: UUID = UUID.fromString("00001802-0000-1000-8000-00805f9b34fb")
    val IMMEDIATE_SERVICE_ALERT_LEVEL: UUID = UUID.fromString("00002a06-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFORMATION: UUID = UUID.fromString("0000180A-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFORMATION_SOFTWARE_REVISION: UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFORMATION_HARDWARE_REVISION: UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")

    // Gecko bootloader OTA service (the firmware file is a .gbl image)
    val OTA_SERVICE: UUID = UUID.fromString("1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0")
    val OTA_CONTROL: UUID = UUID.fromString("f7bf3564-fb6d-4e53-88a4-5e37e0326063")
    val OTA_DATA: UUID = UUID.fromString("984227f3-34fc-4045-a5d0-2c581f81a153")

    // Offsets and lengths are in hex characters of the manufacturer data string
    private enum class AdvertisementData(override val index: Int, override val length: Int) :
        IBtModel.BaseAdvertisementData {
        // Fields run back to back from character 0 to character 42, so a record needs at least 21
        // bytes. CompanyId takes two bytes, KinId and the counters four each, and the remaining
        // fields one each.
        CompanyId(0, 4),
        DeviceInfo(4, 2),
        KinId(6, 8),
        AssetActivityOperating(14, 8),
        AssetActivityMoving(22, 8),
        Battery(30, 2),
        TxPower(32, 2),
        LastActivityMovementCounter(34, 8),
    }

    /** The tag URL has the form of KinRuggedized's; group 1 is the nine-digit tag id. */
    override fun getRegex(): Regex = Regex("^https:\\/\\/id\\.assettags\\.example\\/TU\\/01(\\d{9})\\/.*$")

    override fun validateScanResult(scanResult: ScanResult, callback: (model: BleModel<*>?) -> Unit) {
        // When getManufacturerData returns null, this returns with no callback. The callback is
        // only ever given a model, never null; a dropped record gets no call at all.
        val data = BaseScanHelper.getManufacturerData(this, scanResult.scanRecord) ?: return
        parseScanRecord(data)?.let { parsedData ->
            callback(
                BleModel(
                    btModelType = BtModelType.Kin,
                    parsedData = parsedData,
                    tagId = parsedData.tagId,
                    companyId = parsedData.companyId,
                    macaddress = scanResult.bleDevice.macAddress,
                    name = scanResult.bleDevice.name,
                    rssi = scanResult.rssi,
                    data = data
                )
            )
        }
    }

    /**
     * A result must carry both the service UUID and manufacturer data under this vendor id. The
     * empty byte array sets no pattern, so any payload under that id passes.
     */
    override fun getScanFilter(): ScanFilter = ScanFilter.Builder()
        .setServiceUuid(ParcelUuid.fromString(SERVICE_ID))
        .setManufacturerData(vendor, byteArrayOf())
        .build()

    /**
     * Adds only the two formatted strings to the fields it shares with KinRuggedized.
     */
    class ManufacturerData(
        companyId: Int,
        tagId: String,
        battery: Float? = null,
        txPower: Float? = null,
        assetActivityOperating: Long? = null,
        assetActivityMoving: Long? = null,
        movingCounter: Int? = null,
    ) : KinSharedManufacturerData(
        companyId = companyId,
        tagId = tagId,
        battery = battery,
        txPower = txPower,
        assetActivityOperating = assetActivityOperating,
        assetActivityMoving = assetActivityMoving,
        movingCounter = movingCounter) {

        /** Operating plus moving time, as hh:mm:ss. */
        val assetActivityString: String?
            get() = if (assetActivityOperating == null && assetActivityMoving == null) null
            else Duration(((assetActivityOperating ?: 0L) + (assetActivityMoving ?: 0L)) * 1000).toPeriod().elapsed()

        /** The last activity movement counter, as hh:mm:ss. */
        val lastActivityString: String?
            get() = movingCounter?.let { Duration(it * 1000L).toPeriod().elapsed() }
    }

    /**
     * All parsing sits in the try block, so any failure on a bad record yields null.
     */
    private fun parseScanRecord(scanRecord: ByteArray): ManufacturerData? = try {
        val hex = scanRecord.toHex()
        // A ruggedized record returns null, so no callback is made for it here.
        if (BaseScanHelper.toLittleEndian(AdvertisementData.DeviceInfo.get(hex)).toInt() == RUGGEDIZED_DEVICE_INFO) {
            null
        } else {
            ManufacturerData(
                companyId = BaseScanHelper.toLittleEndian(AdvertisementData.CompanyId.get(hex)).toInt(),
                tagId = BaseScanHelper.toLittleEndian(AdvertisementData.KinId.get(hex)).toString().padStart(9, '0'),
                battery = BaseScanHelper.toLittleEndian(AdvertisementData.Battery.get(hex)) * 0.01953125f,
                txPower = BaseScanHelper.toLittleEndian(AdvertisementData.TxPower.get(hex)).toFloat(),
                assetActivityOperating = BaseScanHelper.toLittleEndian(AdvertisementData.AssetActivityOperating.get(hex)),
                assetActivityMoving = BaseScanHelper.toLittleEndian(AdvertisementData.AssetActivityMoving.get(hex)),
                movingCounter = BaseScanHelper.toLittleEndian(AdvertisementData.LastActivityMovementCounter.get(hex)).toInt(),
            )
        }
    } catch (exception: Exception) {
        // A record too short for the fields is dropped
        Logger.debug(exception.message ?: exception.toString())
        null
    }

    /** True when the tag reports an older firmware version than the latest one. */
    fun canFirmwareBeUpdated(version: String?): Boolean {
        // A null version, or any part that is not a number, gives false, so an unreadable version
        // is never offered an update.
        val current = version?.split('.')?.map { it.toIntOrNull() ?: return false } ?: return false
        val latest = latestFirmwareVersion.split('.').map { it.toInt() }
        // Missing parts count as zero and the first differing part decides. "1.9" against "1.14"
        // gives 9 < 14, so true; "1.14.0" equals "1.14", so false; "2.0" gives 2 > 1, so false.
        for (i in 0 until maxOf(current.size, latest.size)) {
            val c = current.getOrElse(i) { 0 }
            val l = latest.getOrElse(i) { 0 }
            if (c != l) return c < l
        }
        return false
    }

    /** The newest Kin firmware the tree names (BleDeviceHelper's known versions end at 1.14). */
    override val latestFirmwareVersion: String
        get() = "1.14"

    override val latestFirmwareResource: Int
        get() = R.raw.kin_firmware

    /** The same manufacturer id as KinRuggedized's. */
    override val vendor: Int
        get() = 0x086F
}
