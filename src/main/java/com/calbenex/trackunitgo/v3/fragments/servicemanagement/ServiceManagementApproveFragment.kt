/*
 * A sheet that shows the plan passed to newInstance, keeps a document list that starts empty and
 * hidden, and hands every action to the host activity. The host activity must implement
 * ServiceManagementApproveListener. Perform and skip both call resolve, which sends the note and
 * the documents in the list at that moment. The host adds uploaded documents through
 * getServiceDocumentView. Once the container has been measured, its height is passed to the host.
 */
package com.calbenex.trackunitgo.v3.fragments.servicemanagement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.ServiceManagementApproveBinding
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import com.calbenex.trackunitgo.v3.viewmodels.ServiceDocumentViewModel
import com.calbenex.trackunitgo.v3.views.ServicePlanDocumentsView
import logging.Logger

/**
 * The sheet that resolves a planned service: a note, documents and images to attach, and the
 * perform and skip buttons. The host does the uploads and the registration through the listener.
 */
class ServiceManagementApproveFragment : BaseFragment<ServiceManagementApproveBinding>() {

    interface ServiceManagementApproveListener {
        /**
         * The same call serves both buttons, told apart by isSkipped; the note arrives as null
         * when nothing was typed.
         */
        fun onResolveServiceManagement(isSkipped: Boolean, note: String?, documents: List<ServiceDocumentViewModel>?)
        fun onServiceManagementApproveViewClose()
        fun onServiceManagementApproveViewCreated(height: Int)
        fun onServiceManagementTakePicture()
        fun onServiceManagementUploadFile()
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ServiceManagementApproveBinding
        get() = ServiceManagementApproveBinding::inflate

    /**
     * Assigned in onAttach; every button and the height report call it.
     */
    private lateinit var mListener: ServiceManagementApproveListener

    /**
     * Set only by newInstance, before the view exists, and read once in onViewCreated; while it is
     * null the plan row is left unfilled.
     */
    private var mServicePlan: AssetServicePlanViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            mListener = context as ServiceManagementApproveListener
        } catch (e: ClassCastException) {
            Logger.forest.debug("$context must implement ServiceManagementApproveListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The second argument is always null here.
        mServicePlan?.let { binding.servicePlanItem.setData(it, null) }

        // The document list only shows once a document has been added.
        binding.serviceDocumentsView.setGone()
        binding.serviceDocumentsView.dataLoaded(emptyList(), object : ServicePlanDocumentsView.ServicePlanDocumentsListener {
            override fun onServiceDocumentClicked(document: ServiceDocumentViewModel) {}

            // After a delete the list stays visible only while documents remain, so removing the
            // last one hides it again.
            override fun onServiceDocumentDeleteClicked(document: ServiceDocumentViewModel) {
                binding.serviceDocumentsView.removeDocument(document)
                binding.serviceDocumentsView.setVisibility(binding.serviceDocumentsView.getAmountOfDocuments() > 0)
            }
        })

        binding.closeButton.setOnClickListener { mListener.onServiceManagementApproveViewClose() }
        binding.uploadServiceImageButton.setOnClickListener { mListener.onServiceManagementTakePicture() }
        binding.uploadServiceDocumentButton.setOnClickListener { mListener.onServiceManagementUploadFile() }
        binding.performButton.setOnClickListener { resolve(isSkipped = false) }
        binding.skipButton.setOnClickListener { resolve(isSkipped = true) }

        // The height that getHeightOfView gives for the container is forwarded to the host.
        getHeightOfView(binding.approveViewContainer) { mListener.onServiceManagementApproveViewCreated(it) }
    }

    /**
     * An empty note is sent as null, never as an empty string, and the documents are whatever the
     * list holds at the click.
     */
    private fun resolve(isSkipped: Boolean) {
        mListener.onResolveServiceManagement(
            isSkipped,
            binding.noteInputText.text?.toString()?.ifEmpty { null },
            binding.serviceDocumentsView.getDocuments()
        )
    }

    /** The documents list the host adds uploads to; null while the sheet has no view. */
    fun getServiceDocumentView(): ServicePlanDocumentsView? = view?.let { binding.serviceDocumentsView }

    companion object {
        /**
         * The plan is set directly on the new fragment and is shown once its view is created.
         */
        fun newInstance(servicePlan: AssetServicePlanViewModel) = ServiceManagementApproveFragment().apply {
            mServicePlan = servicePlan
        }
    }
}
