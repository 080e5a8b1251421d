/*
 * Joins seven build fields with "|" and hashes them into a name-based UUID once per process, so
 * equal build fields always give the same id.
 */
package device

import android.os.Build
import java.util.UUID

/**
 * The id this device is registered under (push tokens): a name-based UUID of the device's build
 * fields, so it stays the same across runs without storage or permissions.
 */
object DeviceIdProvider {

    fun getDeviceId(): String = DeviceIdHolder.deviceId

    object DeviceIdHolder {
        /**
         * lazy computes the value on first read only.
         */
        val deviceId: String by lazy {
            UUID.nameUUIDFromBytes(
                listOf(Build.MANUFACTURER, Build.BRAND, Build.MODEL, Build.BOARD, Build.DEVICE, Build.PRODUCT, Build.HARDWARE)
                    .joinToString("|").toByteArray()
            ).toString()
        }
    }
}
