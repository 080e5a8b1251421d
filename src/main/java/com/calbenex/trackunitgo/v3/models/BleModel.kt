/*
 * Captures one Bluetooth advertisement sighting: a parsed payload of type T, identifiers, signal
 * strength and raw bytes, stamped with its creation time. Firmware and hardware versions are
 * looked up from SyncService by MAC address on every read. Firmware availability is computed only
 * for Kin devices and is false for every other type.
 */
package com.calbenex.trackunitgo.v3.models

import com.calbenex.trackunitgo.v3.models.btmodel.BtModelType
import com.calbenex.trackunitgo.v3.models.btmodel.Kin
import com.calbenex.trackunitgo.v3.services.SyncService
import java.util.Date

/**
 * Equality and hashCode use only macAddress, case-insensitively.
 */
open class BleModel<T>(var btModelType: BtModelType, parsedData: T, tagId: String?, companyId: Int?, macaddress: String?, name: String?, rssi: Int, data: ByteArray?)  {
    /**
     * Set when the object is built, not taken from the scan itself.
     */
    val dateObserved = Date()
    var parsedData: T = parsedData
    private val tagIdValue: String? = tagId
    private val companyIdValue: Int? = companyId
    var macAddress: String? =  macaddress
    var name: String? = name
    var rssi = rssi
    var data: ByteArray? = data

    /**
     * A null company id yields the text "null".
     */
    val companyId: String get() = companyIdValue.toString()

    val tagId: String get() = tagIdValue ?: "UNKNOWN"

    /**
     * For example, company 89 and MAC "AA:BB" give "89_AA:BB"; null parts appear as "null".
     */
    val combinedIdentifier: String get() = "${companyIdValue}_${macAddress}"

    val firmwareVersion: String? get() = macAddress?.let { SyncService.getInstance().getFirmware(it) }

    val hardwareVersion: String? get() = macAddress?.let { SyncService.getInstance().getHardware(it) }

    /**
     * Bounds are strict: -65 gives 4 because it is not above -50 but is above -70, and -130 gives
     * 0.
     */
    val rssiBucket: Int get() {
        val bucket = when {
            rssi > -50 -> 5
            rssi > -70 -> 4
            rssi > -90 -> 3
            rssi > -110 -> 2
            rssi > -130 -> 1
            else -> 0
        }
        return bucket
    }

    val isFirmwareAvailable: Boolean get() = when (btModelType) {
        BtModelType.Kin -> Kin.canFirmwareBeUpdated(firmwareVersion)
        else -> false
    }

    /**
     * True only when raw bytes exist and are non-empty.
     */
    val isValid: Boolean
        get() = data != null && data!!.isNotEmpty()


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as BleModel<*>
        // Compared case-insensitively; two null MACs also count as equal.
        return macAddress.equals(other.macAddress, true)
    }

    override fun hashCode(): Int {
        // Uses only macAddress, case-insensitively, so equal objects hash the same.
        return macAddress?.lowercase()?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Type: %s MacAddress: %s CompanyId: %s TagId: %s".format(btModelType.name, macAddress, companyIdValue, tagIdValue)
    }
}
