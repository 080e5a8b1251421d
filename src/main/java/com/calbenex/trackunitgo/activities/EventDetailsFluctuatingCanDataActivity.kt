/*
 * Shows the details screen for a fluctuating CAN error event. onCreate inflates the layout, hands
 * the upload container to the base activity and starts loading, and the setEventData override
 * fills the views from the event. Fields specific to fluctuating CAN are filled only when those
 * details exist. The description, and the graph for a non-null event, come from the event itself
 * even without them.
 */
package com.calbenex.trackunitgo.activities

import android.annotation.SuppressLint
import android.os.Bundle
import app.analytics.PageType
import app.binding.EventDetailsCanBinding
import app.common.AlertEventDisplay
import app.common.DateUtils
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility

class EventDetailsFluctuatingCanDataActivity : BaseEventDetailActivity() {
    private lateinit var binding: EventDetailsCanBinding

    override val screenName: PageType
        get() = PageType.EventDetailsFluctuatingCAN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = EventDetailsCanBinding.inflate(layoutInflater).also { setContentView(it.root) }
        // Assigned before loadEventData, so the inherited container is already set when loading
        // begins.
        uploadContainer = binding.uploadContainer
        loadEventData()
    }

    @SuppressLint("SetTextI18n")
    override fun setEventData() {
        event?.details?.onFluctuatingCanErrorEvent?.let { fluctuatingCanDatum ->
            AlertEventDisplay.showFluctuatingCanError(findViewById(android.R.id.content), fluctuatingCanDatum)
            with(binding.resolutionView) {
                recommendedHeader.text = getString(R.string.event_details_recommended_resolution_text)
                recommendedBody.text = fluctuatingCanDatum.resolution ?: ""
                // With no resolution the body is blank and the whole resolution block is hidden
                // rather than shown empty.
                rootContainer.setVisibility(fluctuatingCanDatum.resolution != null)
            }

            binding.apply {
                // The label and the value change together. When firstSeen is present the field
                // reads as first seen in short format. Without it, the general first-detected
                // label is paired with the event's timeOn in the longer date-and-time format.
                firstDetectedTimeLabel.text = getString(if (fluctuatingCanDatum.firstSeen != null) {
                    R.string.event_type_fluctuating_can_first_seen_text
                } else {
                    R.string.event_details_general_first_detected_text
                })

                firstDetectedTimeValue.text = fluctuatingCanDatum.firstSeen?.toEpochMilliseconds()?.let { localDateTime ->
                    DateUtils.formatShortDateTime(localDateTime)
                } ?: event?.timeOn?.toEpochMilliseconds()?.let { DateUtils.formatDateAndTime(it) }
                repetitionsLabel.text = getString(R.string.event_type_fluctuating_can_number_of_occurrences_text)
                repetitionsValue.text = fluctuatingCanDatum.numberOfOccurrences.toString()
                lastSeenLabel.text = getString(R.string.event_type_fluctuating_can_last_seen_text)
                // A null lastSeen leaves the value text null, so the field shows nothing.
                lastSeenValue.text = fluctuatingCanDatum.lastSeen?.toEpochMilliseconds()?.let { localDateTime ->
                    DateUtils.formatShortDateTime(localDateTime)
                }
            }
        }
        binding.apply {
            errorDescriptionLabel.text = StringResolver.instance.getStringOrEmpty(R.string.event_details_general_interpretation_text)
            errorDescription.text = event?.desc
        }
        event?.let {
            // The graph loads only for a non-null event, and the asset id is passed through even
            // when legacyModel or its id is null.
            binding.canGraphView.loadAssetData(legacyModel?.assetId, it)
        }
    }
}
