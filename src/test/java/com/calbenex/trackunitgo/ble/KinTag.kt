/*
 * Acts as a Kin BLE tag toward the app under test through Robolectric's Bluetooth shadows, in one
 * of two modes held in inBootloader. advertise and advertiseAgain publish the bytes that
 * advertisement() builds for the current mode, and a connection the app opens goes to accept,
 * which serves that mode's services and puts Link between the shadow GATT and the app's callback.
 * Link forwards each event and passes acknowledged writes to onWrite, which records alert levels,
 * buffers OTA data and switches mode through restart. restart drops the link, so the app must
 * reconnect to see the new mode's services.
 */
package com.calbenex.trackunitgo.ble

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_READ
import android.bluetooth.BluetoothGattCharacteristic.PERMISSION_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_READ
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE
import android.bluetooth.BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBluetoothGatt
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.util.UUID

/**
 * Stand-in for a Kin Bluetooth tag (a device), over Robolectric's Bluetooth shadows. It advertises
 * the Kin manufacturer data (vendor 0x086F: device info, tag id, activity counters, battery, tx
 * power, movement counter) and serves its GATT: device information (software and hardware
 * revision), the immediate alert level, and the Gecko bootloader OTA service. Writing 0x00 to OTA
 * control restarts it into the bootloader, where OTA data is written between 0x00 and 0x03 on
 * control; 0x03 installs the image and restarts it into the application. A bricked tag stays in
 * the bootloader and advertises only the OTA service.
 */
class KinTag(val mac: String, val tagId: Long, var firmware: String, var bricked: Boolean = false) {
    companion object {
        val DEVICE_INFORMATION: UUID = UUID.fromString("0000180A-0000-1000-8000-00805f9b34fb")
        val SOFTWARE_REVISION: UUID = UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb")
        val HARDWARE_REVISION: UUID = UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb")
        val IMMEDIATE_ALERT: UUID = UUID.fromString("00001802-0000-1000-8000-00805f9b34fb")
        val ALERT_LEVEL: UUID = UUID.fromString("00002a06-0000-1000-8000-00805f9b34fb")
        val OTA_SERVICE: UUID = UUID.fromString("1d14d6ee-fd63-4fa1-bfa4-8f47b42119f0")
        val OTA_CONTROL: UUID = UUID.fromString("f7bf3564-fb6d-4e53-88a4-5e37e0326063")
        val OTA_DATA: UUID = UUID.fromString("984227f3-34fc-4045-a5d0-2c581f81a153")
        /**
         * Manufacturer id, written little-endian at the start of the manufacturer-data payload.
         */
        const val VENDOR = 0x086F
    }

    /**
     * Signal strength given with every scan result this tag produces; set it before advertise or
     * advertiseAgain for it to take effect.
     */
    var rssi = -60
    /** The version the image it receives carries (the app's image is a placeholder). */
    var imageVersion = "1.14"
    /**
     * Last alert level written, or null until the app writes one; tests poll it to see that the
     * tag beeped.
     */
    var alertLevel: Int? = null
    /** The last image installed over OTA. */
    var installedImage: ByteArray? = null
    /** Drops the connection once this many image bytes have arrived (a failed transfer). */
    var dropAfterBytes: Int? = null
    /**
     * The mode comes from the constructor's bricked flag only; setting bricked later does not move
     * the tag into or out of the bootloader.
     */
    private var inBootloader = bricked
    /**
     * Image buffer, non-null only from a 0x00 on OTA control in the bootloader until the 0x03 that
     * installs it or a cut-off transfer, so OTA data outside that window is dropped.
     */
    private var receiving: ByteArrayOutputStream? = null
    /**
     * The open connection, cleared by restart so that a second restart before the app reconnects
     * does nothing.
     */
    private var gatt: BluetoothGatt? = null

    /**
     * Writes the low n bytes of v, least significant first: le(0x086F, 2) gives 0x6F, 0x08, and
     * le(515151, 4) gives 0x4F, 0xDC, 0x07, 0x00.
     */
    private fun le(v: Long, n: Int) = ByteArray(n) { ((v shr (8 * it)) and 0xFF).toByte() }

    /**
     * Gives the UUID's 16 bytes in fully reversed order (low half first, each half little-endian),
     * the byte order advertised 128-bit service UUIDs use.
     */
    private fun uuid128(u: UUID) = le(u.leastSignificantBits, 8) + le(u.mostSignificantBits, 8)

    /** The advertisement: flags, then the alert service and Kin manufacturer data, or in the bootloader the OTA service. */
    fun advertisement(): ByteArray {
        // Two AD structures, each led by a length byte that counts its type byte and data: flags
        // (2, 1, 6) and a complete 128-bit service list (17 = type plus 16 UUID bytes).
        if (inBootloader) return byteArrayOf(2, 1, 6, 17, 7) + uuid128(OTA_SERVICE)
        // 2 + 1 + 4 + 4 + 4 + 2 + 4 = 21 bytes, so the manufacturer structure's length byte below
        // comes to 22.
        val payload = le(VENDOR.toLong(), 2) + byteArrayOf(0x01) + le(tagId, 4) + le(3600, 4) + le(1800, 4) +
            byteArrayOf(0x80.toByte(), 0x04) + le(120, 4)
        // After the flags comes a complete 16-bit service list holding 0x1802 low byte first (the
        // immediate alert service), then the manufacturer data structure of type 0xFF.
        return byteArrayOf(2, 1, 6, 3, 3, 0x02, 0x18, (payload.size + 1).toByte(), 0xFF.toByte()) + payload
    }

    /** Puts the tag in range: its advertisement reaches scans started from now on, and it accepts connections. */
    fun advertise(context: Context = RuntimeEnvironment.getApplication()) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        shadowOf(adapter).setEnabled(true)
        val device = adapter.getRemoteDevice(mac)
        // ScanRecord.parseFromBytes is not public API, so it is reached by reflection; the record
        // is built from the advertisement at this moment and does not follow later mode changes.
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, advertisement()))
        // Queued on the shadow scanner, the result reaches scans started later, not ones already
        // running; advertiseAgain covers those.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, record, rssi, SystemClock.elapsedRealtimeNanos()))
        // Every connectGatt to this address is routed to accept; only advertise installs this, so
        // a tag announced only through advertiseAgain is never served.
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
    }

    /** Advertises once more to the scans running now, as a tag in range does every second or so. */
    fun advertiseAgain(context: Context = RuntimeEnvironment.getApplication()) {
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter
        val record = ReflectionHelpers.callStaticMethod<ScanRecord>(ScanRecord::class.java, "parseFromBytes",
            ReflectionHelpers.ClassParameter.from(ByteArray::class.java, advertisement()))
        val result = ScanResult(adapter.getRemoteDevice(mac), record, rssi, SystemClock.elapsedRealtimeNanos())
        // A scan gets the result when it has no filters or when one of its filters matches, as the
        // platform applies them.
        shadowOf(adapter.bluetoothLeScanner).activeScans.filter { scan -> scan.scanFilters().isNullOrEmpty() || scan.scanFilters().any { it.matches(result) } }
            .forEach { it.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
    }

    /**
     * Values given as strings are stored as their bytes; characteristics without one (control,
     * data, alert level) start with no value.
     */
    private fun characteristic(uuid: UUID, properties: Int, value: String? = null) =
        BluetoothGattCharacteristic(uuid, properties, PERMISSION_READ or PERMISSION_WRITE).apply { value?.let { setValue(it) } }

    private fun services(): List<BluetoothGattService> {
        val ota = BluetoothGattService(OTA_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        ota.addCharacteristic(characteristic(OTA_CONTROL, PROPERTY_WRITE))
        // The bootloader exposes only OTA control and data, so in that mode the app can neither
        // read revisions nor set the alert level.
        if (inBootloader) {
            ota.addCharacteristic(characteristic(OTA_DATA, PROPERTY_WRITE_NO_RESPONSE))
            return listOf(ota)
        }
        // The hardware revision is always "B2", and the software revision is the firmware string
        // as it stands at connect time.
        val info = BluetoothGattService(DEVICE_INFORMATION, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        info.addCharacteristic(characteristic(SOFTWARE_REVISION, PROPERTY_READ, firmware))
        info.addCharacteristic(characteristic(HARDWARE_REVISION, PROPERTY_READ, "B2"))
        val alert = BluetoothGattService(IMMEDIATE_ALERT, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        alert.addCharacteristic(characteristic(ALERT_LEVEL, PROPERTY_WRITE_NO_RESPONSE or PROPERTY_WRITE))
        return listOf(info, alert, ota)
    }

    private fun accept(newGatt: BluetoothGatt) {
        gatt = newGatt
        val shadow = Shadow.extract<ShadowBluetoothGatt>(newGatt)
        // Services are fixed here for each connection, which is why a mode change only shows after
        // restart drops the link and the app connects again.
        services().forEach { shadow.addDiscoverableService(it) }
        // The wrapper goes in before the connection is announced, so that even the first state
        // change passes through Link.
        shadow.setGattCallback(Link(shadow.gattCallback))
        shadow.notifyConnection(mac)
    }

    /** Restarts the tag: the link drops (after a [reboot], a moment later, as a tag takes to reboot), and it comes back in the other mode. */
    private fun restart(bootloader: Boolean, reboot: Boolean = true) {
        // With no open connection nothing changes, not even the mode.
        val current = gatt ?: return
        inBootloader = bootloader
        gatt = null
        val drop = Runnable { Shadow.extract<ShadowBluetoothGatt>(current).notifyDisconnection(mac) }
        // With reboot, the disconnection comes 200 ms later on the main looper, so the app first
        // sees its write acknowledged; a cut-off transfer drops at once.
        if (reboot) Handler(Looper.getMainLooper()).postDelayed(drop, 200) else drop.run()
    }

    /**
     * Branch order matters: in the application a 0x00 on OTA control only restarts into the
     * bootloader, and only in the bootloader does a 0x00 start a new image, discarding any partial
     * one.
     */
    private fun onWrite(uuid: UUID, value: ByteArray) {
        when {
            // An empty write leaves the level null.
            uuid == ALERT_LEVEL -> alertLevel = value.firstOrNull()?.toInt()
            uuid == OTA_CONTROL && !inBootloader && value.contentEquals(byteArrayOf(0)) -> restart(true)
            uuid == OTA_CONTROL && value.contentEquals(byteArrayOf(0)) -> receiving = ByteArrayOutputStream()
            uuid == OTA_DATA -> receiving?.let {
                it.write(value)
                // Example: with dropAfterBytes = 20 and 16-byte chunks, the second chunk brings
                // the buffer to 32, so the buffer is discarded and the link drops at once, leaving
                // the tag in the bootloader without an installed image.
                dropAfterBytes?.let { limit -> if (it.size() >= limit) { receiving = null; restart(true, reboot = false) } }
            }
            // A 0x03 with no transfer open is ignored.
            uuid == OTA_CONTROL && value.contentEquals(byteArrayOf(3)) -> receiving?.let {
                installedImage = it.toByteArray()
                receiving = null
                // The tag takes on imageVersion rather than anything read from the image, then
                // reboots into the application 200 ms later.
                firmware = imageVersion
                bricked = false
                restart(false)
            }
        }
    }

    /** The tag's end of the link: hands every event on to the app's callback and acts on the writes it acknowledges. */
    private inner class Link(private val app: BluetoothGattCallback) : BluetoothGattCallback() {
        override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(gatt, status, newState)
        override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)
        @Deprecated("") override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) = app.onCharacteristicRead(gatt, c, status)
        override fun onCharacteristicRead(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) = app.onCharacteristicRead(gatt, c, value, status)
        @Deprecated("") override fun onCharacteristicChanged(gatt: BluetoothGatt, c: BluetoothGattCharacteristic) = app.onCharacteristicChanged(gatt, c)
        override fun onDescriptorWrite(gatt: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) = app.onDescriptorWrite(gatt, d, status)
        override fun onMtuChanged(gatt: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(gatt, mtu, status)
        override fun onReadRemoteRssi(gatt: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(gatt, rssi, status)
        override fun onCharacteristicWrite(gatt: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            // The value is taken before the app's callback runs, so a callback that loads the next
            // chunk into the same characteristic does not change what the tag acts on; the app
            // hears of the write before the tag reacts to it.
            val value = c.value ?: ByteArray(0)
            app.onCharacteristicWrite(gatt, c, status)
            onWrite(c.uuid, value)
        }
    }
}
