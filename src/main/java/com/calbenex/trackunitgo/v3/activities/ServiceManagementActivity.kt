/*
 * Shows one planned service for an asset and lets a permitted user resolve it as performed or
 * skipped. The intent opens the screen in one of two ways: an event id, where setEventData fetches
 * the asset's service plans and picks the matching one, or a JSON payload that is parsed directly.
 * Both paths end in setServicePlanData followed by setFields, which loads the documents section
 * and the historic services section. Resolving goes from the approve fragment in an anchored
 * bottom sheet to a confirmation dialog, then to submitServiceRegistration, which reports progress
 * in uploadContainer. Photos and files picked for the resolution are added to the approve
 * fragment's list before they upload, then swapped for the server's id or removed if the upload
 * fails.
 */
package com.calbenex.trackunitgo.v3.activities

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import app.binding.ServiceManagementBinding
import app.common.AppPreferences
import app.common.BottomSheetStateHelper
import app.common.BroadcastSender
import app.common.DialogHelper
import app.common.FilePicker
import app.common.ImagePicker
import app.common.NotificationType
import app.common.PermissionHelper
import app.common.ServiceIntervalType
import app.common.StringResolver
import app.graphql.operations.UploadServiceDocumentMutation
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.BaseEventDetailActivity
import com.calbenex.trackunitgo.services.DownloadReceiver
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClient.OnDataFetchedCallback
import com.calbenex.trackunitgo.services.GraphQlClientV2.uploadServiceDocument
import com.calbenex.trackunitgo.services.GraphQlClientV2.serviceRegistration
import com.calbenex.trackunitgo.services.GraphQlClientV2.getServiceDocuments
import com.calbenex.trackunitgo.services.GraphQlClientV2.getHistoricalServices
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetServicePlans
import com.calbenex.trackunitgo.v3.fragments.servicemanagement.ServiceManagementApproveFragment
import com.calbenex.trackunitgo.v3.fragments.servicemanagement.ServiceManagementHistoricDetailsFragment
import com.calbenex.trackunitgo.v3.helpers.AnchorSheetBehavior
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.add
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import com.calbenex.trackunitgo.v3.viewmodels.HistoricalServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.ServiceDocumentViewModel
import com.calbenex.trackunitgo.v3.views.ServicePlanDocumentsView
import com.calbenex.trackunitgo.v3.views.ServicePlanHistoricalServicesView
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import java.util.UUID
import logging.Logger

/**
 * Acts as the listener for the historic details fragment and the approve fragment, so those
 * fragments call back into this activity to resolve, close, upload or take pictures.
 */
class ServiceManagementActivity : BaseEventDetailActivity(),
    ServiceManagementHistoricDetailsFragment.ServiceManagementHistoricDetailsListener,
    ServiceManagementApproveFragment.ServiceManagementApproveListener {

    /**
     * Inflated in onCreate; touching it before then throws because it is lateinit.
     */
    private lateinit var binding: ServiceManagementBinding

    /**
     * Comes from the plan's serviceType on the payload path and from the event type on the event
     * path; it only feeds the toolbar's notification type.
     */
    private var mServiceType: ServiceIntervalType? = null

    /**
     * Plan shown on screen. It stays null until the payload is parsed or the plan fetch succeeds,
     * and most methods quietly do nothing while it is null.
     */
    private var mServicePlan: AssetServicePlanViewModel? = null

    /**
     * Copied from the plan in setServicePlanData and used as the key for the documents request.
     * Historic services use plannedServiceId instead.
     */
    private var mServicePlanId: String? = null

    /**
     * Set only once the approve fragment reports that its view exists. onBackPressed uses it to
     * collapse the sheet before leaving.
     */
    private var mApproveDrawer: AnchorSheetBehavior<*>? = null

    /**
     * Kept so that upload callbacks can add, replace or remove entries in the fragment's document
     * list. While it is null, uploads still run but no list is updated.
     */
    private var mServiceManagementApproveFragment: ServiceManagementApproveFragment? = null

    /**
     * System back passes canCall=false, so one press takes only one step back.
     */
    override fun onBackPressed() {
        onBackPressed(false)
    }

    /**
     * Priority order is: an expanded approve drawer collapses, otherwise an open full-screen
     * fragment hides, otherwise the base back runs. canCall=true also runs the base back
     * afterwards; a finished registration uses this to leave the screen even when the drawer is
     * open.
     */
    fun onBackPressed(canCall: Boolean) {
        when {
            BottomSheetStateHelper.isExpanded(mApproveDrawer) -> BottomSheetStateHelper.collapse(mApproveDrawer)
            mFullScreenFragment != null -> hideFullScreenFragment {}
            else -> super.onBackPressed()
        }

        if (canCall) {
            super.onBackPressed()
        }

    }

    /**
     * Fetches a preview of past services for this asset and planned service. The section is hidden
     * when the user lacks the historical visibility flag, when either id is missing, when the
     * request fails, or when the result is empty.
     */
    private fun loadHistoricServices() {

        if (AuthHelper.getInstance().user.visibility?.showServicesHistorical == true) {

            val assetId: String? = this.assetId
            val servicePlanId: String? = mServicePlan?.plannedServiceId

            if (assetId == null || servicePlanId == null) {
                binding.serviceHistoricalView.setGone()
            } else {
                // Requests offset 0 and count 3, so at most the three entries returned first are
                // shown as a preview.
                val count = 3
                GraphQlClient.getInstance().getHistoricalServices(assetId, servicePlanId, 0, count, object : OnDataFetchedCallback<List<HistoricalServiceViewModel>>() {
                        override fun onSuccess(result: List<HistoricalServiceViewModel>) {

                            // The view gets the plan together with the list. A click records
                            // analytics and opens the full-screen detail fragment.
                            binding.serviceHistoricalView.dataLoaded(mServicePlan, result, object : ServicePlanHistoricalServicesView.ServicePlanHistoricalServicesListener {
                                override fun onServiceClicked(historicalServiceViewModel: HistoricalServiceViewModel) {
                                    AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementHistoricServiceClicked, null)
                                    openServicePlanHistoricDetails(historicalServiceViewModel)
                                }
                            })
                            // An empty result hides the section, so no empty header appears.
                            binding.serviceHistoricalView.setVisibility(result.isNotEmpty())
                        }

                        override fun onError(t: Throwable) {
                            // Unlike the documents request, a failure here is also shown to the
                            // user as a snack bar before the section hides.
                            showSnackBar(ex = t)

                            binding.serviceHistoricalView.setGone()
                        }
                    }
                )
            }
        } else {
            binding.serviceHistoricalView.setGone()
        }

    }

    /**
     * Loads the plan's documents, keyed by mServicePlanId. A null id hides the section without
     * sending a request. On success the section is shown even for an empty list, and on error it
     * hides silently.
     */
    private fun loadServiceDocuments() {

        mServicePlanId?.let {
            GraphQlClient.getInstance().getServiceDocuments(it, object : OnDataFetchedCallback<List<ServiceDocumentViewModel>>() {
                    override fun onSuccess(result: List<ServiceDocumentViewModel>) {

                        binding.serviceDocumentsView.dataLoaded(result, object : ServicePlanDocumentsView.ServicePlanDocumentsListener {
                            override fun onServiceDocumentClicked(serviceDocument: ServiceDocumentViewModel) {
                                AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementDocumentDownloadClicked, null)
                                // Goes through downloadServiceDocument, which handles the
                                // permission before downloading.
                                downloadServiceDocument(serviceDocument)
                            }

                            override fun onServiceDocumentDeleteClicked(serviceDocument: ServiceDocumentViewModel) {
                                AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementDocumentDeleteClicked, null)

                            }
                        })
                        binding.serviceDocumentsView.setVisible()
                    }

                    override fun onError(t: Throwable) {
                        binding.serviceDocumentsView.setGone()
                    }
                })
        } ?: binding.serviceDocumentsView.setGone()
    }

    /**
     * Payload path. Any exception thrown while parsing or filling the screen sends the user back.
     * A null payload makes Gson return null, which setServicePlanData also answers by going back.
     */
    private fun loadServiceManagement() {
        try {
            val gsonPayload = intent.getStringExtra("GSON_PAYLOAD")
            mServicePlan = Gson().fromJson(gsonPayload, AssetServicePlanViewModel::class.java)
            // Must run before setFields, because setFields reads mServicePlan and loads by the ids
            // this call copies into the activity.
            setServicePlanData()
            setFields(true)
        } catch (e: Exception) {
            onBackPressed()
        }
    }

    /**
     * The non-null assertion holds because the resolve button is wired only when the plan is
     * resolvable, which needs a non-null plan. The drawer behaviour is attached later, in
     * onServiceManagementApproveViewCreated.
     */
    private fun openApproveSheet() {
        AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementResolveClicked, null)
        val fragment = ServiceManagementApproveFragment.newInstance(mServicePlan!!)
        supportFragmentManager.add(R.id.approveFragmentContainer, fragment, null, null, true)
        mServiceManagementApproveFragment = fragment
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setFields(isActive: Boolean) {

        val user = AuthHelper.getInstance().user

        if (isActive && mServicePlan?.isResolvable == true && user.operations?.canApproveService == true) {

            binding.resolveButton.setOnClickListener { openApproveSheet() }
            binding.resolveButton.isActivated = true

            binding.approveButtonContainer.setVisible()

            // The background swallows touches while the approve sheet is shown
            binding.drawerViewBackground.setOnTouchListener { _, _ -> false }
            binding.drawerViewBackground.setOnClickListener {}

        } else {
            binding.approveButtonContainer.setGone()
        }

        loadServiceDocuments()
        loadHistoricServices()

    }

    /**
     * Copies the plan's asset id, service type and plan id into activity state, shows the plan
     * card, hides the not-allowed message and sets up the toolbar. A null plan, such as an event
     * with no matching plan, leaves the screen instead.
     */
    private fun setServicePlanData() {
        mServicePlan?.let { plan ->

            assetId = plan.assetId

            mServiceType = ServiceIntervalType.fromServiceIntervalKind(plan.serviceType)

            mServicePlanId = plan.servicePlanId

            val servicePlanItemView = binding.servicePlanItem
            servicePlanItemView.setVisible()
            binding.notAllowedToViewServiceContainer.setGone()

            servicePlanItemView.setData(plan, null)

            // The toolbar uses the cached asset for this assetId and the ordinal of the
            // notification type mapped from mServiceType.
            legacyModel = AppPreferences.getInstance().getCachedAssetById(assetId)
            setupToolbar(legacyModel, NotificationType.fromServiceIntervalType(mServiceType).ordinal)

        } ?: onBackPressed()
    }

    /**
     * The spinner shows first. Below Android 12 it is hidden here only when permission is denied;
     * otherwise onDataSyncChanged hides it. Permission is requested again for every download.
     */
    override fun downloadServiceDocument(serviceDocument: ServiceDocumentViewModel) {
        binding.serviceDocumentsView.showProgressSpinner()
        mPermissionHelper = PermissionHelper(this, PermissionHelper.PermissionRequest.REQUEST_STORAGE_PERMISSION, object : PermissionHelper.PermissionResultListener {
            override fun onPermissionRequestResult(granted: Boolean) {
                fun startDownload() {
                    // The document path is parsed as a URI, and the document name becomes the file
                    // name.
                    DownloadReceiver.downloadFile(this@ServiceManagementActivity, Uri.parse(serviceDocument.path), serviceDocument.name)
                }

                // From Android 12 on the download starts without the storage permission
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    if (granted) {
                        startDownload()
                    } else {
                        binding.serviceDocumentsView.hideProgressSpinner()
                    }
                } else {
                    startDownload()
                }
            }
        })

    }

    /**
     * Reports this screen as the service details page.
     */
    override val screenName: PageType? get() = PageType.ServiceDetails

    /**
     * Every result is passed to ImagePicker. Only request code 7533 with RESULT_OK is also passed
     * to FilePicker, and both routes lead to uploadServiceDocument.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImagePicker.onActivityResult(this, requestCode, resultCode, data, object : ImagePicker.PickerCallback {
            override fun onImageTaken(path: String, imageUrl: String?) {

                // The file name is the last path segment, so "/dir/photo.jpg" gives "photo.jpg".
                // The random UUID is a placeholder id until the upload returns the server's id.
                val splitPath = path.split("/")
                val name = splitPath.last()
                val id = UUID.randomUUID().toString()

                uploadServiceDocument(ServiceDocumentViewModel(id, name, path, true))

            }

            override fun onFail(t: Throwable) {
                ExceptionHelper.logException(t)
            }

        })

        // Result of the file picker
        if (requestCode == 7533 && resultCode == RESULT_OK) {
            FilePicker.onActivityResult(this, requestCode, resultCode, data, object : FilePicker.FilePickerListener {
                override fun onFileSelected(type: String, name: String, path: String) {

                    // This random id is also a placeholder that uploadServiceDocument replaces
                    // when the upload succeeds.
                    val id = UUID.randomUUID().toString()

                    uploadServiceDocument(ServiceDocumentViewModel(id, name, path, true))
                }

                override fun onFail(t: Throwable) {
                    Logger.d(t)
                }
            })

        }
    }

    /**
     * uploadContainer is assigned before loading so that submitServiceRegistration can find it.
     * EVENT_ID wins when both extras are present, and an intent with neither leaves the screen.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ServiceManagementBinding.inflate(layoutInflater)
        setContentView(binding.root)

        uploadContainer = binding.uploadContainer

        when {
            intent.hasExtra("EVENT_ID") -> loadEventData()
            intent.hasExtra("GSON_PAYLOAD") -> loadServiceManagement()
            else -> onBackPressed()
        }

    }

    /**
     * Ignores dataType and clears both spinners: the one in the documents section and the one in
     * the historic details fragment if that fragment is open.
     */
    override fun onDataSyncChanged(dataType: Int) {
        binding.serviceDocumentsView.hideProgressSpinner()
        (mFullScreenFragment?.fragment as? ServiceManagementHistoricDetailsFragment)?.hideProgressSpinner()
    }

    /**
     * The approve fragment calls this with the chosen outcome. Only confirming the dialog submits;
     * cancelling just records analytics. A null plan name replaces "%@" with an empty string.
     */
    override fun onResolveServiceManagement(isSkipped: Boolean, note: String?, documents: List<ServiceDocumentViewModel>?) {
        AnalyticsTracker.trackEvent(ScreenName.ServiceManagement,
            if (isSkipped) EventName.ServiceDetailsSkippedClicked else EventName.ServiceDetailsPerformedClicked,
            null)
        DialogHelper.showConfirmCancelDialog(
            this,
            getString(R.string.service_management_resolve_dialog_title),
            // "%@" in the message stands for the planned service name
            getString(if (isSkipped) R.string.service_management_resolve_dialog_skip else R.string.service_management_resolve_dialog_performed).replace(
                "%@",
                mServicePlan?.plannedServiceName ?: ""
            ),
            getString(R.string.general_cancel),
            getString(R.string.general_yes),
            object : DialogHelper.DialogCallback {
                override fun didShow() {
                }

                override fun didConfirm() {
                    AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementResolveConfirmClicked, null)
                    submitServiceRegistration(isSkipped, note, documents)
                }

                override fun didCancel() {
                    AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementResolveCancelClicked, null)
                }
            })
    }

    /**
     * Uses the same back logic, so an expanded drawer collapses rather than the screen closing.
     */
    override fun onServiceManagementApproveViewClose() {
        AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementResolveCloseClicked, null)
        onBackPressed()
    }

    /**
     * Attaches an anchor-sheet behaviour to the approve container. The background fades in on
     * states 3 and 6 and fades out on state 4. The sheet is expanded at once and dragging is
     * disabled, so only the close button, back or resolving dismisses it.
     */
    override fun onServiceManagementApproveViewCreated(height: Int) {
        val behavior = AnchorSheetBehavior.from(binding.approveServiceDrawer.approveContainer)
        behavior.setAnchorSheetCallback(object : AnchorSheetBehavior.AnchorSheetCallback {
            override fun onSlide(
                view: View,
                slideOffset: Float,
            ) {
            }

            override fun onStateChanged(
                bottomSheet: View,
                newState: Int,
            ) {
                if (newState == 3 || newState == 6) {
                    binding.drawerViewBackground.animateFadeIn()
                }

                if (newState == 4) {
                    binding.drawerViewBackground.animateFadeOut()
                }
            }

        })

        BottomSheetStateHelper.expand(behavior)
        behavior.disableDragging()
        // Stored last so that onBackPressed sees the behaviour only after it is fully configured.
        mApproveDrawer = behavior
    }

    /**
     * The picture result arrives in onActivityResult through ImagePicker. A denied permission does
     * nothing.
     */
    override fun onServiceManagementTakePicture() {
        AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementImageUploadClicked, null)
        mPermissionHelper = PermissionHelper(this, PermissionHelper.PermissionRequest.REQUEST_CAMERA_PERMISSION, object : PermissionHelper.PermissionResultListener {
            override fun onPermissionRequestResult(granted: Boolean) {
                if (granted) {
                    ImagePicker.pickFromActivity(this@ServiceManagementActivity, false)
                }
            }
        })

    }

    /**
     * Needs the combined camera and storage permission before opening the picker; a denial does
     * nothing.
     */
    override fun onServiceManagementUploadFile() {
        AnalyticsTracker.trackEvent(ScreenName.ServiceManagement, EventName.ServiceManagementDocumentUploadClicked, null)
        mPermissionHelper = PermissionHelper(this, PermissionHelper.PermissionRequest.REQUEST_CAMERA_AND_STORAGE_PERMISSION, object : PermissionHelper.PermissionResultListener {
            override fun onPermissionRequestResult(granted: Boolean) {
                if (granted) {
                    FilePicker.openFilePicker(this@ServiceManagementActivity)
                }
            }
        })
    }

    /**
     * Does nothing without a plan. The detail fragment gets both the plan and the chosen past
     * service.
     */
    fun openServicePlanHistoricDetails(historicalService: HistoricalServiceViewModel) {
        mServicePlan?.let { servicePlan ->
            showFullScreenFragment(ServiceManagementHistoricDetailsFragment.newInstance(servicePlan, historicalService), R.id.fragmentContainer, false, true) {}
        }
    }

    /**
     * Event path. This runs only when the event carries service management details and the user
     * may see services. The asset id falls back from the planned service's id to the activity's
     * id. The event's active flag decides whether resolving is offered.
     */
    override fun setEventData() {
        mServiceType = ServiceIntervalType.fromAssetEventType(event?.type)

        event?.details?.onServiceManagementEvent?.let { plannedService ->
            if (AuthHelper.getInstance().user.visibility?.showServices == true) {
                val assetId = plannedService.assetId ?: (this.assetId ?: "")
                GraphQlClient.getInstance().getAssetServicePlans(assetId, object : OnDataFetchedCallback<List<AssetServicePlanViewModel>>() {
                        override fun onSuccess(result: List<AssetServicePlanViewModel>) {

                            // Needs both ids to match. No match gives null, and setServicePlanData
                            // then leaves the screen.
                            mServicePlan = result.firstOrNull {
                                it.servicePlanId == plannedService.servicePlanId
                                        && it.plannedServiceId == plannedService.plannedServiceId
                            }

                            setServicePlanData()
                            setFields(event?.active == true)
                        }

                        override fun onError(t: Throwable) {
                            binding.servicePlanItem.setGone()
                            // Shows the error message in place of the plan card, or generic
                            // failure text when the throwable has no message.
                            binding.notAllowedToViewServiceContainer.text = t.message ?: getString(R.string.general_error_failed_operation_text)
                            binding.notAllowedToViewServiceContainer.setVisible()
                        }
                    }
                )
            } else {
                binding.servicePlanItem.setGone()
                // Without visibility, the container keeps whatever text the layout gives it.
                binding.notAllowedToViewServiceContainer.setVisible()
            }
        }

        // Shown on the event path whatever the branch above did.
        binding.eventTopDateContainer.setVisible()
    }

    /**
     * The progress indicator has a maximum of 1, so the single increment on success completes it.
     * When the job is done, it broadcasts a sync update and leaves the screen through
     * onBackPressed(true), even if the drawer is open.
     */
    private fun submitServiceRegistration(isSkipped: Boolean, reason: String?, servicePlanDocument: List<ServiceDocumentViewModel>?) {
        uploadContainer?.let { c ->

            c.setMax(1)
            c.show(
                3000,
                StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text),
                object : CalbenexProgressIndicator.OnCallbackListener {
                    override fun onJobDone(context: Context) {
                        BroadcastSender.sendSyncDataUpdate(1)
                        onBackPressed(true)
                    }

                    override fun onJobFailed() {
                        DialogHelper.showMessageDialog(
                            this@ServiceManagementActivity,
                            getString(R.string.general_error_title),
                            getString(R.string.general_error_failed_operation_text)
                        )
                    }
                })
        }

        // Only document ids are sent; a null list stays null.
        val serviceDocuments = servicePlanDocument?.map { it.id }

        val assetId = mServicePlan?.assetId
        val plannedServiceId = mServicePlan?.plannedServiceId

        // Without both ids, the job fails at once and no request is sent.
        if (assetId != null && plannedServiceId != null) {

            GraphQlClient.getInstance().serviceRegistration(
                assetId,
                plannedServiceId,
                isSkipped,
                reason,
                serviceDocuments,
                object : OnDataFetchedCallback<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        when {
                            // A false result from the server counts as a failure, the same as an
                            // error.
                            result -> {
                                uploadContainer?.let { c ->
                                    c.incrementProgress()
                                    c.setJobDone(getString(if (isSkipped) R.string.service_management_status_skipped else R.string.service_management_status_performed))
                                }
                            }

                            else -> submitServiceRegistrationFailed()
                        }
                    }

                    override fun onError(t: Throwable) {
                        submitServiceRegistrationFailed()
                    }
                }
            )

        } else {
            submitServiceRegistrationFailed()
        }
    }

    /**
     * Marks the progress job failed with the failure label. It is shared by the missing-id case, a
     * false result and a request error.
     */
    private fun submitServiceRegistrationFailed() {
        uploadContainer?.setJobFailed(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
    }

    /**
     * Adds the document to the approve fragment's list before uploading so it appears at once. On
     * success the placeholder is swapped for an entry carrying the server id; on error it is
     * removed. Each change refreshes the list's visibility from its document count.
     */
    private fun uploadServiceDocument(serviceDocument: ServiceDocumentViewModel) {

        mServiceManagementApproveFragment?.getServiceDocumentView()?.let {
            it.addDocument(serviceDocument)
            it.setVisibility(it.getAmountOfDocuments() > 0)
        }

        GraphQlClient.getInstance().uploadServiceDocument(serviceDocument.path, object :
            OnDataFetchedCallback<UploadServiceDocumentMutation.UploadServiceDocumentData>() {
            override fun onSuccess(result: UploadServiceDocumentMutation.UploadServiceDocumentData) {
                // The non-null assertion throws if the server returns no id.
                val id = result.uploadServiceDocument.id!!
                val name = serviceDocument.name
                val path = serviceDocument.path
                val newDoc = ServiceDocumentViewModel(id, name, path, isDeletable = true)

                mServiceManagementApproveFragment?.getServiceDocumentView()?.let {
                    // The lookup uses the original placeholder object, which still carries the
                    // random id from onActivityResult.
                    it.replaceDocument(serviceDocument, newDoc)
                    it.setVisibility(it.getAmountOfDocuments() > 0)
                }
            }

            override fun onError(t: Throwable) {
                mServiceManagementApproveFragment?.getServiceDocumentView()?.let {
                    it.removeDocument(serviceDocument)
                    it.setVisibility(it.getAmountOfDocuments() > 0)
                }
            }
        })
    }
}
