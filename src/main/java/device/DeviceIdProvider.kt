package device

import app.common.AppPreferences
import java.util.UUID

/**
 * The id this device is registered under (push tokens): a random UUID made on first use and kept in
 * the app preferences (signing out keeps it), so each install has its own id, the same across runs.
 */
object DeviceIdProvider {

    fun getDeviceId(): String = DeviceIdHolder.deviceId

    object DeviceIdHolder {
        val deviceId: String by lazy {
            AppPreferences.getInstance().deviceId
                ?: UUID.randomUUID().toString().also { AppPreferences.getInstance().setDeviceId(it) }
        }
    }
}
