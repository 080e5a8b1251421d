/*
 * Shows a failed inspection event: onCreate inflates the layout, sets the upload container and
 * starts loading, then setEventData fills the failed and total counts, check name and time from
 * the event's inspection response.
 */
package com.calbenex.trackunitgo.activities

import android.os.Bundle
import app.analytics.PageType
import app.binding.EventDetailsInspectionBinding
import app.common.DateUtils
import com.calbenex.trackunitgo.R

class EventDetailsInspectionActivity : BaseEventDetailActivity() {

    private lateinit var binding: EventDetailsInspectionBinding
    override val screenName: PageType
        get() = PageType.EventDetailsFailedInspection

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EventDetailsInspectionBinding.inflate(layoutInflater).also { setContentView(it.root) }
        uploadContainer = binding.uploadContainer
        loadEventData()
    }

    override fun setEventData() {
        // Without an inspection response there is nothing to show, so the screen closes itself and
        // returns before touching any view.
        if (event?.details?.onInspectionResponseEvent == null) {
            onBackPressed()
            return
        }
        event?.details?.onInspectionResponseEvent?.let {
            // Counts are turned into whole numbers with toInt before being shown as text.
            binding.failedAmount.text = it.failedAnswers?.toInt().toString()
            binding.totalAmount.text = it.totalAnswers?.toInt().toString()
            binding.templateNameLabel.text = getString(R.string.event_details_general_check_name_text)
            binding.templateNameValue.text = it.templateName
            binding.performedByLabel.text = getString(R.string.event_details_precheck_performed_by_text)
            binding.performedByValue.text = "-" // Placeholder value
            binding.performedAtLabel.text = getString(R.string.event_details_precheck_performed_at_text)
            // The performed-at time comes from the event's timeOn, not from the inspection
            // response.
            binding.performedAtValue.text = event?.timeOn?.toEpochMilliseconds()?.let { localDateTime ->
                DateUtils.formatDateAndTime(localDateTime)
            }
        }
    }
}
