/*
 * Recognises one tag model in BLE scans. getScanFilter narrows the scan, and validateScanResult
 * pulls the manufacturer bytes through BaseScanHelper and passes them to parseScanRecord.
 * parseScanRecord slices the hex form of those bytes at the AdvertisementData offsets and builds a
 * ManufacturerData, which validateScanResult then wraps in a BleModel for the caller. A result is
 * produced only when the DeviceInfo field equals 0xd; if the bytes are missing, DeviceInfo differs
 * or a slice fails, the callback is never invoked. The object holds no mutable state, so repeated
 * scans can call it freely.
 */
package com.calbenex.trackunitgo.v3.models.btmodel

import android.os.ParcelUuid
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult
import com.calbenex.trackunitgo.v3.helpers.BaseScanHelper
import com.calbenex.trackunitgo.v3.helpers.BaseScanHelper.Companion.hexToAscii
import com.calbenex.trackunitgo.v3.helpers.StringExtensions.toHex
import com.calbenex.trackunitgo.v3.models.BleModel
import timber.log.Timber
import java.util.UUID

object KinRuggedized : IBtModel {

    /**
     * Same value as IMMEDIATE_SERVICE_ALERT, kept as a string because getScanFilter passes it to
     * ParcelUuid.fromString.
     */
    private const val SERVICE_ID = "00001802-0000-1000-8000-00805f9b34fb"

    val IMMEDIATE_SERVICE_ALERT: UUID = UUID.fromString("00001802-0000-1000-8000-00805f9b34fb")
    val IMMEDIATE_SERVICE_ALERT_LEVEL: UUID = UUID.fromString("00002a06-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFORMATION: UUID = UUID.fromString("0000180A-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFORMATION_SOFTWARE_REVISION: UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
    val DEVICE_INFORMATION_HARDWARE_REVISION: UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")

    // Offsets and lengths are in hex characters of the manufacturer data string
    private enum class AdvertisementData(override val index: Int, override val length: Int) :
        IBtModel.BaseAdvertisementData {
        // Each field covers the hex characters from index up to index + length, so CompanyId is
        // the first four characters and the layout ends at character 96 (AdditionalInfo 62 + 34),
        // which is 48 bytes.
        CompanyId(0, 4),
        DeviceInfo(4, 2),
        KinId(6, 8),
        AssetActivityOperating(14, 8),
        AssetActivityMoving(22, 8),
        Battery(30, 2),
        TxPower(32, 2),
        LastActivityMovementCounter(34, 8),
        Temperature(42, 2),
        Mode(44, 2),
        OverloadOperationTimeCounter(46, 8),
        ExtremeImpactTimeSince(54, 6),
        ExtremeImpactForce(60, 2),
        AdditionalInfo(62, 34)

    }

    /**
     * Matches a URL whose path holds TU/01 followed by exactly nine digits, captured as group 1;
     * nine is also the width to which parseScanRecord pads tagId.
     */
    override fun getRegex(): Regex = Regex("^https:\\/\\/id\\.assettags\\.example\\/TU\\/01(\\d{9})\\/.*$")

    override fun validateScanResult(
        scanResult: ScanResult,
        callback: (model: BleModel<*>?) -> Unit
    ) {

        // Null when the record carries no data for this model; the let below is then skipped and
        // callback is never called.
        val data = BaseScanHelper.getManufacturerData(this, scanResult.scanRecord)
        // The BleModel keeps both the parsed fields and the raw bytes, with tagId and companyId
        // copied out of parsedData.
        data?.let { byteArray ->
            KinRuggedized.parseScanRecord(byteArray) { parsedData ->
                callback(
                    BleModel(
                        btModelType = BtModelType.KinRuggedized,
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
    }

    override fun getScanFilter(): ScanFilter {
        // Requires both the SERVICE_ID service UUID and manufacturer data under the vendor id.
        return ScanFilter.Builder()
            .setServiceUuid(
                ParcelUuid.fromString(SERVICE_ID)

            )
            .setManufacturerData(
                vendor,
                byteArrayOf()
            )
            .build()
    }

    /**
     * Adds the fields found only in this model's layout; the shared fields are passed unchanged to
     * KinSharedManufacturerData.
     */
    class ManufacturerData(
        companyId: Int,
        tagId: String,
        battery: Float? = null,
        txPower: Float? = null,
        assetActivityOperating: Long? = null,
        assetActivityMoving: Long? = null,
        movingCounter: Int? = null,
        val temperature: Int? = null,
        var mode: Int? = null,
        var overloadOperationTimeCounter: Long? = null,
        var extremeImpactTimeSince: Long? = null,
        var extremeImpactForce: Int? = null,
        var additionalInfo: String? = null,

        ) : KinSharedManufacturerData(
        companyId = companyId,
        tagId = tagId,
        battery = battery,
        txPower = txPower,
        assetActivityOperating = assetActivityOperating,
        assetActivityMoving = assetActivityMoving,
        movingCounter = movingCounter)

    /**
     * Converts the bytes to a hex string and decodes each AdvertisementData slice; the callback
     * fires at most once per record.
     */
    private fun <R> parseScanRecord(
        scanRecord: ByteArray?,
        callback: (manufacturerData: ManufacturerData) -> R
    ) {
        /**
         * A null record yields no callback and no log entry.
         */
        if (scanRecord == null) return

        /**
         * Any exception from slicing or number conversion ends in the catch below, so a malformed
         * record is logged and dropped rather than thrown to validateScanResult.
         */
        try {

            val hexBeaconData = scanRecord.toHex()
            val companyId =
                BaseScanHelper.toLittleEndian(AdvertisementData.CompanyId.get(hexBeaconData))
                    .toInt()

            // Records whose DeviceInfo value is not 0xd are skipped silently, with nothing logged.
            if (BaseScanHelper.toLittleEndian(AdvertisementData.DeviceInfo.get(hexBeaconData))
                    .toInt() == 0xd
            ) {

                // Example: a KinId value of 12345 becomes "000012345"; values wider than nine
                // digits are left as they are.
                val tagId =
                    BaseScanHelper.toLittleEndian(AdvertisementData.KinId.get(hexBeaconData))
                        .toString().padStart(9, '0')

                Timber.d("CompanyId: $companyId KinId: $tagId RawHex: $hexBeaconData")

                // The raw value is scaled by 0.01953125. For example, raw 128 gives exactly 2.5,
                // which isBatteryLow does not count as low, while raw 127 gives about 2.48, which
                // it does.
                val batteryLevel =
                    BaseScanHelper.toLittleEndian(AdvertisementData.Battery.get(hexBeaconData)) * 0.01953125f
                val txPower =
                    BaseScanHelper.toLittleEndian(AdvertisementData.TxPower.get(hexBeaconData))
                        .toFloat()
                val assetActivityOperating =
                    BaseScanHelper.toLittleEndian(AdvertisementData.AssetActivityOperating.get(
                        hexBeaconData))
                val assetActivityMoving =
                    BaseScanHelper.toLittleEndian(AdvertisementData.AssetActivityMoving.get(
                        hexBeaconData))

                val lastActivityMovementCounter =
                    BaseScanHelper.toLittleEndian(AdvertisementData.LastActivityMovementCounter.get(
                        hexBeaconData)).toInt()

                val temperatureValue =
                    BaseScanHelper.toLittleEndian(AdvertisementData.Temperature.get(hexBeaconData))
                        .toInt()

                val mode =
                    BaseScanHelper.toLittleEndian(AdvertisementData.Mode.get(hexBeaconData))

                val overloadOperationTimeCounter =
                    BaseScanHelper.toLittleEndian(AdvertisementData.OverloadOperationTimeCounter.get(
                        hexBeaconData))

                val extremeImpactTimeSince =
                    BaseScanHelper.toLittleEndian(AdvertisementData.ExtremeImpactTimeSince.get(
                        hexBeaconData))

                val extremeImpactForce =
                    BaseScanHelper.toLittleEndian(AdvertisementData.ExtremeImpactForce.get(
                        hexBeaconData))

                // AdditionalInfo is the only field kept as text: its 34 hex characters (17 bytes)
                // are turned into ASCII instead of a number.
                val additionalInfo =
                    AdvertisementData.AdditionalInfo.get(hexBeaconData).hexToAscii()

                // mode and extremeImpactForce are narrowed to Int here, while the activity and
                // time counters stay Long.
                callback(
                    ManufacturerData(
                        companyId = companyId,
                        tagId = tagId,
                        battery = batteryLevel,
                        txPower = txPower,
                        assetActivityOperating = assetActivityOperating,
                        assetActivityMoving = assetActivityMoving,
                        movingCounter = lastActivityMovementCounter,

                        temperature = temperatureValue,
                        mode = mode.toInt(),
                        overloadOperationTimeCounter = overloadOperationTimeCounter,
                        extremeImpactTimeSince = extremeImpactTimeSince,
                        extremeImpactForce = extremeImpactForce.toInt(),
                        additionalInfo = additionalInfo
                    )
                )
            }
        } catch (exception: Exception) {
            // Logs the message, or toString when the exception has none; no callback follows.
            Timber.e(exception.message ?: exception.toString())

        }
    }

    override val latestFirmwareVersion: String
        get() = "0.9"

    override val latestFirmwareResource: Int
        get() = 0

    /**
     * Manufacturer id that getScanFilter requires in scanned records.
     */
    override val vendor: Int
        get() = 0x086F
}
