/*
 * Shows the summary of a failed precheck event: failed and total counts, the check name taken from
 * the event description, and who performed it. setEventData runs on the inherited event after
 * onCreate inflates the layout and stores the upload container. The performed-at value is always
 * the literal "?". If the event carries no precheck details, the screen is left without filling
 * anything.
 */
package com.calbenex.trackunitgo.activities

import android.os.Bundle
import android.view.LayoutInflater
import com.calbenex.trackunitgo.R
import app.analytics.PageType
import app.binding.EventDetailsFailedPrecheckBinding
import app.common.StringResolver

class EventDetailsFailedPrecheckActivity : BaseEventDetailActivity() {
    override val screenName: PageType
        get() = PageType.EventDetailsFailedPrecheck

    private lateinit var binding: EventDetailsFailedPrecheckBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = EventDetailsFailedPrecheckBinding.inflate(layoutInflater).apply {
            setContentView(root)

            this@EventDetailsFailedPrecheckActivity.uploadContainer = uploadContainer
        }
        loadEventData()
    }

    override fun setEventData() {
        // A null event or a non-precheck event leaves the screen and returns before any view is
        // touched.
        val onPrecheckEvent = event?.details?.onPrecheckEvent ?: run {
            onBackPressed()
            return
        }
        binding.let {
            it.failedLabel.text = StringResolver.instance.getStringOrEmpty(R.string.event_details_general_failed_text)
            // Both counts are shown as plain numbers, for example 2 failed out of a total of 10.
            it.failedAmount.text = onPrecheckEvent.failedCount.toString()
            it.totalAmount.text = onPrecheckEvent.count.toString()

            it.templateNameLabel.text = StringResolver.instance.getStringOrEmpty(R.string.event_details_general_check_name_text)
            it.templateNameValue.text = event?.desc

            it.performedByLabel.text = StringResolver.instance.getStringOrEmpty(R.string.event_details_precheck_performed_by_text)
            it.performedByValue.text = onPrecheckEvent.reportedBy

            it.performedAtLabel.text = StringResolver.instance.getStringOrEmpty(R.string.event_details_precheck_performed_at_text)
            it.performedAtValue.text = "?"

            it.detailsLabel.text = StringResolver.instance.getStringOrEmpty(R.string.event_details_precheck_details_text)

            LayoutInflater.from(this)
        }
    }
}
