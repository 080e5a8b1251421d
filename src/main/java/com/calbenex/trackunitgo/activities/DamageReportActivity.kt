/*
 * Runs a form with a title, a description, a critical switch and a horizontal strip of photos,
 * then saves it as a chain of steps. First the report is created or updated. Only after the server
 * accepts it are the photos taken on this device uploaded, one at a time. The progress container
 * counts one step for the report plus one per new photo. Any failure stops the chain and shows an
 * error dialog, and the screen stays open. Whether the screen creates or edits depends only on
 * whether the launching intent carries an event id.
 */
package com.calbenex.trackunitgo.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import app.binding.DamageReportBinding
import app.binding.PictureCardBinding
import app.common.ActionRunner
import app.common.DateUtils
import app.common.DialogHelper
import app.common.ImageLoader
import app.common.ImagePicker
import app.common.PermissionHelper
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.common.ToolbarAppCompatActivity
import com.calbenex.trackunitgo.services.OnApiClient
import com.calbenex.trackunitgo.services.request.DamageReportImageRequest
import com.calbenex.trackunitgo.services.request.DamageReportRequest
import com.calbenex.trackunitgo.services.request.DamageReportUpdateRequest
import com.calbenex.trackunitgo.services.response.DamageReportImageResponse
import com.calbenex.trackunitgo.services.response.DamageReportResponse
import com.calbenex.trackunitgo.services.response.DamageReportUpdateResponse
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexProgressIndicator
import java.util.Date
import java.util.UUID

/**
 * Reports an issue on a machine, or edits one from its event details. Opened with "MACHINE_ID";
 * editing also passes "EVENT_ID", "TITLE", "DESCRIPTION", "CRITICALITY", "ISSUE_STATE" and the
 * report's image URLs in "ARRAY_OF_IMAGES". The photos are picked with [ImagePicker]; new ones
 * are uploaded once the report is saved, and an edit keeps only the images still listed. A saved
 * report closes the screen with result 1.
 */
class DamageReportActivity : ToolbarAppCompatActivity() {

    override val screenName: PageType
        get() = PageType.DamageReport

    private lateinit var binding: DamageReportBinding

    /**
     * Stays 0 when the intent carries no MACHINE_ID; it is sent, as a string, only in new reports.
     */
    private var mMachineId: Int = 0
    /**
     * Null means a new report; when set, it selects the update path and is the id used for both
     * the update and the photo uploads.
     */
    private var mEventId: String? = null
    /**
     * Sent back unchanged in the update request; 0 when absent.
     */
    private var mIssueState: Int = 0

    // Image URLs of the saved report and local paths of photos taken here; null is the "add photo" cell.
    private val mAdapter = CalbenexAdapter<String?>(arrayListOf(null), R.layout.picture_card) { holder, image, _, _ ->
        val card = PictureCardBinding.bind(holder.itemView)
        // A null item is the trailing add-photo cell; every other item is a remote URL or a local
        // path, and both kinds go to ImageLoader.
        if (image == null) {
            card.takePictureContainer.setVisible()
            card.imageView.setGone()
            card.deleteImage.setGone()
            card.root.setOnClickListener { takePicture() }
        } else {
            card.takePictureContainer.setGone()
            card.imageView.setVisible()
            card.deleteImage.setVisible()
            ImageLoader.load(this, card.imageView, image)
            card.root.setOnClickListener {
                AnalyticsTracker.track(ScreenName.DamageReport, EventName.DamageReportPhotoClicked, null)
            }
            card.deleteImage.setOnClickListener {
                AnalyticsTracker.track(ScreenName.DamageReport, EventName.DamageReportRemovePhotoClicked, null)
                removeImage(image)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DamageReportBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupToolbar(getString(R.string.asset_home_report_issue_button))

        mMachineId = intent.getIntExtra("MACHINE_ID", 0)
        mEventId = intent.getStringExtra("EVENT_ID")
        // Fields are prefilled only in edit mode; for a new report they start empty and the list
        // holds just the add cell.
        if (mEventId != null) {
            binding.damageTitle.setText(intent.getStringExtra("TITLE"))
            binding.damageDescription.setText(intent.getStringExtra("DESCRIPTION"))
            binding.criticalSwitch.isChecked = intent.getBooleanExtra("CRITICALITY", false)
            mIssueState = intent.getIntExtra("ISSUE_STATE", 0)
            // Inserts before the add cell, e.g. [null] plus [u1, u2] becomes [u1, u2, null], so
            // the add cell stays last.
            intent.getStringArrayListExtra("ARRAY_OF_IMAGES")?.let { images ->
                mAdapter.items.addAll(mAdapter.items.size - 1, images)
            }
        }

        binding.imagesRecyclerview.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.imagesRecyclerview.adapter = mAdapter

        binding.criticalSwitch.setOnCheckedChangeListener { _, _ ->
            AnalyticsTracker.track(ScreenName.DamageReport, EventName.DamageReportSetSeverityClicked, null)
        }
        binding.submitDamageReportButton.setOnClickListener { submit() }
    }

    private fun takePicture() {
        AnalyticsTracker.track(ScreenName.DamageReport, EventName.DamageReportAddPhotoClicked, null)
        // If camera permission is already held, the listener runs inside the constructor and the
        // picker opens at once; otherwise the answer arrives through the helper's
        // onRequestPermissionsResult. A refusal does nothing.
        mPermissionHelper = PermissionHelper(this, PermissionHelper.PermissionRequest.REQUEST_CAMERA_PERMISSION, object : PermissionHelper.PermissionResultListener {
            override fun onPermissionRequestResult(granted: Boolean) {
                if (granted) ImagePicker.pickFromActivity(this@DamageReportActivity, true)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        ImagePicker.onActivityResult(this, requestCode, resultCode, data, object : ImagePicker.PickerCallback {
            override fun onImageTaken(imagePath: String, thumbnailPath: String?) {
                // Uses the same insert-before-last rule as the prefill, so the add cell stays at
                // the end.
                mAdapter.items.add(mAdapter.items.size - 1, imagePath)
                mAdapter.notifyDataSetChanged()
            }

            override fun onFail(error: Throwable) {
                ExceptionHelper.logException(error)
            }
        })
    }

    private fun removeImage(image: String) {
        // Removes only the first matching entry, so one copy of a duplicated path remains; the add
        // cell cannot be removed this way because its item is null.
        mAdapter.items.remove(image)
        mAdapter.notifyDataSetChanged()
    }

    private val images: List<String>
        get() = mAdapter.items.filterNotNull()

    // Photos taken on this device; the others are already stored with the report.
    private val newImages: List<String>
        get() = images.filter { !it.startsWith("http") }

    /**
     * Validates the title, starts the progress display, then sends the create or update request;
     * everything after the server answers runs in the request observers.
     */
    private fun submit() {
        val title = binding.damageTitle.text?.toString().orEmpty()
        // A blank title, including one of only spaces, shows a generic error and nothing is sent.
        if (title.isBlank()) {
            DialogHelper.showMessageDialog(this, getString(R.string.general_error_title), getString(R.string.general_error_message))
            return
        }
        AnalyticsTracker.track(ScreenName.DamageReport, if (mEventId == null) EventName.DamageReportCreateClicked else EventName.DamageReportEditClicked, null)

        // One step for saving the report plus one per new photo; e.g. two new photos give a
        // maximum of 3, reached by three incrementProgress calls.
        binding.uploadContainer.setMax(1 + newImages.size)
        binding.uploadContainer.show(
            3000,
            StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_in_progress_text),
            object : CalbenexProgressIndicator.OnCallbackListener {
                override fun onJobDone(context: Context) {
                    setResult(1)
                    finish()
                }

                // The screen stays open with its inputs filled in, so submit can be pressed again.
                override fun onJobFailed() {
                    DialogHelper.showMessageDialog(
                        this@DamageReportActivity,
                        getString(R.string.general_error_title),
                        getString(R.string.general_error_failed_operation_text)
                    )
                }
            })

        val description = binding.damageDescription.text?.toString().orEmpty()
        val severity = if (binding.criticalSwitch.isChecked) 99 else 0
        // The submit moment, formatted in UTC, is sent as the date for both creating and editing.
        val created = DateUtils.formatMillisUtc(Date().time)
        // Copied into a local val so Kotlin can smart-cast it to non-null inside the branch and
        // its observers.
        val eventId = mEventId
        if (eventId == null) {
            val user = AuthHelper.getInstance().user
            // A fresh random UUID is sent as the new report's id, but the uploads use the id the
            // server returns.
            ActionRunner.executeWithListener(
                "Create Issue",
                OnApiClient.getInstance().service.postDamageReport(
                    DamageReportRequest(
                        UUID.randomUUID().toString(),
                        mMachineId.toString(),
                        user.userId.toString(),
                        user.customerId.toString(),
                        title,
                        description,
                        created,
                        severity
                    )
                ),
                object : ActionRunner.ActionObserver<DamageReportResponse>() {
                    override fun onNext(result: DamageReportResponse) {
                        binding.uploadContainer.incrementProgress()
                        // A response without an id fails the job, and no photos are uploaded.
                        result.id?.let { uploadImages(it, newImages) } ?: onFailed()
                    }

                    override fun onError(t: Throwable) = onFailed()
                })
        } else {
            // The update lists only images whose strings start with http (https matches too), that
            // is, those already stored; photos removed from the strip are left out of this list.
            ActionRunner.executeWithListener(
                "Update Issue",
                OnApiClient.getInstance().service.putDamageReport(
                    eventId,
                    DamageReportUpdateRequest(eventId, title, description, created, severity, mIssueState,
                        images.filter { it.startsWith("http") }.toTypedArray())
                ),
                object : ActionRunner.ActionObserver<DamageReportUpdateResponse>() {
                    override fun onNext(result: DamageReportUpdateResponse) {
                        binding.uploadContainer.incrementProgress()
                        uploadImages(eventId, newImages)
                    }

                    override fun onError(t: Throwable) = onFailed()
                })
        }
    }

    /** Uploads the photos one after another, then marks the job done. */
    private fun uploadImages(reportId: String, paths: List<String>) {
        // Base case of the chain; with no new photos this runs straight after the report is saved.
        val path = paths.firstOrNull() ?: run {
            binding.uploadContainer.setJobDone(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_success_text))
            return
        }
        // Each upload starts only after the previous one succeeds; e.g. with [a, b], a is
        // uploaded, then b, then the done step runs, and a failure stops the rest.
        ActionRunner.executeWithListener(
            "Upload Issue Image",
            OnApiClient.getInstance().service.postDamageReportImage(
                reportId,
                DamageReportImageRequest(UUID.randomUUID().toString(), "jpg", path).apply { setData() }
            ),
            object : ActionRunner.ActionObserver<DamageReportImageResponse>() {
                override fun onNext(result: DamageReportImageResponse) {
                    binding.uploadContainer.incrementProgress()
                    uploadImages(reportId, paths.drop(1))
                }

                override fun onError(t: Throwable) = onFailed()
            })
    }

    /**
     * The single failure end for the save and for every upload; the report may already be saved
     * when an upload fails.
     */
    private fun onFailed() {
        binding.uploadContainer.setJobFailed(StringResolver.getInstance().getStringOrEmpty(R.string.progress_indicator_labels_failure_text))
    }
}
