/*
 * Creates, updates or deletes a geofence alarm, a circle of a chosen radius around one asset's
 * location. onCreate decodes the asset and an optional existing alert from Gson JSON intent
 * extras. It then shows or hides buttons by the user's permissions, fills the radius picker with
 * US or SI options, and preselects the picker and channel checkboxes from the existing alert.
 * setAlarm checks the choices and starts the progress indicator, and saveGeofence sends a create
 * or update request whose callbacks finish that indicator. removeAlarm asks for confirmation
 * before deleting. The checkbox icons' selected state, use_US and existingAlarmItem are shared by
 * all of these steps.
 */
package com.calbenex.trackunitgo.activities

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.common.ToolbarAppCompatActivity
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.updateGeofence
import com.calbenex.trackunitgo.services.GraphQlClientV2.deleteGeofence
import com.calbenex.trackunitgo.services.GraphQlClientV2.createGeofence
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.CoordinateViewModel
import com.calbenex.trackunitgo.v3.viewmodels.GeofenceViewModel
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import app.common.BroadcastSender
import app.common.DialogHelper
import app.common.DistanceUnit
import app.common.MeasurementSystem
import app.common.StringResolver
import app.binding.GeofenceAlarmBinding
import app.graphql.operations.GetAssetAlarmsQuery
import logging.Logger

class UnitGeofenceActivity : ToolbarAppCompatActivity() {
    private lateinit var binding: GeofenceAlarmBinding
    /**
     * Set once in onCreate. It decides whether the picker index points into items_US or items_SI,
     * and setAlarm must read the same list the labels were built from.
     */
    private var use_US = false
    private var assetViewModel: AssetViewModel? = null
    /**
     * When non-null the screen is in edit mode: the button says update, a delete action may
     * appear, and the saved model carries the alert's classicId.
     */
    private var existingAlarmItem: GetAssetAlarmsQuery.SemiClassicAlert? = null

    /**
     * One radius option, held as an integer in its own unit. getString puts the number in place of
     * "%@" in a localized label, so FEET 600 gives the feet option string with "600" in it. Any
     * unit other than miles, feet or meters gets an empty label.
     */
    private class NumberPickerItem constructor(private val uom: DistanceUnit, private val value: Int) {
        fun getString(context: Context): String {
            return when (uom) {
                DistanceUnit.MILES -> {
                    context.getString(R.string.create_geofence_alarm_value_option_miles).replace(
                        "%@",
                        value.toString()
                    )
                }

                DistanceUnit.FEET -> {
                    context.getString(R.string.create_geofence_alarm_value_option_feet).replace(
                        "%@",
                        value.toString()
                    )
                }

                DistanceUnit.METERS ->
                    context.getString(
                        R.string.create_geofence_alarm_value_option_meters
                    ).replace("%@", value.toString())

                else -> ""
            }
        }

        /**
         * The value converted to kilometers is what setAlarm sends as the geofence radius. The
         * feet and meters forms are only used to match a stored radius back to a picker row.
         */
        val kilometers: Double
            get() {
                return uom.toKilometers(value.toDouble())
            }

        val feet: Double
            get() {
                return uom.toFeet(value.toDouble())
            }

        val meters: Double
            get() {
                return uom.toMeters(value.toDouble())
            }
    }

    override val screenName: PageType
        get() = PageType.Geofence

    /**
     * The order of steps matters: extras first, then permissions, then the picker, then listeners,
     * then preselection. Preselection both reads the picker's rows and uses toggleCheckbox, so it
     * must come last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GeofenceAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val title = getString(R.string.create_geofence_alarm_title)
        setupToolbar(title)

        // Set up our view model.
        val bundle = intent.extras
        // A missing key leaves the field null. An absent alert means a new geofence is being
        // created.
        bundle?.apply {
            assetViewModel =
                if (containsKey("FRAGMENT_ASSETMODEL")) Gson().fromJson(getString("FRAGMENT_ASSETMODEL"), AssetViewModel::class.java) else null
            existingAlarmItem = if (containsKey("GSON_PAYLOAD")) Gson().fromJson(getString("GSON_PAYLOAD"), GetAssetAlarmsQuery.SemiClassicAlert::class.java) else null

        }

        // Without an asset there is no id or location to attach a geofence to, so the screen is
        // backed out of.
        if (assetViewModel == null) {
            super.onBackPressed()
        }

        if (existingAlarmItem != null) {
            binding.performSetAlarm.text = getString(R.string.create_geofence_alarm_buttons_update_set_alarm)

            // Only supply the delete button if the user is able to.
            if (AuthHelper.getInstance().user.operations?.canDeleteGeofence == true) {
                // The delete control is inflated into the toolbar area. The whole inflated view is
                // the click target for removeAlarm.
                val inflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                val view = inflater.inflate(R.layout.activity_remove_geofence_toolbar_content, toolbarView, false)
                setToolbarContent(view)

                view.setOnClickListener {
                    removeAlarm()
                }
            }

            // Only supply the update button if the user is able to.
            if (AuthHelper.getInstance().user.operations?.canUpdateGeofence != true) {
                binding.performSetAlarm.setGone()
            }
        } else {
            // In create mode the create permission decides whether the save button is shown.
            if (AuthHelper.getInstance().user.operations?.canCreateGeofence != true) {
                binding.performSetAlarm.setGone()
            }
        }

        // The picker works on indices 0 to size-1, with the labels as displayed values. Turning
        // off wrapping stops a scroll from jumping from the largest radius to the smallest.
        // Blocking descendant focus keeps the keyboard from editing the label text.
        use_US = AuthHelper.getInstance().user.uoM == MeasurementSystem.US
        val values = if (use_US) items_US else items_SI
        val strings = arrayOfNulls<String>(values.size)
        for (index in strings.indices) strings[index] = if (use_US) items_US[index].getString(this) else items_SI[index].getString(this)
        val number_picker = binding.numberPicker
        number_picker.minValue = 0
        number_picker.maxValue = strings.size - 1
        number_picker.displayedValues = strings
        number_picker.overScrollMode = View.OVER_SCROLL_NEVER
        number_picker.wrapSelectorWheel = false
        number_picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS

        // A channel the user has no email or phone for gets no click listener and is dimmed to
        // 0.3. Its icon therefore can never be selected, and setAlarm then needs the other
        // channel.
        val email_in_use = AuthHelper.getInstance().user.hasEmail()
        if (email_in_use) {
            val listener = View.OnClickListener { toggleCheckbox(binding.iconEmail) }
            binding.iconEmail.setOnClickListener(listener)
            binding.emailContainer.setOnClickListener(listener)
        }
        binding.emailContainer.alpha = if (email_in_use) 1.0f else 0.3f
        val phone_in_use = AuthHelper.getInstance().user.hasPhone()
        if (phone_in_use) {
            val listener = View.OnClickListener { toggleCheckbox(binding.iconSms) }
            binding.iconSms.setOnClickListener(listener)
            binding.smsContainer.setOnClickListener(listener)
        }
        binding.smsContainer.alpha = if (phone_in_use) 1.0f else 0.3f
        binding.performSetAlarm.setOnClickListener { setAlarm() }

        // Populate if existing alarm.
        if (existingAlarmItem != null) {
            // The stored radius is in kilometers and is converted to the unit the rows use. The
            // loop keeps the last row not larger than it, which works because each list is
            // ascending. For example, SI with 0.7 km gives 700 m: rows 200 to 600 pass and 800
            // fails, so index 4 (600 m) is chosen. A radius below the smallest row leaves the
            // picker where it was.
            val radius = if (use_US) {
                DistanceUnit.KILOMETERS.toFeet(existingAlarmItem!!.radius!!)
            } else {
                DistanceUnit.KILOMETERS.toMeters(existingAlarmItem!!.radius!!)
            }
            var x = 0
            for (row in if (use_US) items_US else items_SI) {
                if (if (use_US) row.feet <= radius else row.meters <= radius) binding.numberPicker.value = x
                x++
            }

            // A non-empty recipient list ticks the checkbox. Going through toggleCheckbox also
            // updates the button's activated look.
            if (email_in_use) {
                existingAlarmItem!!.emailRecipientsIds?.apply {
                    if (size > 0) toggleCheckbox(binding.iconEmail)
                }
            }

            if (phone_in_use) {
                existingAlarmItem!!.smsRecipientsIds?.apply {
                    if (size > 0) toggleCheckbox(binding.iconSms)
                }
            }
        }
    }

    /**
     * Starts the save flow. The indicator's listener reacts once the request callbacks in
     * saveGeofence call setJobDone or setJobFailed.
     */
    @Suppress("detekt:MagicNumber")
    private fun setAlarm() {
        // Ensure some kind of notification type is set up.
        if (!binding.iconSms.isSelected && !binding.iconEmail.isSelected) {
            DialogHelper.showMessageDialog(this, getString(R.string.create_geofence_alarm_no_options_title), getString(R.string.create_geofence_alarm_no_options_message))
        } else {
            // The button stays disabled until the listener below re-enables it, whether the
            // request succeeds or fails.
            toggleCreateButton(false)
            // The name embeds the visible label of the chosen row, for example the label for 600
            // meters replacing "%@".
            val item = if (use_US) items_US[binding.numberPicker.value] else items_SI[binding.numberPicker.value]
            val name = getString(R.string.create_geofence_alarm_name).replace(
                "%@",
                binding.numberPicker.getDisplayedValues()!![binding.numberPicker.value]
            )
            val radius = item.kilometers
            binding.uploadContainer.show(3000, StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text), object: CalbenexProgressIndicator.OnCallbackListener {
                override fun onJobDone(context: Context) {
                    successRequestDialog()
                    BroadcastSender.sendSyncDataUpdate(5)
                    toggleCreateButton(true)
                }

                override fun onJobFailed() {
                    failedRequestDialog()
                    toggleCreateButton(true)
                }
            })
            // Two steps of progress. saveGeofence adds one before sending, and finishing the job
            // completes the bar.
            binding.uploadContainer.setMax(2)
            saveGeofence(name, radius, existingAlarmItem != null)
        }
    }

    /**
     * Builds the request model from the current screen state. alarmId is filled only for updates,
     * from the alert's classicId. Missing asset coordinates fall back to (0.0, 0.0). The asset id
     * is force-unwrapped, so a null id throws here.
     */
    private fun saveGeofence(name: String, radius: Double, update: Boolean) {
        if (assetViewModel != null) {
            binding.uploadContainer.incrementProgress()
            val model = GeofenceViewModel(
                assetId = assetViewModel?.id!!,
                alarmId = if (update) existingAlarmItem?.classicId else null,
                name = name,
                location = assetViewModel?.location?.coordinates ?: CoordinateViewModel(0.0, 0.0),
                radius = radius,
                shouldSendEmail = binding.iconEmail.isSelected,
                shouldSendSms = binding.iconSms.isSelected,
            )
            // Update and create share the same model and the same indicator outcomes. Only the
            // GraphQL operation differs.
            if (update) {
                GraphQlClient.getInstance().updateGeofence(
                    model,
                    object : GraphQlClient.OnDataFetchedCallback<GeofenceViewModel>() {
                        override fun onSuccess(result: GeofenceViewModel) {
                            binding.uploadContainer.setJobDone(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_success_text))
                        }

                        override fun onError(t: Throwable) {
                            binding.uploadContainer.setJobFailed(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
                        }
                    })
            } else {
                GraphQlClient.getInstance().createGeofence(
                    model,
                    object : GraphQlClient.OnDataFetchedCallback<GeofenceViewModel>() {
                        override fun onSuccess(result: GeofenceViewModel) {
                            binding.uploadContainer.setJobDone(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_success_text))
                        }

                        override fun onError(t: Throwable) {
                            binding.uploadContainer.setJobFailed(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
                        }
                    })
            }
        }
    }

    /**
     * Does nothing unless an existing alert with a classicId is loaded. The analytics event is
     * sent before the dialog, so a cancelled delete is still tracked.
     */
    private fun removeAlarm() {
        // No need to even respond if there is no alarm to remove.
        existingAlarmItem?.classicId?.let {
            AnalyticsTracker.track(ScreenName.Geofence, EventName.MachineHomeDeleteAlarmClicked, null)
            DialogHelper.showConfirmCancelDialog(this,
                getString(R.string.create_geofence_alarm_delete_confirm_title),
                getString(R.string.create_geofence_alarm_delete_confirm_message),
                getString(R.string.create_geofence_alarm_buttons_cancel),
                getString(R.string.general_ok),
                object : DialogHelper.DialogCancelListener {
                    override fun didShow() {}
                    override fun didConfirm() {
                        // Disabling the button keeps a save from starting while the delete is
                        // running.
                        toggleCreateButton(false)
                        // Start the progress for the delete action.
                        binding.uploadContainer.show(3000, StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text), object: CalbenexProgressIndicator.OnCallbackListener {
                            // After a successful delete there is nothing left to edit here. A data
                            // sync is broadcast and the screen goes back without a success dialog.
                            override fun onJobDone(context: Context) {
                                BroadcastSender.sendSyncDataUpdate(5)
                                onBackPressed()
                            }

                            override fun onJobFailed() {
                                failedRequestDialog()
                                toggleCreateButton(true)
                            }
                        })
                        GraphQlClient.getInstance().deleteGeofence(existingAlarmItem!!.classicId!!, object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                            override fun onSuccess(data: Boolean) {
                                // The server answers with a flag. False counts as a failure, shown
                                // without the failure text that onError uses, and the error is
                                // logged only in onError.
                                if (data) {
                                    binding.uploadContainer.setJobDone(getString(R.string.create_geofence_alarm_delete_success_message))
                                } else {
                                    binding.uploadContainer.setJobFailed()
                                }
                            }

                            override fun onError(t: Throwable) {
                                binding.uploadContainer.setJobFailed(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
                                Logger.error("Error: %s", t.message)
                            }
                        })
                    }

                    override fun didCancel() {}
                },
                R.color.dialog_positive_text,
                R.color.dialog_negative_text)
        }
    }

    /**
     * The request can finish after the activity is gone, so no dialog is shown then. Confirming
     * the dialog leaves the screen.
     */
    private fun successRequestDialog() {
        if (!isDestroyed) {
            DialogHelper.showMessageDialog(this, getString(R.string.create_geofence_alarm_success_title), getString(R.string.create_geofence_alarm_success_message), getString(R.string.general_ok), object: DialogHelper.DialogConfirmListener {
                override fun didConfirm() {
                    onBackPressed()
                }
            })
        }
    }

    /**
     * The user stays on the screen after a failure. The caller re-enables the button, so the save
     * can be tried again.
     */
    private fun failedRequestDialog() {
        if (!isDestroyed) {
            DialogHelper.showMessageDialog(this, getString(R.string.create_geofence_alarm_failed_title), getString(R.string.create_geofence_alarm_failed_message))
        }
    }

    /**
     * The icon's isSelected flag is the only record of a channel choice, and setAlarm and
     * saveGeofence read it directly. The drawable is swapped to match it. A null icon only
     * recomputes the button's activated state, which is on when either channel is selected.
     */
    private fun toggleCheckbox(icon: ImageView?) {
        if (icon != null) {
            icon.isSelected = !icon.isSelected
            icon.setImageDrawable(ContextCompat.getDrawable(this, if (icon.isSelected) R.drawable.ic_cb_checked else R.drawable.ic_cb_unchecked))
        }
        binding.performSetAlarm.isActivated = binding.iconSms.isSelected || binding.iconEmail.isSelected
    }

    /**
     * Enabling also needs the canUpdateGeofence operation to be true, in create mode too. The
     * alpha follows only the argument, so the button can look enabled while it is not clickable.
     */
    fun toggleCreateButton(isEnabled: Boolean) {
        binding.performSetAlarm.isEnabled = AuthHelper.getInstance().user.operations?.canUpdateGeofence == true && isEnabled
        binding.performSetAlarm.alpha = if (isEnabled) 1.0f else 0.5f
    }

    /**
     * Both lists have 18 options in ascending order, and the US list crosses from 4600 feet to 1
     * mile. The ascending order is what the preselection loop in onCreate relies on. Picker
     * indices map straight onto these positions.
     */
    companion object {
        private val items_US = arrayListOf(
            NumberPickerItem(DistanceUnit.FEET, 600),
            NumberPickerItem(DistanceUnit.FEET, 800),
            NumberPickerItem(DistanceUnit.FEET, 1000),
            NumberPickerItem(DistanceUnit.FEET, 1400),
            NumberPickerItem(DistanceUnit.FEET, 1800),
            NumberPickerItem(DistanceUnit.FEET, 2400),
            NumberPickerItem(DistanceUnit.FEET, 3000),
            NumberPickerItem(DistanceUnit.FEET, 3800),
            NumberPickerItem(DistanceUnit.FEET, 4600),
            NumberPickerItem(DistanceUnit.MILES, 1),
            NumberPickerItem(DistanceUnit.MILES, 2),
            NumberPickerItem(DistanceUnit.MILES, 3),
            NumberPickerItem(DistanceUnit.MILES, 4),
            NumberPickerItem(DistanceUnit.MILES, 6),
            NumberPickerItem(DistanceUnit.MILES, 8),
            NumberPickerItem(DistanceUnit.MILES, 10),
            NumberPickerItem(DistanceUnit.MILES, 15),
            NumberPickerItem(DistanceUnit.MILES, 25)
        )
        private val items_SI = arrayListOf(
            NumberPickerItem(DistanceUnit.METERS, 200),
            NumberPickerItem(DistanceUnit.METERS, 300),
            NumberPickerItem(DistanceUnit.METERS, 400),
            NumberPickerItem(DistanceUnit.METERS, 500),
            NumberPickerItem(DistanceUnit.METERS, 600),
            NumberPickerItem(DistanceUnit.METERS, 800),
            NumberPickerItem(DistanceUnit.METERS, 1000),
            NumberPickerItem(DistanceUnit.METERS, 2000),
            NumberPickerItem(DistanceUnit.METERS, 3000),
            NumberPickerItem(DistanceUnit.METERS, 4000),
            NumberPickerItem(DistanceUnit.METERS, 5000),
            NumberPickerItem(DistanceUnit.METERS, 6000),
            NumberPickerItem(DistanceUnit.METERS, 8000),
            NumberPickerItem(DistanceUnit.METERS, 10000),
            NumberPickerItem(DistanceUnit.METERS, 25000),
            NumberPickerItem(DistanceUnit.METERS, 50000),
            NumberPickerItem(DistanceUnit.METERS, 75000),
            NumberPickerItem(DistanceUnit.METERS, 100000)
        )
    }
}
