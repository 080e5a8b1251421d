/*
 * Shows a CAN error event's details. onCreate inflates the layout, gives its progress indicator to
 * the base class and starts loadEventData. setEventData then fills the CAN error view, recommended
 * resolution, first-detected time, description and the asset's graph.
 */
package com.calbenex.trackunitgo.activities

import android.os.Bundle
import app.analytics.PageType
import app.binding.EventDetailsBinding
import app.common.AlertEventDisplay
import app.common.DateUtils
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility

class EventDetailsCanDataActivity : BaseEventDetailActivity() {
    override val screenName: PageType
        get() = PageType.EventDetailsCAN

    private lateinit var binding: EventDetailsBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        uploadContainer = binding.uploadProgressIndicator
        loadEventData()
    }

    override fun setEventData() {
        // Without CAN error details the resolution section is left untouched, while the remaining
        // fields are still filled.
        event?.details?.onCanErrorEvent?.let {
            AlertEventDisplay.showCanError(findViewById(android.R.id.content), it)
            binding.resolutionBinding.apply {
                recommendedHeader.text = getString(R.string.event_details_recommended_resolution_text)
                recommendedBody.text = it.resolution ?: ""
                // A null resolution hides the section; an empty string still shows it with an
                // empty body.
                rootContainer.setVisibility(it.resolution != null)
            }
        }
        binding.firstDetectedTimeLabel.text = getString(R.string.event_details_general_first_detected_text)
        binding.firstDetectedTimeValue.text = event?.timeOn?.let { DateUtils.formatDateAndTime(it.toEpochMilliseconds()) }
        binding.errorDescriptionLabel.text = getString(R.string.event_details_general_interpretation_text)
        binding.errorDescription.text = event?.desc
        event?.let {
            binding.canGraphView.loadAssetData(legacyModel?.assetId, it)
        }
    }
}
