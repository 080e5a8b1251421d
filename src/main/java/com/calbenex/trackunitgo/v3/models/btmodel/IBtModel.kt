/*
 * Each tag kind supplies a scan filter for the scanner, a parser that turns a matching ScanResult
 * into a BleModel, and a regex for its QR code. BaseAdvertisementData lets a parser cut fixed
 * fields out of the hex form of the manufacturer data.
 */
package com.calbenex.trackunitgo.v3.models.btmodel

import com.calbenex.trackunitgo.v3.models.BleModel
import com.polidea.rxandroidble2.scan.ScanFilter
import com.polidea.rxandroidble2.scan.ScanResult

/**
 * A kind of Bluetooth tag the app scans for: how to filter its advertisements, how to read one into
 * a BleModel, and which firmware it should run.
 */
interface IBtModel {
    /** Bluetooth manufacturer id, also the id that the manufacturer data starts with. */
    val vendor: Int
    val latestFirmwareVersion: String
    val latestFirmwareResource: Int

    /** The vendor id as the two bytes it takes in advertisement data, little endian. */
    val vendorAsShortByteArray: ByteArray
        get() = byteArrayOf((vendor and 0xFF).toByte(), ((vendor shr 8) and 0xFF).toByte())

    /** Pattern of the tag's QR code URL; group 1 is the tag id. */
    fun getRegex(): Regex

    fun getScanFilter(): ScanFilter

    /** Calls back with the tag read from the scan result; a result that is not this kind of tag is dropped. */
    fun validateScanResult(scanResult: ScanResult, callback: (model: BleModel<*>?) -> Unit)

    /** A field of the advertisement, as a range of hex characters of the manufacturer data. */
    interface BaseAdvertisementData {
        val index: Int
        val length: Int

        // Index and length count characters, two per byte; a string shorter than index plus length
        // throws StringIndexOutOfBoundsException.
        fun get(hex: String): String = hex.substring(index, index + length)
    }
}
