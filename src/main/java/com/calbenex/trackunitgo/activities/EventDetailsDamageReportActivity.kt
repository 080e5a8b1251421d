/*
 * Shows the details of a damage-report event and lets the user resolve or edit it. setEventData
 * fills the views from the inherited event and caches the title, description, images and
 * criticality in the tmp fields, which the edit button forwards to the edit screen. Resolving goes
 * from the confirm dialog to a progress indicator, then to solveIt's PUT request, whose observer
 * reports success or failure back to that indicator. onCreate must assign uploadContainer before
 * any of this runs; otherwise the indicator calls are skipped by the null-safe calls.
 */
package com.calbenex.trackunitgo.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.OnApiClient
import com.calbenex.trackunitgo.services.request.DamageReportUpdateRequest
import com.calbenex.trackunitgo.services.response.DamageReportUpdateResponse
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgoappshared.apollo.models.AssetCriticalityState
import com.calbenex.trackunitgoappshared.apollo.models.IssueState
import com.calbenex.trackunitlib.widgets.CalbenexPagerAdapter
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import app.binding.DamageReportItemBinding
import app.binding.EventDetailsDamageReportBinding
import app.common.ActionRunner
import app.common.ActivityNavigator
import app.common.DateUtils
import app.common.DialogHelper
import app.common.ImageLoader
import app.common.StringResolver
import java.util.Locale

class EventDetailsDamageReportActivity : BaseEventDetailActivity() {
    override val screenName: PageType
        get() = PageType.EventDetailsDamageReport

    private lateinit var binding: EventDetailsDamageReportBinding

    // temporary attributes, passed to editactivity
    private var tmpCritical: Boolean = false
    private var tmpMachineId: Int = 0
    private var tmpTitle: String = ""
    private var tmpState: Int = 0
    private var tmpDescription: String = ""
    /**
     * Replaced with a copy of the report's imageUrls in setEventData and stays empty when the
     * report has none; both the edit screen and the resolve request send this list.
     */
    private var tmpImages: ArrayList<String> = ArrayList()

    /**
     * Reports the request's failure to the indicator shown in didConfirm, which then calls its
     * onJobFailed; does nothing if uploadContainer is null.
     */
    private fun onErrorState() {
        uploadContainer?.setJobFailed(StringResolver.instance.getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
    }

    /**
     * Reports the request's success to the indicator shown in didConfirm, which then calls its
     * onJobDone and closes the screen.
     */
    private fun onSuccessState() {
        uploadContainer?.setJobDone(StringResolver.instance.getStringOrEmpty(R.string.progress_indicator_labels_success_text))
    }

    /**
     * position is the pager page that was tapped, so the gallery opens on the same image.
     */
    private fun openGallery(imageUrls: List<String>, position: Int) {
        ActivityNavigator.openGallery(this@EventDetailsDamageReportActivity, ArrayList(imageUrls), position)
    }

    private fun showConfirmDialog() {
        DialogHelper.showConfirmCancelDialog(
            context = this@EventDetailsDamageReportActivity,
            title = StringResolver.instance.getStringOrEmpty(R.string.event_details_issue_solve_dialog_title),
            message = StringResolver.instance.getStringOrEmpty(R.string.event_details_issue_solve_dialog_message),
            negativeText = getString(R.string.general_no),
            positiveText = getString(R.string.general_yes),
            dialogDismissedListener = object : DialogHelper.DialogCallback {
                override fun didShow() {
                    // intentionally empty
                }

                override fun didCancel() {
                    // intentionally empty
                }

                override fun didConfirm() {
                    AnalyticsTracker.track(ScreenName.EventDetailsDamageReport, EventName.EventDetailsDamageReportCloseClicked, null)
                    // The indicator is shown before solveIt starts the request, so the later
                    // setJobDone or setJobFailed reach a visible indicator. Success closes the
                    // screen through onBackPressed; failure keeps the screen and shows an error
                    // dialog.
                    uploadContainer?.show(3000, StringResolver.instance.getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text), object : CalbenexProgressIndicator.OnCallbackListener {
                        override fun onJobDone(parentCallingContext: Context) {
                            onBackPressed()
                        }

                        override fun onJobFailed() {
                            DialogHelper.showMessageDialog(
                                context = this@EventDetailsDamageReportActivity,
                                title = getString(R.string.general_error_title),
                                message = getString(R.string.general_error_failed_operation_text)
                            )
                        }
                    })
                    solveIt()
                }
            }
        )
    }

    /**
     * Sends the resolve request only when both the event and its timeOn exist; otherwise nothing
     * is sent and the indicator never gets a done or failed result. The event id is sent both in
     * the path and in the body, and the time is formatted in UTC. Criticality is encoded as 99 for
     * Critical and 0 for anything else, so a critical event sends 99.
     */
    private fun solveIt() {
        val localEvent = event
        val localTimeOn = localEvent?.timeOn
        if (localEvent != null && localTimeOn != null) {
            ActionRunner.executeWithListener(
                "Update Issue",
                OnApiClient.getInstance().service.putDamageReport(
                    localEvent.id,
                    DamageReportUpdateRequest(
                        localEvent.id,
                        tmpTitle,
                        localEvent.desc.orEmpty(),
                        DateUtils.formatMillisUtc(localTimeOn.toEpochMilliseconds()),
                        if (localEvent.criticality == AssetCriticalityState.Critical) 99 else 0,
                        // index of IssueState.RESOLVED in the state list
                        2,
                        tmpImages.toTypedArray()
                    )
                ),
                object : ActionRunner.ActionObserver<DamageReportUpdateResponse>() {
                    override fun onNext(result: DamageReportUpdateResponse) {
                        onSuccessState()
                    }

                    override fun onError(throwable: Throwable) {
                        onErrorState()
                    }
                }
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The data is reloaded only when the request code is 1981 and the result code is 1; any
        // other result leaves the shown data unchanged.
        if (requestCode == 1981 && resultCode == 1) {
            loadEventData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EventDetailsDamageReportBinding.inflate(layoutInflater).apply {
            setContentView(root)

            // Inside apply, the bare uploadContainer is the binding's view, so the qualified this
            // is needed to store it in the activity's field.
            this@EventDetailsDamageReportActivity.uploadContainer = uploadContainer
        }

        loadEventData()
    }

    /**
     * Besides filling the views, this refreshes the tmp fields that the edit button and solveIt
     * read, so they follow each reload.
     */
    override fun setEventData() {
        tmpDescription = event?.desc.orEmpty()
        tmpTitle = event?.details?.onDamageReportEvent?.title.orEmpty()
        tmpCritical = (event?.criticality == AssetCriticalityState.Critical)

        with (binding) {
            severity.text = (if (event?.criticality == AssetCriticalityState.Critical) {
                getString(R.string.general_yes)
            } else {
                getString(R.string.general_no)
            }).uppercase(Locale.getDefault())
            // If there is no timeOn, the date text is set to null.
            createdDateTime.text = event?.timeOn?.let { DateUtils.formatDateAndTime(it.toEpochMilliseconds()) }


            statusLabel.text = getString(R.string.event_details_issue_status_text)

            description.text = event?.desc
            // The container is hidden only when desc is null; an empty description still shows it.
            descriptionContainer.setVisibility(event?.desc != null)

            // An issue-event title is shown first. A non-empty damage-report title, set further
            // below, overwrites it.
            event?.details?.onIssueEvent?.title?.takeIf { !it.isNullOrEmpty() }?.apply {
                damagereportTitle.text = this
                titleContainer.setVisible()
            }
            event?.details?.onDamageReportEvent?.also { damageReport ->
                reportedBy.text = damageReport.reportedBy

                damagereportTitle.takeIf { !damageReport.title.isNullOrEmpty() }?.apply {
                    damagereportTitle.text = damageReport.title
                    titleContainer.setVisible()
                }
                // The status is matched case-insensitively against the four states. If the status
                // is null or unmatched, the index is -1.
                val stateIndex = listOf(
                    IssueState.OPEN,
                    IssueState.IN_PROGRESS,
                    IssueState.RESOLVED,
                    IssueState.UNKNOWN__
                ).indexOfFirst {
                    it.rawValue.lowercase(Locale.ROOT) == damageReport.status?.rawValue?.lowercase(Locale.ROOT)
                }
                // Both UNKNOWN__ (index 3) and no match (-1) fall back to array entry 0. A status
                // matching IN_PROGRESS gives index 1 and shows entry 1.
                statusValue.text = resources.getStringArray(R.array.damage_report_states)[
                    if (stateIndex == 3 || stateIndex < 0) 0 else stateIndex
                ]
                damageReport.imageUrls?.let { imageUrls ->
                    tmpImages = ArrayList(imageUrls)
                    with(loadingViewPager) {
                        adapter = CalbenexPagerAdapter(this@EventDetailsDamageReportActivity, imageUrls, R.layout.viewpager_damagereport_detail_image) { view, item, position ->
                            DamageReportItemBinding.bind(view).apply {
                                ImageLoader.load(this@EventDetailsDamageReportActivity, damageReportImage, item)
                                view.setOnClickListener { openGallery(imageUrls, position) }
                            }
                        }
                        // The pager is sized to a 4:3 ratio using integer division. For example, a
                        // width of 1080 gives 1080 / 4 * 3 = 810, and 1081 also gives 810.
                        layoutParams?.height = screenWidth / 4 * 3
                        requestLayout()
                    }
                    // The page dots appear only for two or more images. An empty list still gets
                    // an adapter, but the dots are hidden.
                    if (imageUrls.size > 1) {
                        tabDots.setupWithViewPager(loadingViewPager, true)
                        tabDots.setVisible()
                    } else {
                        tabDots.setGone()
                    }

                } ?: run {
                    tabDots.setGone()
                }

            }

            // The resolve button is configured only when canResolveIssue is true. Otherwise it
            // keeps its layout defaults. It is shown and activated only for an active event.
            AuthHelper.instance.user.operations?.canResolveIssue?.takeIf { it }?.apply {
                resolveButton.apply {
                    resolveButton.setVisibility(event?.active == true)
                    isActivated = event?.active == true
                    setSafeClickListener {
                        showConfirmDialog()
                    }
                }
            }

            // The edit button is configured only when canUpdateIssue is true, and it is shown only
            // for an active event. It forwards the tmp values cached at the top of setEventData.
            AuthHelper.instance.user.operations?.canUpdateIssue?.takeIf { it }?.apply {
                binding.toolbarBinding.editButton.apply {
                    setVisibility(event?.active == true)
                    setOnClickListener {
                        AnalyticsTracker.track(ScreenName.EventDetailsDamageReport, EventName.DamageReportEditClicked, null)
                        // tmpMachineId and tmpState keep their default values here,
                        // because setEventData never assigns them.
                        ActivityNavigator.openDamageReportWithDetails(
                            this@EventDetailsDamageReportActivity,
                            tmpMachineId,
                            event?.id,
                            tmpTitle,
                            tmpDescription,
                            tmpImages,
                            tmpCritical,
                            tmpState
                        )
                    }
                }
            }
        }
    }
}
