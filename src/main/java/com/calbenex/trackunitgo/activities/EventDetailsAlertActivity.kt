/*
 * Shows an alert event's details and lets a permitted user resolve it. onCreate inflates the
 * layout, gives the base class its progress indicator and starts loadEventData. setEventData then
 * fills the description, time, condition, type and reporter from event. Resolving goes from
 * showConfirmDialog to the progress indicator, then to resolveEvent, whose result closes the
 * screen or shows an error dialog.
 */
package com.calbenex.trackunitgo.activities

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import app.binding.EventDetailsAlertBinding
import app.common.AlertEventDisplay
import app.common.DateUtils
import app.common.DialogHelper
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator

class EventDetailsAlertActivity : BaseEventDetailActivity() {
    override val screenName: PageType
        get() = PageType.EventDetailsAlert

    private lateinit var binding: EventDetailsAlertBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventDetailsAlertBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Set before loadEventData, so that the base class's progress indicator refers to this
        // layout's view.
        uploadContainer = binding.uploadIndicator
        loadEventData()
    }

    // The first trigger holds the condition keyword, the remaining ones describe its targets
    private fun getConditionText(): String? {
        // Yields null when the event, its trigger list or the list's entries are missing. For
        // example, second values "Arrives", "Zone A" and "Zone B" give the keyword "arrives" and
        // the description "Zone A, Zone B", joined with joinToString's default separator. That
        // description replaces "%@" in the arrive string. An unknown keyword "Enters" instead
        // gives "Enters Zone A, Zone B".
        return event?.triggersList?.takeIf { it.isNotEmpty() }?.let {
            // A null second value becomes an empty string, so a missing keyword falls through to
            // the else branch.
            val keyword = it.first().second ?: ""
            val sensorDescription = it.drop(1).joinToString { e -> e.second ?: "" }
            when (keyword.lowercase()) {
                "arrive", "arrives" -> getString(R.string.event_details_alert_condition_arrive)
                    .replace("%@", sensorDescription)
                "depart", "departs" -> getString(R.string.event_details_alert_condition_depart)
                    .replace("%@", sensorDescription)
                "leave", "leaves" -> getString(R.string.event_details_alert_condition_leave)
                    .replace("%@", sensorDescription)
                else -> "$keyword $sensorDescription"
            }
        }
    }

    override fun setEventData() {
        // The event's description is shown first; the alert details' own description replaces it
        // below when that is non-null.
        binding.descriptionValue.text = event?.desc
        binding.createdDateTime.text = event?.timeOn?.let {
            DateUtils.formatDateAndTime(it.toEpochMilliseconds())
        }
        // When there is no condition text at all, the container's visibility is left as it was.
        getConditionText()?.let {
            binding.conditionContainer.setVisibility(it.isNotEmpty())
            binding.conditionValue.text = it
        }
        event?.details?.onAlertEvent?.let {
            if (it.desc != null) {
                binding.descriptionValue.text = it.desc
            }
            binding.typeDescription.text = AlertEventDisplay.describeAlertType(it.typeDescription)
            binding.reportedBy.text = it.generatedBy
        } ?: run {
            // Without alert details there is nothing to show, so the screen is left through
            // onBackPressed.
            onBackPressed()
        }
        // The button is set up only for users whose operations allow resolving; for everyone else
        // it keeps its layout state. A null or false active flag hides and deactivates it.
        if (AuthHelper.getInstance().user.operations?.canResolveAlert == true) {
            binding.resolveButton.apply {
                text = getString(R.string.event_details_issue_solve_button_text)
                setVisibility(event?.active == true)
                isActivated = event?.active == true
                setSafeClickListener {
                    showConfirmDialog()
                }
            }
        }
    }

    private fun showConfirmDialog() {
        DialogHelper.showConfirmCancelDialog(this, StringResolver.getInstance()
                .getStringOrEmpty(R.string.alert_details_alert_solve_dialog_title), StringResolver.getInstance()
                .getStringOrEmpty(R.string.alert_details_alert_solve_dialog_message), getString(R.string.general_no), getString(R.string.general_yes), object : DialogHelper.DialogCallback {
            override fun didShow() {}
            override fun didConfirm() {
                AnalyticsTracker.track(ScreenName.EventDetailsAlert, EventName.EventDetailsAlertResolveClicked, null)
                // The indicator is shown before resolveEvent starts, so the done or failed result
                // below has a running job to finish. Its listener then closes the screen or shows
                // the error dialog.
                uploadContainer?.show(3000, StringResolver.getInstance()
                        .getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text), object : CalbenexProgressIndicator.OnCallbackListener {
                    override fun onJobDone(context: Context) {
                        this@EventDetailsAlertActivity.onBackPressed()
                    }

                    override fun onJobFailed() {
                        DialogHelper.showMessageDialog(
                                this@EventDetailsAlertActivity,
                                getString(R.string.general_error_title),
                                getString(R.string.general_error_failed_operation_text))
                    }
                })
                resolveEvent { success ->
                    if (success) {
                        uploadContainer?.setJobDone(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_success_text))
                    } else {
                        uploadContainer?.setJobFailed(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
                    }
                }
            }

            override fun didCancel() {}
        })
    }

}
