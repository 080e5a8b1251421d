/*
 * A banner view that prompts the user when a permission is missing or setup is incomplete. It
 * starts hidden. evaluatePermission hides it only when both the permission and setup flags are
 * true; otherwise it wires the button and shows the banner. A caller-supplied click listener takes
 * over the button. The default listener logs the Bluetooth and location state and opens either
 * location or app settings.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import app.binding.PermissionSnackViewBinding
import app.common.PermissionHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import logging.Logger

class PermissionSnackView : RelativeLayout {
    /**
     * Assigned in init, which each constructor calls.
     */
    private lateinit var binding: PermissionSnackViewBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Inflates into this view and hides it until evaluatePermission decides to show it.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PermissionSnackViewBinding.inflate(inflater, this, true)
        setGone()
    }

    fun hide() {
        setGone()
    }


    fun evaluatePermission(permissionGranted: Boolean, commsAvailable: Boolean, setupCompleted: Boolean, clickListener: View.OnClickListener? = null) {
        context?.also { ctx ->
            if (permissionGranted && setupCompleted) {
                setGone()
            } else {
                // Each call rebinds the button, replacing whatever listener an earlier call set.
                if (clickListener !== null) {
                    binding.snackBarViewButton.setOnClickListener(clickListener)
                } else {
                    binding.snackBarViewButton.setOnClickListener {
                        // Bluetooth and location state are read at click time, while
                        // permissionGranted in the log is the value captured when
                        // evaluatePermission ran.
                        val bt = PermissionHelper.isBluetoothEnabled()
                        val ls = PermissionHelper.isLocationEnabled()
                        Logger.log("permissionGranted: $permissionGranted adapterEnabled: $bt locationServiceEnabled: $ls")
                        // Location settings open whenever location services are off; app settings
                        // open when location is on, either to grant the missing permission or
                        // because setup is incomplete.
                        when {
                            !ls -> PermissionHelper.openLocationSettings(ctx)
                            else -> PermissionHelper.openAppSettings(ctx)
                        }
                    }
                }
                // Reached when either flag is false, for example permission granted but setup not
                // completed.
                setVisible()
            }
        }
    }
}
