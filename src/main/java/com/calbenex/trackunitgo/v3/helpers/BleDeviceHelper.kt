/*
 * Manages one Bluetooth LE connection at a time through RxAndroidBle and builds three flows on it:
 * reading the device-information revisions, starting an alert by writing a level byte, and
 * flashing firmware over the OTA service. Every flow goes through connect, which stores the
 * RxBleConnection and the discovered services in fields. The characteristic lookups and the read
 * and write helpers then use those fields, so the helpers have nothing to act on until connect has
 * reported ready. Results come back through nested callbacks on the Android main thread, and each
 * step starts the next one from inside the previous callback. disconnect disposes all
 * subscriptions and clears the shared connection, services and alert state, and the class is used
 * through a lazily created singleton.
 */
package com.calbenex.trackunitgo.v3.helpers

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import com.polidea.rxandroidble2.RxBleConnection
import com.polidea.rxandroidble2.RxBleDevice
import com.polidea.rxandroidble2.RxBleDeviceServices
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitgo.v3.helpers.StringExtensions.toHex
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.btmodel.Kin
import com.calbenex.trackunitgo.v3.services.SyncService
import io.reactivex.Emitter
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import logging.Logger
import app.common.ActionRunner
import java.io.InputStream
import java.util.HashMap
import java.util.UUID

/**
 * BLE Helper
 */
class BleDeviceHelper {

    /**
     * Events of ota in the order it raises them on success: onStarted, onOTAModeOpening,
     * onOTAModeOpened with the image size, onWritten once per batch, then onOTAModeClosed and
     * onCompleted. onError can arrive at any stage instead.
     */
    interface OnFlashListener {
        fun onStarted()
        fun onOTAModeOpening()
        fun onOTAModeOpened(size: Int)
        /**
         * position is a running count of batches times mMTU, and bytes is the total image size;
         * with a 1000-byte image it reports 20, 40, and so on up to 1000.
         */
        fun onWritten(position: Int, bytes: Int)
        fun onOTAModeClosed()
        fun onCompleted()
        fun onError(throwable: Throwable)
    }

    /**
     * Receives false for every path in startAlert that stops before the write, and the write's own
     * result otherwise.
     */
    interface OnStartAlertCallbackListener {
        fun onAlertStarted(success: Boolean)
    }


    /**
     * Called each time isConnected is evaluated, not only on state changes, so one connect can
     * raise several onConnected or onDisconnected calls.
     */
    interface ConnectionListener {
        fun onConnected()
        fun onDisconnected()
    }

    /**
     * Replaced by each connect call, even with null, so only the listener of the latest connect is
     * notified.
     */
    private var mConnectionListener: ConnectionListener? = null
    /**
     * Milliseconds spent polling in waitForAccess, grown in 500 ms steps; ota and the timeout
     * branch reset it to 0.
     */
    private var accumulatedWaitForAccessTime: Int = 0

    /**
     * The device most recently looked up by connect or listenForConnection; the final isConnected
     * call in disconnect reads it.
     */
    private var mRxBleDevice: RxBleDevice? = null
    private var mConnectionDisposable: Disposable? = null
    private var mStateDisposable: Disposable? = null
    private var mWriteDisposable: Disposable? = null
    private var mLongWriteDisposable: Disposable? = null
    private var mReadDisposable: Disposable? = null
    private val mNotificationDisposable: CompositeDisposable = CompositeDisposable()
    private val mDiscoveryDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set when service discovery starts on a new connection and cleared by disconnect; the read
     * and write helpers need it to reach the device.
     */
    private var mRxBleConnection: RxBleConnection? = null
    /**
     * Discovered services of the current connection. The characteristic lookups search only this
     * field, so they return null before discovery completes or after disconnect.
     */
    private var mRxBleDeviceServices: RxBleDeviceServices? = null
    /**
     * Per tagId, whether the last alert write succeeded; startAlert skips a tag stored as true
     * until disconnect clears the map.
     */
    private val mAlertStates: HashMap<String, Boolean> = hashMapOf()
    /**
     * Batch size in bytes for the long OTA write, and also the step used for its progress count.
     */
    private val mMTU = 20
    val map: HashMap<String, ByteArray> = HashMap()

    /**
     * Looks up a characteristic inside one given service; a null service gives null.
     */
    private fun getCharacteristic(service: BluetoothGattService?, UUID: UUID): BluetoothGattCharacteristic? {
        val list = service?.characteristics
        return list?.find { it.uuid == UUID }
    }

    /**
     * Searches every discovered service for the first one holding a characteristic with this UUID
     * and returns that characteristic. Without discovered services the apply block is skipped and
     * null is returned.
     */
    private fun getCharacteristic(UUID: UUID): BluetoothGattCharacteristic? {
        mRxBleDeviceServices?.bluetoothGattServices?.apply {
            val service = find { it.characteristics?.any { it.uuid == UUID } ?: false }
            return service?.getCharacteristic(UUID)
        }
        return null
    }

    private fun getService(UUID: UUID): BluetoothGattService? {
        return mRxBleDeviceServices?.bluetoothGattServices?.find { it.uuid == UUID }
    }

    /**
     * True only when the service is discovered and contains the characteristic; a characteristic
     * with the same UUID under another service does not count.
     */
    private fun hasService(serviceUUID: UUID, characteristicUUID: UUID): Boolean {
        val characteristic = getCharacteristic(getService(serviceUUID), characteristicUUID)
        return characteristic != null
    }

    /**
     * Besides returning whether the device is CONNECTED, it fires the stored ConnectionListener on
     * every call, so calling it also notifies. ota relies on the onDisconnected call made here to
     * report a drop during flashing.
     */
    private fun isConnected(device: RxBleDevice?): Boolean {
        if (device == null) {
            return false
        }
        Logger.forest.verbose(device.connectionState.toString())
        val isConnected = device.connectionState == RxBleConnection.RxBleConnectionState.CONNECTED
        if (isConnected) {
            mConnectionListener?.onConnected()
        } else {
            mConnectionListener?.onDisconnected()
        }
        return isConnected
    }

    /**
     * Checks the currently discovered services for OTA_DATA under OTA_SERVICE; waitForAccess polls
     * this after the first OTA_CONTROL write.
     */
    private fun isInDFUMode(): Boolean {
        return hasService(Kin.OTA_SERVICE, Kin.OTA_DATA)
    }

    /**
     * Calls onReady(true) at once when the device is already connected. Otherwise it connects with
     * autoConnect, discovers services and then calls onReady with the live state. If the device is
     * already CONNECTING, or the model or its macAddress is null, onReady is never called, so
     * callers get no callback in those cases.
     */
    private fun <R> connect(bleDevice: BleModel<*>?, connectionListener: ConnectionListener? = null, onReady: (Boolean) -> R) {
        mConnectionListener = connectionListener
        if (bleDevice == null) {
            return
        }
        val macAddress = bleDevice.macAddress
        if(macAddress == null) {
            return
        }
        // Looks the device up again on every call and overwrites mRxBleDevice, which disconnect
        // and isConnected later read.
        mRxBleDevice = CalbenexGoApplication.rxBleClient.getBleDevice(macAddress)
        val device = mRxBleDevice
        if(device != null) {

            if (!isConnected(device)) {
                if (device.connectionState == RxBleConnection.RxBleConnectionState.CONNECTING) {
                    Logger.forest.verbose(device.connectionState.toString())
                } else {
                    Logger.forest.verbose(RxBleConnection.RxBleConnectionState.CONNECTING.toString())
                    // Guards onReady(false) so that an error arriving after services were reported
                    // does not send a second, contradicting result.
                    var readyReported = false
                    mConnectionDisposable = device.establishConnection(true)
                        .flatMapSingle {
                            mRxBleConnection = it
                            it.discoverServices()
                        }
                        .observeOn(AndroidSchedulers.mainThread())
                        .doFinally {
                            disconnect()
                        }
                        .doOnError {
                            if (!readyReported) {
                                onReady(false)
                            }
                        }
                        .doOnNext {
                            listServices {
                            }
                            // Stored before onReady so the callback can use hasService and the
                            // characteristic lookups.
                            mRxBleDeviceServices = it
                            readyReported = true
                            // Reports the state re-read from the device, and that re-read also
                            // fires the ConnectionListener.
                            onReady(isConnected(device))
                        }
                        .subscribe({}, { Logger.forest.debugThrowable(it) })
                }
            } else {
                // When already connected, the existing connection and stored services are reused
                // without rediscovery.
                onReady(true)
            }
        } else {
            Logger.forest.verbose("BleDevice is null")
        }
    }

    /**
     * Reads both revisions, records them with SyncService under the device's MAC address and then
     * continues. It continues even when the reads fail, in which case both revisions are null.
     */
    private fun fetchDeviceInformation(bleDevice: BleModel<*>, onDeviceInformationRegistered: () -> Unit) {
        readDeviceInformation(bleDevice) { softwareRevision, hardwareRevision ->
            Logger.forest.verbose("Software Revision $softwareRevision Hardware Revision $hardwareRevision")
            // Both callers reach this only after connect reported ready, and connect returns early
            // for a null macAddress.
            SyncService.instance.addDeviceInformation(bleDevice.macAddress!!, softwareRevision, hardwareRevision)
            onDeviceInformationRegistered.invoke()
        }
    }

    /**
     * Collects characteristics of all discovered services, or only of the service matching UUID.
     * It does nothing at all, not even onReady, while no services are stored.
     */
    private fun <R> listServices(UUID: UUID? = null, onReady: (List<BluetoothGattCharacteristic>) -> R) {
        if (mRxBleDeviceServices?.bluetoothGattServices != null) {
            val textArray = mutableListOf<BluetoothGattCharacteristic>()
            var services: List<BluetoothGattService> = mRxBleDeviceServices?.bluetoothGattServices!!
            if (UUID != null) {
                services = services.filter { it.uuid == UUID }
            }

            for (s in services) {
                Logger.forest.verbose("BluetoothGattService UUID: ${s.uuid}")
                for (cF in s.characteristics) {
                    Logger.forest.verbose("  BluetoothGattCharacteristic UUID: ${cF.uuid}")
                    // Matches the whole properties value, so only characteristics whose flags are
                    // exactly READ, WRITE or WRITE_NO_RESPONSE are collected; for example
                    // READ|WRITE (0x0A) falls to the else branch.
                    when (cF.properties) {
                        BluetoothGattCharacteristic.PROPERTY_READ, BluetoothGattCharacteristic.PROPERTY_WRITE -> {
                            Logger.forest.verbose("    WRITE: ${cF.uuid}")
                            textArray += cF
                        }
                        BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE -> {
                            Logger.forest.verbose("    WRITE NO RESPONSE: ${cF.uuid}")
                            textArray += cF
                        }
                        else -> {
                            Logger.forest.verbose("    OTHER (${cF.properties}): ${cF.uuid}")
                        }
                    }
                }
            }
            onReady.invoke(textArray)
        }
    }

    /**
     * Reads one characteristic by UUID over the stored connection and reports (data, false, null)
     * or (null, true, message) on the main thread. With a null UUID or no connection, no callback
     * is made.
     */
    private fun <R> readByteArray(macAddress: String?, characteristicUUID: UUID?, onReady: (ByteArray?, Boolean, String?) -> R) {
        if (characteristicUUID != null) {
            val rxBleConnection = mRxBleConnection ?: return
            rxBleConnection
                .readCharacteristic(characteristicUUID)?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(
                    {
                        Logger.forest.verbose("Read " + it.toHex() + " from: " + characteristicUUID)
                        onReady.invoke(it, false, null)
                    },
                    {
                        onReady.invoke(null, true, it.message)
                        Logger.forest.debugThrowable(it)
                    }
                )?.let { mReadDisposable = it }
        }
    }

    /**
     * Reports false when firmwareVersion is one of the three listed versions and true for any
     * other value, without touching the device; startAlert writes the alert only on true.
     */
    private fun readChallengeResponse(bleModel: BleModel<*>, onReady: (Boolean) -> Unit) {
        val key = bleModel.firmwareVersion
        val firmwareVersion = arrayOf("1.12","1.13","1.14")
        val fwFound = firmwareVersion.contains(key)

        onReady.invoke(!fwFound)
    }

    /**
     * Builds one emitter observable per revision, each reading its characteristic through
     * readByteArray, and zips them so onReady receives both strings together. If either read
     * fails, the error is logged and onReady gets (null, null).
     */
    private fun readDeviceInformation(bleModel: BleModel<*>, onReady: (String?, String?) -> Unit) {
        val softwareRevisionObservable = ActionRunner.createEmitterObservable("getSoftwareRevision", object : ActionRunner.EmitterAction<String> {
            override fun doAction(subscriber: Emitter<in String>) {
                Logger.forest.verbose("Trying to read service ${Kin.DEVICE_INFORMATION_SOFTWARE_REVISION} on ${Kin.DEVICE_INFORMATION}")
                readByteArray(bleModel.tagId, Kin.DEVICE_INFORMATION_SOFTWARE_REVISION) { data, error, message ->
                    if (!error && data != null) {
                        // Device-information strings are decoded and stripped by sanitize before
                        // being emitted.
                        subscriber.onNext(sanitize(data.decodeToString()))
                    } else {
                        subscriber.onError(Exception(message))
                    }
                }
            }
        })

        val hardwareRevisionObservable = ActionRunner.createEmitterObservable("getHardwareRevision", object : ActionRunner.EmitterAction<String> {
            override fun doAction(subscriber: Emitter<in String>) {
                Logger.forest.verbose("Reading service ${Kin.DEVICE_INFORMATION_HARDWARE_REVISION} on ${Kin.DEVICE_INFORMATION}")
                readByteArray(bleModel.tagId, Kin.DEVICE_INFORMATION_HARDWARE_REVISION) { data, error, message ->
                    if (!error && data != null) {
                        subscriber.onNext(sanitize(data.decodeToString()))
                    } else {
                        subscriber.onError(Exception(message))
                    }
                }
            }
        })

        // zip emits only once both sources have emitted, and it pairs their first values.
        mReadDisposable = Observable.zip(softwareRevisionObservable, hardwareRevisionObservable) { firmware, hardware ->
            return@zip Pair(firmware, hardware)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { onReady.invoke(it.first, it.second) }
            .doOnError {
                ExceptionHelper.logException(it)
                onReady.invoke(null, null)
            }
            .doOnComplete {}
            .subscribe({}, {})
    }

    /**
     * Keeps only ASCII letters, digits, hyphens and dots; for example "Rev 1.2" followed by a
     * newline becomes "Rev1.2".
     */
    private fun sanitize(string: String): String {
        return string.replace("[^a-zA-Z0-9-.]".toRegex(), "")
    }

    /**
     * Polls every 500 ms for OTA_DATA after the device was asked to enter OTA mode, calling
     * connect each time so that a dropped link is re-established. At check n the counter is 500 ×
     * n, so checks 1 to 59 retry, and the 60th, at 30000 ms, resets the counter and reports false.
     */
    private fun waitForAccess(bleModel: BleModel<*>, connectionListener: ConnectionListener? = null, onReady: (Boolean) -> Unit) {
        connect(bleModel, connectionListener) {
            if (it) {
                ActionRunner.runDelayed(500) {
                    accumulatedWaitForAccessTime += 500
                    if (isInDFUMode()) {
                        Logger.forest.verbose("OTA_DATA FOUND")
                        onReady(true)
                    } else {
                        if (accumulatedWaitForAccessTime < 30000) {
                            Logger.forest.verbose("NO OTA_DATA")
                            waitForAccess(bleModel, connectionListener, onReady)
                        } else {
                            accumulatedWaitForAccessTime = 0
                            onReady(false)
                        }
                    }
                }
            } else {
                // A failed connect retries immediately without adding to the counter, so this path
                // has no time limit of its own.
                waitForAccess(bleModel, connectionListener, onReady)
            }

        }
    }

    /**
     * Wraps one byte as an array. writeType defaults to 2, Android's WRITE_TYPE_DEFAULT, which
     * waits for the device's response.
     */
    private fun <R> writeByte(macAddress: String?, characteristicUUID: UUID? = null, value: Byte, writeType: Int = 2, onReady: (Boolean) -> R) {
        writeByteArray(macAddress, characteristicUUID, byteArrayOf(value), writeType, onReady)
    }

    /**
     * Writes to the first discovered characteristic with this UUID and reports success or failure
     * on the main thread. With a null UUID or no such characteristic, it returns without calling
     * onReady.
     */
    private fun <R> writeByteArray(macAddress: String?, characteristicUUID: UUID? = null, value: ByteArray, writeType: Int = 2, onReady: (Boolean) -> R) {
        if (characteristicUUID != null) {
            Logger.forest.verbose("Writing " + value.toHex() + " to: " + characteristicUUID)
            val characteristic = getCharacteristic(characteristicUUID) ?: return
            // The write type is stored on the characteristic object itself.
            characteristic.writeType = writeType
            mWriteDisposable = mRxBleConnection?.writeCharacteristic(
                characteristic, value
            )?.observeOn(AndroidSchedulers.mainThread())?.doOnSuccess {
                /**
                 * successfully wrote characteristic
                 */
                onReady.invoke(true)
            }?.doOnError {
                /**
                 * an error occurred
                 */
                onReady.invoke(false)
                Logger.forest.debugThrowable(it)
            }?.subscribe({}, {})
        }
    }

    /**
     * True from the start of the long write until ota finishes or fails; the ConnectionListener in
     * ota reports a disconnect as an error only while this is set.
     */
    private var isFlashing = false
    /**
     * Splits value into batches of mMTU bytes with RxAndroidBle's long-write builder and reports
     * progress after each batch is acknowledged. onReady gets true when the whole write emits. It
     * gets false when the characteristic is missing or the write fails, and in the failure case
     * onFlashListener.onError is also called.
     */
    private fun <R> writeLongByteArray(macAddress: String?, characteristicUUID: UUID, value: ByteArray, writeType: Int = 2, onFlashListener: OnFlashListener, onReady: (Boolean) -> R) {
        try {
            isFlashing = true
            val characteristic = getCharacteristic(characteristicUUID)
            characteristic?.writeType = writeType
            if (characteristic != null) {
                var writeProgress = 0


                mLongWriteDisposable = mRxBleConnection?.createNewLongWriteBuilder()
                    ?.setCharacteristic(characteristic)
                    ?.setBytes(value)
                    ?.setMaxBatchSize(mMTU)
                    ?.setWriteOperationAckStrategy { obs ->
                        obs.doOnNext {
                            // The ack strategy sees one event per batch written, so a 1000-byte
                            // image gives 50 batches and progress values 20, 40, and so on up to
                            // 1000.
                            writeProgress += mMTU
                            onFlashListener.onWritten(writeProgress, value.size)
                        }
                    }
                    ?.build()
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnNext {
                        // Integer division, so sizes under 1024 bytes log as 0.
                        Logger.forest.info("Written " + it.size / 1024 + "Kb bytes")
                        onReady(true)
                    }
                    ?.doOnError { it ->
                        onFlashListener.onError(it)
                        onReady(false)
                    }
                    ?.subscribe({}, {})

            } else {
                onReady(false)
            }
        } catch (e: Exception) {
            Logger.forest.debugThrowable(e)
            onFlashListener.onError(e)
            onReady(false)
        }


    }

    /**
     * Connects, reads the revisions, disconnects and then calls callback. A null model or a failed
     * connect also calls callback, but when connect gives no answer (device already CONNECTING, or
     * null macAddress) callback is not called.
     */
    fun connectAndReadDeviceInformation(bleDevice: BleModel<*>?, callback: () -> Unit) {
        if (bleDevice == null) {
            callback()
            return
        }
        connect(bleDevice) {
            if (it) {
                fetchDeviceInformation(bleDevice) {
                    disconnect()
                    callback()
                }
            } else {
                callback()
            }
        }
    }

    /**
     * Disposes every subscription, which also ends the connection, then clears the stored
     * connection, services and alert states. The final isConnected call fires the
     * ConnectionListener with the device's state.
     */
    fun disconnect() {
        Logger.forest.verbose("disconnect()")
        mNotificationDisposable.dispose()
        mConnectionDisposable?.dispose()
        mStateDisposable?.dispose()
        mWriteDisposable?.dispose()
        mLongWriteDisposable?.dispose()
        mReadDisposable?.dispose()
        mDiscoveryDisposable.dispose()
        mRxBleDeviceServices = null
        mRxBleConnection = null
        mAlertStates.clear()
        isConnected(mRxBleDevice)
    }

    /**
     * Replaces the stored device and state subscription. callback gets (true, state) for each
     * change and (false, null) once if the stream errors; a null macAddress does nothing.
     */
    fun <R> listenForConnection(macAddress: String?, callback: (Boolean, RxBleConnection.RxBleConnectionState?) -> R) {
        macAddress?.let {
            mRxBleDevice = CalbenexGoApplication.rxBleClient.getBleDevice(macAddress)
            mRxBleDevice?.let {
                mStateDisposable = it.observeConnectionStateChanges().observeOn(AndroidSchedulers.mainThread()).subscribe({
                    callback(true, it)
                }, {
                    callback(false, null)
                })
            }
        }
    }

    /**
     * Flashes firmware in these steps: read the whole image from inputStream, write 0x00 to
     * OTA_CONTROL, wait until OTA_DATA appears, and write 0x00 again. Then long-write the image to
     * OTA_DATA with write type 1 (WRITE_TYPE_NO_RESPONSE), write 0x03 to OTA_CONTROL, and
     * disconnect. Each step runs inside the previous step's callback.
     */
    fun ota(bleModel: BleModel<*>, inputStream: InputStream, onFlashListener: OnFlashListener) {
        // Reset before connecting so that a disconnect seen during connection setup is not
        // reported as a failed write.
        isFlashing = false
        accumulatedWaitForAccessTime = 0

        // Passed to connect and waitForAccess, so a disconnect seen while isFlashing is set is
        // reported once through onError.
        val connectionListener = object : ConnectionListener {
            override fun onConnected() {}

            override fun onDisconnected() {
                if (isFlashing) {
                    isFlashing = false
                    onFlashListener.onError(Exception("Disconnected while writing"))
                }
            }
        }

        // tagId is passed as the macAddress argument of the write helpers.
        val otaDataMacAddress = bleModel.tagId

        Logger.forest.verbose("OTA")
        try {

            onFlashListener.onStarted()
            connect(bleModel, connectionListener) { isConnected ->
                if (!isConnected) {
                    throw Exception("could not connect to ${bleModel.macAddress}")
                } else {
                    /*
                   * Check that the OTA_CONTROL exists
                   */
                    val otaControlService = hasService(Kin.OTA_SERVICE, Kin.OTA_CONTROL)
                    if (otaControlService) {
                        /*
                      * Read application.gbl file to a ByteArray
                      */
                        var spdus: ByteArray? = null

                        try {
                            // The whole stream is read into the buffer, and the size is taken
                            // from what was read.
                            val buffer = inputStream.readBytes()
                            val size = buffer.size

                            Logger.forest.verbose("application.gbl size = " + size / 1024 + "Kb")

                            inputStream.close()


                            spdus = buffer
                        } catch (ex: Exception) {
                            onFlashListener.onError(ex)
                            ExceptionHelper.logException(ex)
                        }

                        if (spdus == null) {
                            /*
                         * Stop process, file not loaded
                         */
                            throw Exception("Firmware not loaded")
                        } else {
                            val bytes = spdus
                            /*
                         * Write to OTA_CONTROL
                         */
                            Logger.forest.verbose("Writing to open OTA_CONTROL")
                            // The result is ignored, so the flow moves on to waitForAccess whether
                            // or not this write succeeded.
                            writeByte(otaDataMacAddress, Kin.OTA_CONTROL, 0x00) { _ ->
                                onFlashListener.onOTAModeOpening()
                                /*
                             * Reconnect until OTA_DATA is available
                             */
                                waitForAccess(bleModel, connectionListener) { isInOTAMode ->
                                    if (!isInOTAMode) {
                                        // waitForAccess gave up after 30000 ms of polling without
                                        // finding OTA_DATA.
                                        onFlashListener.onError(Exception("Timeout while waiting for OTA_CONTROL"))
                                    } else {
                                        // Tells the listener the total image size before the first
                                        // onWritten.
                                        onFlashListener.onOTAModeOpened(bytes.size)
                                        /*
                                     * Write to OTA_CONTROL once more
                                     */
                                        Logger.forest.verbose("Writing to OTA_CONTROL before write")
                                        // A second OTA_CONTROL write right before the data
                                        // transfer; again its result does not stop the flow.
                                        writeByte(otaDataMacAddress, Kin.OTA_CONTROL, 0x00) { _ ->
                                            Logger.forest.verbose("WRITING")
                                            /*
                                           * Write long data to OTA_DATA
                                           */
                                            writeLongByteArray(otaDataMacAddress, Kin.OTA_DATA, bytes, 1, onFlashListener) { writeSuccess ->
                                                if (writeSuccess) {
                                                    Logger.forest.verbose("DONE WRITING")
                                                } else {
                                                    Logger.forest.verbose("UNSUCCESSFUL WRITING")
                                                    // On failure writeLongByteArray has already called
                                                    // onError, so only the flag is cleared here.
                                                    isFlashing = false
                                                    return@writeLongByteArray
                                                }

                                                /*
                                               * Write to OTA_CONTROL to close OTA mode
                                               */

                                                Logger.forest.verbose("Close OTA_CONTROL")

                                                /*
                                               * Make sure the OTA_CONTROL still exists before trying to write 0x03
                                               */
                                                val otaControlServiceNow = hasService(Kin.OTA_SERVICE, Kin.OTA_CONTROL)
                                                // If a disconnect during the write cleared the
                                                // stored services, this check fails and the flow
                                                // ends with onError.
                                                if (otaControlServiceNow) {
                                                    // Completion and disconnect happen only when this
                                                    // write succeeds.
                                                    writeByte(otaDataMacAddress, Kin.OTA_CONTROL, 0x03) { isClosed ->
                                                        if (isClosed) {
                                                            onFlashListener.onOTAModeClosed()
                                                            onFlashListener.onCompleted()
                                                            isFlashing = false
                                                            disconnect()
                                                        }
                                                    }
                                                } else {
                                                    isFlashing = false
                                                    onFlashListener.onError(Exception("OTA Control not found"))

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } else {

                        throw Exception("NO OTA_CONTROL")
                    }
                }
            }
        } catch (e: Exception) {
            onFlashListener.onError(e)
            ExceptionHelper.logException(e)
        }
    }

    /**
     * Returns at once if the last alert write for this tagId succeeded and no disconnect has
     * happened since. Otherwise it connects, reads and records device information, and checks the
     * firmware version with readChallengeResponse. If the alert characteristic exists, it then
     * writes the byte 2 to it with write type 1.
     */
    fun startAlert(bleModel: BleModel<*>, listener: OnStartAlertCallbackListener? = null) {
        if (mAlertStates[bleModel.tagId] == true) {
            return
        }
        try {
            connect(bleModel) { isConnected ->
                if (isConnected) {
                    fetchDeviceInformation(bleModel) {
                        readChallengeResponse(bleModel) { success ->
                            if (success) {
                                val hasAvailableService = hasService(Kin.IMMEDIATE_SERVICE_ALERT, Kin.IMMEDIATE_SERVICE_ALERT_LEVEL)
                                Logger.forest.verbose("hasAvailableService: $hasAvailableService")
                                if (hasAvailableService) {
                                    writeByteArray(bleModel.tagId, Kin.IMMEDIATE_SERVICE_ALERT_LEVEL, byteArrayOf(2), 1) {
                                        Logger.forest.verbose("writeSuccess $it")
                                        // The listener is told the actual write result after the
                                        // write finishes. mAlertStates stores the same result.
                                        listener?.onAlertStarted(it)
                                        // Storing false lets a later call retry, while true blocks
                                        // repeats until disconnect clears the map.
                                        mAlertStates[bleModel.tagId] = it
                                    }
                                } else {
                                    Logger.forest.verbose("could not find service ${Kin.IMMEDIATE_SERVICE_ALERT_LEVEL}")
                                    listener?.onAlertStarted(false)
                                }
                            } else {
                                listener?.onAlertStarted(false)
                            }
                        }
                    }
                } else {
                    Logger.forest.verbose("could not connect to ${bleModel.macAddress}")
                    listener?.onAlertStarted(false)
                }
            }
        } catch (e: Exception) {
            listener?.onAlertStarted(false)
            ExceptionHelper.logException(e)
        }
    }

    /**
     * Lazily creates one shared BleDeviceHelper. createInstance is synchronized and checks for
     * null again, so concurrent first calls still create a single instance.
     */
    companion object {
        private var singleton: BleDeviceHelper? = null

        /** The singleton, as callers also name it. */
        val instance: BleDeviceHelper
            /**
             * JvmName makes Java see the getter as instance() rather than getInstance(), which
             * would clash with the function below.
             */
            @JvmName("instance") get() = getInstance()

        @Synchronized
        private fun createInstance() {
            if (singleton == null) {
                singleton = BleDeviceHelper()
            }
        }

        @JvmStatic
        fun getInstance(): BleDeviceHelper {
            if (singleton == null) {
                createInstance()
            }
            return singleton!!
        }
    }
}
