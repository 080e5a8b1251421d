/*
 * Shows the telematics device linked to an asset as a vertical list of label and value rows, plus
 * an optional Bluetooth debug panel and a firmware update button. The host supplies the asset view
 * model and an optional Bluetooth model through setAssetViewModelAndBleModel. doRefresh then
 * rebuilds the list from the telematics device, adding Kin-specific rows from the Bluetooth model
 * when a feature flag is set. updateDebugInfo runs on its own and reads the Bluetooth adapter
 * state, the location state and the scan observation counts. Firmware update clicks go to the
 * hosting context through the listener captured in onAttach.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.calbenex.trackunitgo.R
import app.binding.TelematicsDeviceItemBinding
import app.binding.AssetTelematicsBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.BaseScanHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatTextColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setDrawableColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTextOrHide
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.btmodel.BtModelType
import com.calbenex.trackunitgo.v3.models.btmodel.Kin
import com.calbenex.trackunitgo.v3.models.btmodel.KinRuggedized
import com.calbenex.trackunitgo.v3.models.btmodel.KinSharedManufacturerData
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitlib.widgets.CalbenexAdapter

import logging.Logger

import app.common.PermissionHelper
import app.common.StringResolver

class AssetHomeTelematicsFragment : BaseWidgetFragment<AssetTelematicsBinding>() {

    /**
     * Assigned only when the attached context implements the listener, and read by the firmware
     * button's click handler.
     */
    private lateinit var mAssetHomeTelematicsFragmentListener: AssetHomeTelematicsFragmentListener

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetTelematicsBinding
        get() = AssetTelematicsBinding::inflate

    interface AssetHomeTelematicsFragmentListener {
        /**
         * Called when the user clicks the update button of firmware
         *
         * @param model Bluetooth Model
         */
        fun onFirmwareUpdateClicked(model: BleModel<*>)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host context is cast to the listener. If the context does not implement it, the
            // cast fails, only a debug message is logged, and the field stays unassigned.
            mAssetHomeTelematicsFragmentListener = context as AssetHomeTelematicsFragmentListener
        } catch (e: ClassCastException) {
            Logger.forest.debug("$context must implement AssetHomeTelematicsFragmentListener")
        }
    }

    /**
     * Row binding: the title gets the item's value, with the row container passed to
     * setTextOrHide. The icon's visibility follows the result of setting its drawable from
     * item.icon. The label is set as is. Rows come only from doRefresh, which clears and refills
     * this list.
     */
    private val adapter =
        CalbenexAdapter(ArrayList<ListItem>(), R.layout.v3_asset_telematics_device_item) { vh, item, _, _ ->
            val vhBinding = TelematicsDeviceItemBinding.bind(vh.itemView)
            vhBinding.telematicsDeviceItemTitle.setTextOrHide(item.value, vhBinding.telematicsDeviceItemContainer)
            vhBinding.telematicsDeviceItemIcon.also {
                it.setVisibility(it.setCompatDrawable(item.icon))
            }
            vhBinding.telematicsDeviceItemLabel.text = item.label
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.telematicsDeviceRecyclerView.also {
            it.adapter = adapter
            // The adapter is attached once the view exists, and the list runs vertically in normal
            // order.
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
    }

    private var mBleModel: BleModel<*>? = null

    /**
     * Each call that passes a non-null Bluetooth model adds one to specificCount, so the count
     * grows across calls rather than reflecting only the current model. The debug panel shows this
     * count as specific observations.
     */
    fun setAssetViewModelAndBleModel(assetViewModel: AssetViewModel?, bleModel: BleModel<*>?) {
        if (bleModel != null) {
            specificCount++
        }
        mBleModel = bleModel
        setAssetViewModel(assetViewModel)
    }

    /**
     * Baseline for the global scan observation count. It is captured by the first updateDebugInfo
     * call that reads a non-zero count; while the count stays 0, the baseline stays 0 too.
     */
    private var initialCount = 0
    private var specificCount = 0

    /**
     * This little bit of info is to make it easier/quicker to debug if a device is in range and seen by the app or not
     */
    fun updateDebugInfo() {
        // The panel shows only when the debug flag is set and the view model's type is an asset. A
        // null view model or a null type also hides it.
        if (!FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowTelematicsBluetoothDebugInfo) || mAssetViewModel?.type?.isAsset() != true) {
            binding.debugInfoContainer.setGone()
            return
        }
        binding.debugInfoContainer.setVisible()

        // Bluetooth enabled gives a green dot and the on text, otherwise a grey dot and the off
        // text. Location below follows the same pattern.
        val adapterRunning = PermissionHelper.isBluetoothEnabled()
        binding.adapterRunningImage.setDrawableColor(
            if (adapterRunning)
                R.color.ble_signal_dot_green
            else
                R.color.ble_signal_dot_grey
        )
        binding.adapterRunningText.text = getString(if (adapterRunning) R.string.general_on else R.string.general_off)
        val locationEnabled = PermissionHelper.isLocationEnabled()
        binding.locationEnabledImage.setDrawableColor(
            if (locationEnabled)
                R.color.ble_signal_dot_green
            else
                R.color.ble_signal_dot_grey
        )
        binding.locationEnabledText.text = getString(if (locationEnabled) R.string.general_on else R.string.general_off)
        val currentCount = BaseScanHelper.getObservationCount()
        // Example: the first call reads 40, so the baseline becomes 40, the text shows 0 and the
        // label is grey. A later reading of 47 shows 7 with a green label.
        if (initialCount == 0) {
            initialCount = currentCount
        }
        binding.totalObservationsText.text = (currentCount - initialCount).toString()
        binding.totalObservationsLabel.setCompatTextColor(
            if (currentCount > initialCount)
                R.color.ble_signal_dot_green
            else
                R.color.ble_signal_dot_grey
        )
        // Nothing here resets this count, so it includes every non-null model passed in since the
        // fragment was created.
        binding.specificObservationsText.text = specificCount.toString()
        binding.specificObservationsLabel.setCompatTextColor(if (specificCount > 0) R.color.ble_signal_dot_green else R.color.ble_signal_dot_grey)
    }

    /**
     * The label comes from the explicit label first, then the resolved string resource, then an
     * empty string. The value passes through unchanged and may be null.
     */
    private fun createListItem(label: String? = null, res: Int? = null, value: String?, icon: Int? = null): ListItem {
        return ListItem(icon, label ?: res?.let { StringResolver.getInstance().getStringOrEmpty(it) } ?: "", value)
    }

    override fun doRefresh(forceRefresh: Boolean, animate: Boolean) {
        Logger.forest.verbose("AssetHomeTelematicsFragment.refresh() called : $mLastRequestedTime")
        val visibility = AuthHelper.getInstance().user.visibility
        // Without telematics visibility the refresh returns early, neither showing nor hiding the
        // fragment, so the fragment keeps its previous state.
        if (visibility?.showTelematics != true) return
        // With no device, or a device whose type is null, the fragment is hidden and the refresh
        // stops here, before the list is touched.
        val type = mAssetViewModel?.getTelematicsDevice()?.type ?: run { hideFragment(); return }
        mAssetViewModel?.getTelematicsDevice()?.also { device ->
            binding.assetTagTypeTitle.text = device.type?.name
            // The list is cleared and rebuilt on every refresh, so rows do not pile up across
            // calls.
            adapter.clear(false)
            // The third row carries the serial number only for machine types; for any other type
            // its value is null.
            adapter.addAll(
                listOf(
                    createListItem(res = R.string.telematics_device_serial_number, value = device.tagId),
                    createListItem(res = R.string.telematics_device_activation_date, value = device.createdAtString),
                    createListItem(
                        res = R.string.telematics_device_serial_number,
                        value = device.serialNumber.takeIf { mAssetViewModel?.type?.isMachine() == true }
                    )
                )
            )
            if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowExtendedKinInfoOnTelematics)) {
                // Extended rows need the flag and a Bluetooth model of type Kin or KinRuggedized.
                // Any other model type, or no model, adds nothing.
                val model = mBleModel?.takeIf { it.btModelType == BtModelType.Kin || it.btModelType == BtModelType.KinRuggedized }
                // Shared rows read the common manufacturer data. The battery icon is the low one
                // only when isBatteryLow is true and the full one otherwise. Tx power is shown as
                // a float with its unit, so 4 becomes "4.0 dBm".
                model?.also { m ->
                    adapter.addAll(
                        mutableListOf(
                            createListItem(
                                res = R.string.telematics_device_battery_level,
                                value = " ".takeIf { (model.parsedData as KinSharedManufacturerData?)?.batteryVoltageString?.isNotEmpty() == true } ?: "",
                                icon = R.drawable.ic_tag_battery_low.takeIf { (model.parsedData as KinSharedManufacturerData?)?.isBatteryLow == true }
                                    ?: R.drawable.ic_tag_battery_full
                            ),
                            createListItem(
                                res = R.string.telematics_device_accumulated_moving,
                                value = (model.parsedData as KinSharedManufacturerData?)?.accumulatedMoving
                            ),
                            createListItem(
                                res = R.string.telematics_device_accumulated_working,
                                value = (model.parsedData as KinSharedManufacturerData?)?.accumulatedWorking
                            ),
                            createListItem(
                                res = R.string.telematics_device_tx_power,
                                value = (model.parsedData as KinSharedManufacturerData?)?.txPower?.toFloat()?.let { "$it dBm" }
                            ),
                            createListItem(res = R.string.telematics_device_firmware, value = model.firmwareVersion),
                            createListItem(res = R.string.telematics_device_hardware, value = model.hardwareVersion),
                            ListItem(label = "MacAddress", value = model.macAddress),
                        ) + when (m.btModelType) {
                            // Type-specific rows use safe casts, so parsed data of another type
                            // gives null values instead of throwing.
                            BtModelType.Kin -> listOf(
                                createListItem(res = R.string.telematics_device_total_activity, value = (model.parsedData as? Kin.ManufacturerData)?.assetActivityString),
                                createListItem(res = R.string.telematics_device_last_activity, value = (model.parsedData as? Kin.ManufacturerData)?.lastActivityString),
                            )
                            // Temperature is the value's string followed by the unit, so 21
                            // becomes "21°C".
                            BtModelType.KinRuggedized -> listOf(
                                createListItem(
                                    label = "Temperature",
                                    value = (model.parsedData as? KinRuggedized.ManufacturerData)?.temperature?.toString()?.plus("°C")
                                ),
                                createListItem(
                                    label = "Mode",
                                    value = (model.parsedData as? KinRuggedized.ManufacturerData)?.mode?.toString()
                                ),
                            )
                            else -> listOf()
                        }
                    )
                }
            }
            // When the flag is set and a model exists, the button's visibility follows
            // isFirmwareAvailable. Each refresh replaces the click handler, which passes the model
            // to the host and then hides the button.
            if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.FirmwareUpdateOfKinOnAssetHome)) {
                mBleModel?.also { model ->
                    binding.updateFirmwareButton.setVisibility(model.isFirmwareAvailable)
                    binding.updateFirmwareButton.setOnClickListener {
                        mAssetHomeTelematicsFragmentListener.onFirmwareUpdateClicked(model)
                        it.setGone()
                    }
                }
            }
            // Reached only when a telematics device exists; a null device falls through to
            // hideFragment below.
            showFragment()
        } ?: hideFragment()
    }

    companion object {
        /**
         * Builds the fragment through the base class's addModelToInstance, passing the given view
         * model and options.
         */
        fun newInstance(assetViewModel: AssetViewModel, options: Options? = null) =
            addModelToInstance(AssetHomeTelematicsFragment(), assetViewModel, options)
    }

    /**
     * One row of the list: an optional drawable resource for the icon, the already resolved label
     * text and a nullable value.
     */
    class ListItem(
        var icon: Int? = null,
        var label: String,
        var value: String?
    )
}
