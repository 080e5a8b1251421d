/*
 * Shared support for BLE scan helpers. Each instance gets a random id. The companion holds state
 * common to all helpers: a total observation counter and the latest Kin observations, keyed by
 * combined identifier. A parsed model passes through broadcastObservations, which serializes it to
 * JSON and sends it as a local SCAN_RESULT broadcast, then caches Kin models and queues them for
 * sync. The remaining functions parse raw advertisement bytes and hex strings.
 */
package com.calbenex.trackunitgo.v3.helpers

import android.os.Bundle
import app.common.BroadcastSender
import app.common.LocationProvider
import com.polidea.rxandroidble2.scan.ScanRecord
import com.google.gson.Gson
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.btmodel.BtModelType
import com.calbenex.trackunitgo.v3.models.btmodel.IBtModel
import com.calbenex.trackunitgo.v3.services.SyncService
import java.util.UUID

abstract class BaseScanHelper : IScanHelper {
    protected val mScanHelperId = UUID.randomUUID()
    protected var mIsScanning = false

    companion object {
        private val mGsonInstance = Gson()
        /**
         * Only Kin and KinRuggedized models reach this map, and a newer observation with the same
         * combined identifier replaces the older one.
         */
        private val mLatestLocalObservations = HashMap<String, BleModel<*>>()
        private var mTotalObservationCount = 0

        /**
         * broadcastObservations does not call this, so callers count observations themselves.
         */
        fun incrementObservationCount(){
            mTotalObservationCount++
        }

        @JvmStatic
        fun getObservationCount(): Int {
            return mTotalObservationCount
        }

        @JvmStatic
        fun getLastObservation(combinedIdentifier: String?): BleModel<*>? {
            return mLatestLocalObservations[combinedIdentifier]
        }

        @JvmStatic
        fun getLastObservationByKinId(kinId: String): BleModel<*>? {
            // Scans the cached values in order, and if several share the tag id, whichever the map
            // iterates first is returned.
            return mLatestLocalObservations.values.firstOrNull { it.tagId == kinId }
        }

        @JvmStatic
        fun broadcastObservations(item: BleModel<*>) {
            val bundle = Bundle()
            bundle.putString("TAG_TYPE", item.btModelType.name)
            bundle.putString("GSON_PAYLOAD", mGsonInstance.toJson(item))

            //Broadcast observation as scan result to subscriber (localized to device)
            BroadcastSender.sendAction("SCAN_RESULT", bundle)

            //Store locally
            if (item.btModelType == BtModelType.Kin || item.btModelType == BtModelType.KinRuggedized){
                //Store in latest local observations
                mLatestLocalObservations[item.combinedIdentifier] = item

                //Store observation for sync.
                LocationProvider.getLastLocation()?.let {
                    // Without a last known location the model is still cached above but is not
                    // queued for sync.
                    SyncService.getInstance().addObservation(item, it)
                }
            }
        }

        fun getManufacturerData(vendor: IBtModel, scanRecord: ScanRecord): ByteArray? {
            try {
                val originData = scanRecord.bytes ?: return null

                val manufacturerId: ByteArray = vendor.vendorAsShortByteArray
                val indexOfSub = indexOfSubByteArray(originData, manufacturerId)
                // The match index points at the vendor id itself, so the slice begins with those
                // id bytes and runs to the end of the record; any exception yields null.
                return if (indexOfSub != -1) {
                    originData.copyOfRange(indexOfSub, originData.size)
                } else {
                    null
                }
            } catch (ignore: Exception) {
            }
            return null
        }

        private fun indexOfSubByteArray(original: ByteArray, candidate: ByteArray): Int {
            var i = 0
            // If the candidate is longer, limit is zero or less and -1 comes back; sizes 10 and 2
            // give limit 9, testing offsets 0 to 8.
            val limit = original.size - candidate.size + 1

            while (i < limit) {
                if (original.copyOfRange(i, i + candidate.size) contentEquals candidate) {
                    return i
                }
                i++
            }
            return -1
        }

        /**
         * Convert little endian data to big endian
         */
        fun toLittleEndian(hex: String): Long {
            var value: Long = 0

            // Walks byte pairs from the end, so "0102" reads "02" giving 2, then "01" giving (2
            // shl 8) + 1 = 513.
            for (i in hex.length - 2 downTo 0 step 2) {
                val sub = hex.substring(i, i + 2)
                value = (value shl 8) + sub.toInt(16)
            }

            return value
        }

        fun String.hexToAscii(): String {
            val hex = this
            val output = StringBuilder()
            var i = 0
            while (i < hex.length) {
                // Expects an even number of hex digits; each pair becomes one char, so "4142"
                // yields "AB".
                val str = hex.substring(i, i + 2)
                output.append(Integer.parseInt(str, 16).toChar())
                i += 2
            }

            return output.toString()
        }
    }
}
