/*
 * Base activity for event detail screens. It loads one event by the id passed in the launching
 * intent and fills the shared header, dismiss and cleared-state views. It then hands off to the
 * subclass through setEventData. loadEventData is the entry point, and its success callback stores
 * the event before any view setup, because the header, dismiss button and subclass code all read
 * that field. Dismiss and undismiss requests report progress through uploadContainer: a finished
 * job closes the screen, and a failed one shows an error dialog. resolveEvent lets subclasses
 * resolve the current event and receive a true or false result.
 */
package com.calbenex.trackunitgo.activities

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.TextView
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.common.AlertEventDisplay
import app.common.AppPreferences
import app.common.DateUtils
import app.common.DialogHelper
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.common.DataSyncAppCompatActivity
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.undismissEvent
import com.calbenex.trackunitgo.services.GraphQlClientV2.dismissEvent
import com.calbenex.trackunitgo.services.GraphQlClientV3
import com.calbenex.trackunitgo.services.GraphQlClientV3.getEvent
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.LegacyMachineAssetCache
import com.calbenex.trackunitgoappshared.apollo.models.AssetCriticalityState
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventState
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType
import com.calbenex.trackunitgoappshared.apollo.models.Event
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import java.util.Locale
import kotlinx.coroutines.runBlocking

/**
 * Subclasses supply the layout holding the shared view ids, implement setEventData, and are
 * expected to set uploadContainer before a dismiss can be reported.
 */
abstract class BaseEventDetailActivity : DataSyncAppCompatActivity() {
    /**
     * Stays null until the fetch in loadEventData succeeds; every helper below does nothing or
     * shows nothing while it is null.
     */
    protected var event: Event? = null
    protected var eventId: String? = null
    protected var assetId: String? = null
    /**
     * Each use is a safe call, so without it no progress or result is shown, and the screen never
     * closes on success.
     */
    protected var uploadContainer: CalbenexProgressIndicator? = null
    protected var legacyModel: LegacyMachineAssetCache? = null

    /**
     * Called last in the load success path, after the event, the cached asset, the toolbar and the
     * shared views are set.
     */
    protected abstract fun setEventData()

    /**
     * Sync changes are deliberately ignored here, so a sync does not reload the event.
     */
    override fun onDataSyncChanged(value: Int) {
    }

    /**
     * The undismiss flag is the event's current dismissed flag, so a click reverses its state. An
     * empty id does nothing, not even analytics.
     */
    private fun dismissEvent(eventId: String, undismiss: Boolean) {
        if (!TextUtils.isEmpty(eventId)) {
            AnalyticsTracker.track(
                screenName = ScreenName.EventDetails,
                eventName = if (undismiss) EventName.UndismissEventClicked else EventName.DismissEventClicked,
                null
            )

            // One callback serves both requests. A false result is shown the same way as a network
            // error, as a failed job.
            val callback = object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                override fun onSuccess(success: Boolean) {
                    if (success) {
                        uploadContainer?.setJobDone(StringResolver.instance.getStringOrEmpty(R.string.progress_indicator_labels_success_text))
                    } else {
                        uploadContainer?.setJobFailed(StringResolver.instance.getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
                    }
                }

                override fun onError(throwable: Throwable) {
                    uploadContainer?.setJobFailed(StringResolver.instance.getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
                }
            }

            // Undismissing runs at once, while dismissing needs confirmation first.
            if (undismiss) {
                showUploadContainer()
                GraphQlClient.getInstance().undismissEvent(eventId, callback)
            } else {
                DialogHelper.showConfirmCancelDialog(
                    this,
                    StringResolver.instance.getStringOrEmpty(R.string.event_details_dismiss_dialog_title),
                    StringResolver.instance.getStringOrEmpty(R.string.event_details_dismiss_dialog_body),
                    getString(R.string.general_no),
                    getString(R.string.general_yes),
                    object : DialogHelper.DialogCallback {
                        override fun didShow() {
                            // do nothing
                        }

                        // Cancelling only records analytics and sends no request.
                        override fun didCancel() {
                            AnalyticsTracker.track(
                                screenName = ScreenName.EventDetails,
                                eventName = EventName.DismissEventCancelClicked,
                                null
                            )
                        }

                        override fun didConfirm() {
                            // Progress is shown before the request starts, so the indicator is up
                            // when the callback sets it done or failed.
                            showUploadContainer()
                            AnalyticsTracker.track(
                                screenName = ScreenName.EventDetails,
                                eventName = EventName.DismissEventConfirmClicked,
                                null
                            )
                            GraphQlClient.getInstance().dismissEvent(eventId, callback)
                        }
                    },
                    R.color.dialog_negative_text,
                    R.color.dialog_positive_text
                )
            }
        }
    }

    private fun getSubtitleByType(type: AssetEventType): String {
        return AlertEventDisplay.describeAssetEventType(type)
    }

    /**
     * Groups event types into four "passed" labels, for example SERVICE_KM and SERVICE_CALENDAR
     * share one. Any type not listed returns an empty string, leaving the cleared label blank.
     */
    private fun getClearedType(type: AssetEventType): String {
        val stringResolver = StringResolver.instance
        return when (type) {
            AssetEventType.DAMAGE_REPORT -> stringResolver.getStringOrEmpty(R.string.event_details_passed_issue_text)
            AssetEventType.PRE_CHECK, AssetEventType.INSPECTION_RESPONSE -> stringResolver.getStringOrEmpty(R.string.event_details_passed_precheck_text)
            AssetEventType.SERVICE_KM, AssetEventType.SERVICE_HOUR, AssetEventType.SERVICE_HOUR2, AssetEventType.SERVICE_CALENDAR -> stringResolver.getStringOrEmpty(R.string.event_details_passed_service_performed_text)
            AssetEventType.CAN_ERROR, AssetEventType.FLUCTUATING_CAN_ERROR, AssetEventType.MACHINE_FAULT, AssetEventType.ALERT -> stringResolver.getStringOrEmpty(R.string.event_details_passed_can_error_text)
            else -> ""
        }
    }

    /**
     * Does nothing while event is null. Otherwise it needs the event's type, start time and
     * criticality to be non-null, since each is read with a non-null assertion.
     */
    private fun setEventHeader() {
        event?.let {
            findViewById<TextView>(R.id.eventId)?.let {
                // For an id such as "ab12-cd34" this shows "ID: AB12".
                it.text = String.format("ID: %s", getEventId(event!!.id))
            }
            findViewById<TextView>(R.id.eventType)?.let {
                it.text = getSubtitleByType(event?.type!!)
            }
            findViewById<TextView>(R.id.eventTime)?.let {
                it.text = DateUtils.formatDateAndTime(event?.timeOn?.toEpochMilliseconds()!!)
            }
            AlertEventDisplay.showCriticality(
                this,
                findViewById(R.id.eventCriticality),
                event?.criticality!!
            )
            // The top container's background follows the same criticality as the badge above.
            findViewById<View?>(R.id.eventBodyTopContainer)?.let {
                it.background = AlertEventDisplay.getCriticalityDrawable(
                    this,
                    event?.criticality!!
                )
            }
        }
    }

    /**
     * The button only appears when the user's operations allow dismissing and the event is not
     * Resolved. Otherwise the container keeps its layout visibility.
     */
    private fun showDismissEventButton() {
        val user = AuthHelper.instance.user
        if (user.operations != null && user.operations?.canDismissEvents == true && event?.state != AssetEventState.Resolved) {
            event?.let {
                val theEvent = it
                findViewById<View>(R.id.dismissContainer).let {
                    it.findViewById<TextView>(R.id.dismissHelpText)
                        .let { helpText ->
                            helpText.text = if (theEvent.criticality === AssetCriticalityState.Critical) {
                                getString(if (theEvent.dismiss.dismissed) R.string.event_details_undismiss_help_text else R.string.event_details_dismiss_help_text)
                            } else {
                                getString(if (theEvent.dismiss.dismissed) R.string.event_details_undismiss_noncritical_help_text else R.string.event_details_dismiss_noncritical_help_text)
                            }
                        }
                    it.findViewById<TextView>(R.id.dismissButton).let { button ->
                        button.text = getString(
                            if (theEvent.dismiss.dismissed) R.string.event_details_general_undismiss_button_text else R.string.event_details_general_dismiss_button_text
                        )
                        button.setOnClickListener { dismissEvent(theEvent.id, theEvent.dismiss.dismissed) }
                    }
                    it.setVisible()
                }
            }
        }
    }

    /**
     * The listener decides what follows the job. Success leaves the screen through onBackPressed,
     * and failure keeps the user here with an error dialog.
     */
    private fun showUploadContainer() {
        uploadContainer?.show(
            3000,
            StringResolver.instance.getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text),
            object : CalbenexProgressIndicator.OnCallbackListener {
                override fun onJobDone(context: Context) {
                    this@BaseEventDetailActivity.onBackPressed()
                }

                override fun onJobFailed() {
                    DialogHelper.showMessageDialog(
                        this@BaseEventDetailActivity,
                        this@BaseEventDetailActivity.getString(R.string.general_error_title),
                        this@BaseEventDetailActivity.getString(R.string.general_error_failed_operation_text)
                    )
                }
            })
    }

    /**
     * Shows the cleared panel only for a non-null, inactive event. A null or still active event
     * hides it.
     */
    protected fun handleClearedState(event: Event?) {
        val clearedContainer = findViewById<View>(R.id.clearedContainer)
        if (event != null && !event.active) {
            findViewById<TextView>(R.id.clearedEventId).let {
                it.text = String.format("ID: %s", getEventId(event.id))
            }
            findViewById<TextView>(R.id.clearedEventTime).let {
                // Without an end time the text view is left as it was, not cleared.
                if (event.timeOff != null) {
                    it.text = DateUtils.formatDateAndTime(event.timeOff?.toEpochMilliseconds()!!)
                }
            }
            findViewById<TextView>(R.id.clearedEventType).let {
                // Needs a non-null type. Types outside getClearedType's groups show an empty
                // label.
                it.text = getClearedType(event.type!!)
            }
            findViewById<TextView>(R.id.clearedEventState).let {
                it.text =
                    StringResolver.instance.getStringOrEmpty(R.string.event_details_cleared_text).uppercase(Locale.getDefault())
            }
            // The animation is attached before the view becomes visible so the popup plays when it
            // appears.
            clearedContainer.animation = AnimationUtils.loadAnimation(this, R.anim.popup_show)
            clearedContainer.setVisible()
        } else {
            clearedContainer.setGone()
        }
    }

    /**
     * The loading view is hidden only on success. An error or a missing EVENT_ID extra leaves the
     * screen through onBackPressed.
     */
    protected fun loadEventData() {
        val loadingContainer = findViewById<View>(R.id.loadingContainer)
        loadingContainer.setVisible()
        // The asset id is read before the fetch because the success callback uses it for the cache
        // lookup. A missing ASSET_ID still loads the event.
        assetId = intent.getStringExtra("ASSET_ID")
        eventId = intent.getStringExtra("EVENT_ID")
        eventId?.let {
            GraphQlClient.getInstance().getEvent(
                it,
                object : GraphQlClient.OnDataFetchedCallback<Event>() {
                    override fun onSuccess(event: Event) {
                        // Must come first: showDismissEventButton, setEventHeader and the subclass
                        // read the field, not the callback parameter.
                        this@BaseEventDetailActivity.event = event
                        val cache = AppPreferences.getInstance()
                        // The asset comes from the local preferences cache, not from the network.
                        this@BaseEventDetailActivity.legacyModel =
                            cache.getCachedAssetById(this@BaseEventDetailActivity.assetId)
                        this@BaseEventDetailActivity.setupToolbar(
                            this@BaseEventDetailActivity.legacyModel,
                            this@BaseEventDetailActivity.event?.type
                        )
                        this@BaseEventDetailActivity.showDismissEventButton()
                        this@BaseEventDetailActivity.handleClearedState(this@BaseEventDetailActivity.event)
                        this@BaseEventDetailActivity.setEventHeader()
                        this@BaseEventDetailActivity.setEventData()
                        loadingContainer.setGone()
                    }

                    override fun onError(throwable: Throwable) {
                        this@BaseEventDetailActivity.onBackPressed()
                    }
                }
            )
        } ?: onBackPressed()
    }

    /**
     * If event is null the callback is never invoked. Otherwise runBlocking blocks the calling
     * thread until the request finishes, and an error is passed on as false.
     */
    protected fun resolveEvent(callback: (Boolean) -> Unit) {
        event?.let {
            runBlocking {
                GraphQlClientV3.resolveEvent(GraphQlClient.getInstance(), it.id, object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                    override fun onSuccess(success: Boolean) {
                        callback(success)
                    }

                    override fun onError(throwable: Throwable) {
                        callback(false)
                    }
                })
            }
        }
    }

    companion object {
        // Keeps only the part of the id before the first dash, upper-cased
        fun getEventId(eventId: String): String {
        // An empty id returns the text "NOT PRESENT", which is not upper-cased because it skips
        // that step.
        var formatedEventId: String
        if (!TextUtils.isEmpty(eventId)) {
            try {
                // Without a dash the whole id is kept, so "a1b2" becomes "A1B2", while "a1b2-c3"
                // also becomes "A1B2".
                formatedEventId = eventId.split("-")[0]
            } catch (ex: Exception) {
                formatedEventId = eventId
            }
            formatedEventId = formatedEventId.uppercase(Locale.getDefault())
        } else {
            formatedEventId = "NOT PRESENT"
        }
        return formatedEventId
    }
    }
}
