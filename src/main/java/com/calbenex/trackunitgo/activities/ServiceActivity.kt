/*
 * Shows one classic unit service with its recent approvals and lets a permitted user approve it.
 * With "EVENT_ID" onCreate calls loadEventData, and setEventData binds the event once it is held
 * in event. Otherwise onCreate parses the service from the intent extra. Both paths fill
 * mServiceType and mServiceId and then call setFields, which requests the approved services and
 * shows the approve section only when approval is allowed. approve sends the typed values and the
 * device position, drives the progress indicator, and closes the screen on success.
 */
package com.calbenex.trackunitgo.activities

import android.content.Context
import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import app.binding.ActivityServiceBinding
import app.common.AppPreferences
import app.common.DialogHelper
import app.common.LocationProvider
import app.common.NotificationType
import app.common.ServiceIntervalType
import app.common.StringResolver
import com.calbenex.net.graphql.type.ServiceType
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getApprovedUnitServices
import com.calbenex.trackunitgo.services.GraphQlClientV2.approveUnitService
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.ApprovedServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.CoordinateViewModel
import com.calbenex.trackunitgo.views.ServiceItemView
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import com.google.gson.Gson

/**
 * A classic (unit) service: its schedule, the last approvals, and approving it with the value of
 * the next service and a warning. Opened from the services widget (the service as JSON in
 * "GSON_PAYLOAD"; its unit is the asset) or from a service event ("ASSET_ID" and "EVENT_ID").
 */
class ServiceActivity : BaseEventDetailActivity() {

    override val screenName: PageType
        get() = PageType.ServiceDetails

    /**
     * Inflated first in onCreate. Every listener and callback below reads it, so none may run
     * before onCreate.
     */
    private lateinit var binding: ActivityServiceBinding

    /**
     * Id of the service to approve, as returned by the service item view's bind call. While it is
     * null, setFields hides the approve section and approve returns at once.
     */
    private var mServiceId: String? = null
    /**
     * Interval type of the service, taken from the payload's service_type or from the event's
     * type. While it is null, loadApprovedServices sends no request.
     */
    private var mServiceType: ServiceIntervalType? = null

    /**
     * Opens the expanded note overlay with the tapped note's text. The close button wired in
     * onCreate hides it again.
     */
    private val noteListener = object : ServiceItemView.ServiceNoteListener {
        override fun onServiceNoteClicked(serviceNote: String?) {
            AnalyticsTracker.track(ScreenName.ServiceDetails, EventName.ServiceDetailsNoteClicked, null)
            binding.serviceNoteBinding.serviceNoteExpandedText.text = serviceNote
            binding.serviceNoteBinding.root.setVisible()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityServiceBinding.inflate(layoutInflater)
        setContentView(binding.root)
        uploadContainer = binding.uploadContainer
        binding.serviceNoteBinding.serviceNoteExpandedClose.setOnClickListener { binding.serviceNoteBinding.root.setGone() }

        // An intent carrying both extras is treated as an event, and the payload is then ignored.
        if (intent.hasExtra("EVENT_ID")) {
            loadEventData()
        } else {
            val service = intent.getStringExtra("GSON_PAYLOAD")?.let { Gson().fromJson(it, AssetServiceViewModel::class.java) }
            // Without a payload there is nothing to show, so the screen closes. The return keeps
            // the rest of onCreate from running on a closing activity.
            if (service == null) {
                onBackPressed()
                return
            }
            assetId = AssetViewModel.machineIdToAssetId(service.unit_id?.toIntOrNull())
            mServiceType = ServiceIntervalType.fromKey(service.service_type)
            // The notification type's ordinal is passed only when the interval type is known;
            // otherwise the toolbar gets null.
            setupToolbar(AppPreferences.getInstance().getCachedAssetById(assetId), mServiceType?.let { NotificationType.fromServiceIntervalType(it).ordinal })
            mServiceId = binding.serviceItemView.bindService(service, noteListener)
            binding.eventTopDateContainer.setGone()
            setFields()
        }
    }

    override fun setEventData() {
        event?.let {
            // Does nothing until event is set.
            mServiceType = ServiceIntervalType.fromAssetEventType(it.type)
            mServiceId = binding.serviceItemView.bindEvent(it, noteListener)
            binding.eventTopDateContainer.setVisible()
            setFields()
        }
    }

    /**
     * Called last on both paths because it reads mServiceId and mServiceType, which each path
     * fills first.
     */
    private fun setFields() {
        loadApprovedServices()
        // Approving needs the permission and an active service; a resolved event only shows its history.
        val canApprove = AuthHelper.getInstance().user.operations?.canApproveServiceClassic == true &&
                mServiceId != null && event?.active != false
        // On the widget path event is null, so event?.active is null and only the permission and
        // the id decide.
        binding.planServiceContainer.setVisibility(canApprove)
        binding.approveButton.isActivated = canApprove
        // The listener is set even when approval is not allowed. approve itself still checks
        // mServiceId and the due text.
        binding.approveButton.setOnClickListener { approve() }
    }

    private fun loadApprovedServices() {
        // Returns without a request when either the asset id or the interval type is missing,
        // leaving the container as the layout has it. The GraphQL service type is looked up by the
        // upper-cased name of the interval type.
        val assetId = assetId ?: return
        val type = mServiceType ?: return
        GraphQlClient.getInstance().getApprovedUnitServices(assetId, ServiceType.safeValueOf(type.toString().uppercase()), 0, 3,
            object : GraphQlClient.OnDataFetchedCallback<List<ApprovedServiceViewModel>>() {
                override fun onSuccess(result: List<ApprovedServiceViewModel>) {
                    binding.approvedServicesView.setItems(result)
                    // An empty result hides the container just as a failed request does.
                    binding.approvedServiceContainer.setVisibility(result.isNotEmpty())
                }

                override fun onError(t: Throwable) {
                    binding.approvedServiceContainer.setGone()
                }
            })
    }

    /**
     * Goes ahead only with a service id and a non-blank next-service value. The indicator is shown
     * before the request, so its callbacks are in place when the answer comes.
     */
    private fun approve() {
        val serviceId = mServiceId ?: return
        val nextService = binding.dueText.text?.toString().orEmpty()
        if (nextService.isBlank()) {
            DialogHelper.showMessageDialog(this, getString(R.string.general_error_title), getString(R.string.general_error_message))
            return
        }
        AnalyticsTracker.track(ScreenName.ServiceDetails, EventName.ServiceDetailsApproveClicked, null)
        binding.uploadContainer.setMax(1)
        binding.uploadContainer.show(
            3000,
            StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text),
            object : CalbenexProgressIndicator.OnCallbackListener {
                override fun onJobDone(context: Context) {
                    onBackPressed()
                }

                override fun onJobFailed() {
                    DialogHelper.showMessageDialog(
                        this@ServiceActivity,
                        getString(R.string.general_error_title),
                        getString(R.string.general_error_failed_operation_text)
                    )
                }
            })
        // The device's position is sent along with the approval, when there is one.
        val coordinateJson = LocationProvider.getLastLocation()?.let { Gson().toJson(CoordinateViewModel(it.latitude, it.longitude)) }
        // coordinateJson is null when there is no last location. The reminder is sent as an empty
        // string when its field is empty.
        GraphQlClient.getInstance().approveUnitService(serviceId, nextService, binding.remindText.text?.toString().orEmpty(), coordinateJson,
            object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    // A false answer is turned into an error, so a refused approval ends in the
                    // same failure state as a failed request.
                    if (result) {
                        binding.uploadContainer.incrementProgress()
                        binding.uploadContainer.setJobDone(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_success_text))
                    } else {
                        onError(Exception("Service not approved"))
                    }
                }

                override fun onError(t: Throwable) {
                    binding.uploadContainer.setJobFailed(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
                }
            })
    }
}
