/*
 * Fills in the details of one past service from the HistoricalServiceViewModel given to
 * newInstance. The plan given alongside it supplies the toolbar title. getStatusColorAndText hands
 * back the status icon, the status text and the service record that the rest of the page is filled
 * from. Tapping a document shows the list's spinner and asks the host activity, which implements
 * the listener, to download it. hideProgressSpinner is the only call here that removes the
 * spinner.
 */
package com.calbenex.trackunitgo.v3.fragments.servicemanagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ServiceHistoryDetailsBinding
import app.common.DateUtils
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTextOrHide
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import com.calbenex.trackunitgo.v3.viewmodels.HistoricalServiceViewModel
import com.calbenex.trackunitgo.v3.viewmodels.ServiceDocumentViewModel
import com.calbenex.trackunitgo.v3.views.ServicePlanDocumentsView
import logging.Logger

/**
 * One past service of a plan: when it was performed or skipped, the readings at that time, its
 * note and its documents, which the host downloads through the listener.
 */
class ServiceManagementHistoricDetailsFragment : BaseFragment<ServiceHistoryDetailsBinding>() {

    interface ServiceManagementHistoricDetailsListener {
        /**
         * The host fetches the tapped document; this page only shows the spinner.
         */
        fun downloadServiceDocument(serviceDocument: ServiceDocumentViewModel)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ServiceHistoryDetailsBinding
        get() = ServiceHistoryDetailsBinding::inflate

    /**
     * Assigned in onAttach and used only when a document is tapped.
     */
    private lateinit var mListener: ServiceManagementHistoricDetailsListener

    private var mServicePlan: AssetServicePlanViewModel? = null
    /**
     * Both fields are set only in newInstance; with no historical service the page fills nothing
     * but the toolbar.
     */
    private var mHistoricalService: HistoricalServiceViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as ServiceManagementHistoricDetailsListener
        } catch (e: ClassCastException) {
            Logger.forest.debug("$context must implement ServiceManagementHistoricDetailsListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's left button goes through the activity's own back handling.
        binding.toolbar.leftButton.setOnClickListener { activity?.onBackPressed() }
        binding.toolbar.title.text = mServicePlan?.servicePlanName

        mHistoricalService?.let { historical ->
            binding.planNameText.text = historical.servicePlanName
            // The readings are shown as their plain toString form, with no units or formatting.
            binding.distanceValue.text = historical.distance.toString()
            binding.operatingHoursValue.text = historical.operatingHours.toString()
            historical.getStatusColorAndText { statusIcon, statusText, service ->
                binding.serviceStatusIcon.setCompatDrawable(statusIcon)
                binding.serviceStatusText.text = statusText
                // The date comes from the historical record, while the name, note and documents
                // come from the service passed to the callback.
                binding.serviceStatusDate.text = DateUtils.formatDateAndTimeFromDate(historical.serviceTime)
                binding.serviceNameText.text = service.plannedServiceName
                binding.serviceNotesText.setTextOrHide(service.note, binding.serviceNotesContainer)
                // A null documents list is shown as empty, and the delete callback does nothing,
                // so past documents cannot be removed here.
                binding.serviceDocumentsView.dataLoaded(service.documents ?: emptyList(), object : ServicePlanDocumentsView.ServicePlanDocumentsListener {
                    override fun onServiceDocumentClicked(document: ServiceDocumentViewModel) {
                        // The spinner is shown before the host is asked for the download.
                        binding.serviceDocumentsView.showProgressSpinner()
                        mListener.downloadServiceDocument(document)
                    }

                    override fun onServiceDocumentDeleteClicked(document: ServiceDocumentViewModel) {}
                })
                // The list is hidden when the service has no documents or a null list.
                binding.serviceDocumentsView.setVisibility(!service.documents.isNullOrEmpty())
            }
        }
    }

    fun hideProgressSpinner() {
        // Does nothing once the view is gone, so the binding is touched only while a view exists.
        view?.let { binding.serviceDocumentsView.hideProgressSpinner() }
    }

    companion object {
        fun newInstance(servicePlan: AssetServicePlanViewModel, historicalService: HistoricalServiceViewModel) =
            ServiceManagementHistoricDetailsFragment().apply {
                mServicePlan = servicePlan
                mHistoricalService = historicalService
            }
    }
}
