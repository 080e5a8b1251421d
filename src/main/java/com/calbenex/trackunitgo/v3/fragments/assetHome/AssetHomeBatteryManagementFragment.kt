/*
 * Shows a battery-management widget for one asset, but only when the signed-in user's visibility
 * settings have the battery-management flag set. doRefresh takes the asset view model held by the
 * base widget fragment and requests battery info through the GraphQL client. On success, setData
 * fills the bound views, then the widget is shown or hidden according to the result's validity. An
 * error, a missing asset model or a missing asset id hides the widget. newInstance passes the
 * asset model and options to the base class helper.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import app.binding.AssetBatteryManagementBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetBattery
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatTextColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetBatteryInfoViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import logging.Logger
import java.util.Locale

class AssetHomeBatteryManagementFragment : BaseWidgetFragment<AssetBatteryManagementBinding>() {
    private var mAssetHomeBatteryManagementFragmentListener: AssetHomeBatteryManagementsFragmentListener? = null

    interface AssetHomeBatteryManagementsFragmentListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // If the context does not implement the interface, the cast throws ClassCastException.
            // The field then stays null and attaching goes on after a debug log.
            mAssetHomeBatteryManagementFragmentListener = context as AssetHomeBatteryManagementsFragmentListener
        } catch (e: ClassCastException) {
            Logger.debug("$context must implement AssetHomeBatteryManagementFragmentListener")
        }
    }

    override fun doRefresh(isRefresh: Boolean, isForced: Boolean) {
        Logger.verbose("AssetHomeBatteryManagementFragment.refresh() called : $mLastRequestedTime")
        val user = AuthHelper.instance.user
        val visibility = user.visibility
        // When the flag is false or visibility is null, the method does nothing: no request is
        // made and nothing is hidden, so the widget keeps its current state.
        if (visibility?.showBatteryManagement == true) {
            // Request battery data for the current asset
            val assetViewModel = mAssetViewModel
            if (null != assetViewModel) {
                val assetId: String? = assetViewModel.id
                if (null != assetId) {
                    GraphQlClient.getInstance().getAssetBattery(
                        assetId,
                        object : GraphQlClient.OnDataFetchedCallback<AssetBatteryInfoViewModel>() {
                            override fun onSuccess(result: AssetBatteryInfoViewModel) {
                                setData(result)
                                // setData runs before the validity check, so the views are filled
                                // even when the widget is then hidden.
                                if (result.isValid()) {
                                    showFragment()
                                } else {
                                    hideFragment()
                                }
                            }

                            override fun onError(t: Throwable) {
                                hideFragment()
                            }
                        }
                    )
                    // Returning here skips the hideFragment call below; the callback decides
                    // visibility once the request finishes.
                    return
                }
            }
            hideFragment()
        }
    }

    private fun setData(model: AssetBatteryInfoViewModel) {
        model.getBatteryCare { text, i ->
            binding.batteryCareValue.apply {
                setText(text)
                setCompatTextColor(i)
            }
        }
        model.getChargeThresholds { chargeLevel, fillColor, containerColor ->
            binding.batteryChargeLevelContainer.setCompatBackground(containerColor)
            binding.batteryChargeLevelFill.apply {
                setCompatBackground(fillColor)
                // chargeLevel is used as the fill view's layout weight inside its LinearLayout
                // parent.
                layoutParams =
                    LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, chargeLevel)
            }
            // toInt truncates, so a level of 42.7 shows "42%". "%%" prints a literal percent sign,
            // and Locale.ENGLISH keeps the digits the same whatever the device locale.
            binding.batteryChargeValue.setText(String.format(Locale.ENGLISH, "%d%%", chargeLevel.toInt()))
        }
        model.getCapacityThresholds { text, i ->
            binding.batteryHealthValue.apply {
                setText(text)
                setCompatTextColor(i)
            }
        }
        model.getChargingStatus { status, lastChargedDateString, voltage, cycleDuration ->
            binding.batteryChargingValue.setText(status.toString())
            binding.batteryLastChargeValue.setText(lastChargedDateString)
            binding.batteryVoltageValue.setText(voltage)
            binding.batteryDurationValue.setText(cycleDuration)
        }
        // The inner container is made visible on every call, whatever the result's validity;
        // whether the fragment is shown is decided separately in the callback.
        binding.batteryManagementWidgetContainer.setVisible()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetBatteryManagementBinding get() {
        // The base fragment uses this reference to inflate its view binding.
        return AssetBatteryManagementBinding::inflate
    }

    companion object {
        fun newInstance(
            assetViewModel: AssetViewModel,
            options: Options? = null,
        ): AssetHomeBatteryManagementFragment {
            // options defaults to null, so callers can pass only the asset model.
            return addModelToInstance(AssetHomeBatteryManagementFragment(), assetViewModel, options)
        }
    }
}
