/*
 * Shows a machine fault event: onCreate inflates the layout, hands over the upload container and
 * starts loading, then setEventData fills the views. The alert and resolution block appear only
 * when machine fault details exist. The detection time, description and graph are set from the
 * event regardless.
 */
package com.calbenex.trackunitgo.activities

import android.annotation.SuppressLint
import android.os.Bundle
import app.analytics.PageType
import app.binding.EventDetailsMachineFaultBinding
import app.common.AlertEventDisplay
import app.common.DateUtils
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility

class EventDetailsMachineFaultActivity : BaseEventDetailActivity() {
    private lateinit var binding: EventDetailsMachineFaultBinding
    override val screenName: PageType
        get() = PageType.EventDetailsMachineFault

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventDetailsMachineFaultBinding.inflate(layoutInflater).also { setContentView(it.root) }
        uploadContainer = binding.uploadContainer
        loadEventData()
    }

    @SuppressLint("SetTextI18n")
    override fun setEventData() {
        event?.details?.onMachineFaultEvent?.let { machineFaultDetails ->
            AlertEventDisplay.showMachineFault(findViewById(android.R.id.content), machineFaultDetails)
            with(binding.resolutionView) {
                // Falls back from the fault's own resolution to the event-level one. For example,
                // null and "Check fuse" shows "Check fuse". Only when both are null is the block
                // hidden with an empty body.
                val resolution = machineFaultDetails.resolution ?: event?.resolution
                recommendedHeader.text = getString(R.string.event_details_recommended_resolution_text)
                recommendedBody.text = resolution ?: ""
                rootContainer.setVisibility(resolution != null)
            }
        }
        // These fields are filled even when the event has no machine fault details, and the time
        // is always taken from timeOn.
        binding.firstDetectedTimeLabel.text = getString(R.string.event_details_general_first_detected_text)
        binding.firstDetectedTimeValue.text = event?.timeOn?.toEpochMilliseconds()?.let { localDateTime ->
            DateUtils.formatDateAndTime(localDateTime)
        }
        binding.errorDescriptionLabel.text = getString(R.string.event_details_general_interpretation_text)
        binding.errorDescription.text = event?.desc
        // The graph is requested only for a non-null event, with a possibly null asset id.
        event?.let {
            binding.canGraphView.loadAssetData(legacyModel?.assetId, it)
        }
    }

}
