/*
 * Shows an update prompt set up from intent extras: DESCRIPTION replaces the message, CANCELLABLE
 * allows declining, and CHECKSUM identifies the offered update. The positive button opens
 * AppUpdateHelper's store URL without finishing the activity. When cancellable, the title changes
 * and a cancel button appears. Cancelling goes through onBackPressed, which saves the checksum to
 * AppPreferences as dismissed.
 */
package com.calbenex.trackunitgo.activities

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.binding.AppUpdateBinding
import app.common.AppPreferences
import app.common.AppUpdateHelper
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.common.TpaScreenTrackerActivity
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible

class AppUpdateActivity : TpaScreenTrackerActivity() {
    private lateinit var binding: AppUpdateBinding

    private val checksum: String? by lazy { intent.getStringExtra("CHECKSUM") }
    /**
     * The extras are read lazily on first use, and a missing CANCELLABLE extra means the prompt
     * cannot be declined.
     */
    private val cancellable: Boolean by lazy { intent.getBooleanExtra("CANCELLABLE", false) }
    override val screenName = PageType.RequiredPrompt

    // The prompt can only be dismissed when the update is optional.
    override fun onBackPressed() {
        if (cancellable) {
            // With no CHECKSUM extra nothing is recorded, but the prompt still closes.
            checksum?.let { AppPreferences.getInstance().setAvailableDismissed(it) }
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AppUpdateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Outside touches must not finish the activity, since that would skip the dismissal
        // handling in onBackPressed.
        setFinishOnTouchOutside(false)

        intent.getStringExtra("DESCRIPTION")?.let {
            binding.message.text = it
        }
        binding.positiveButton.setOnClickListener {
            AnalyticsTracker.track(ScreenName.RequiredPrompt, EventName.RequiredPromptClicked, null)
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppUpdateHelper.getStoreUrl())))
        }
        if (cancellable) {
            binding.title.text = getString(R.string.update_available_title)
            binding.cancelButton.apply {
                setOnClickListener {
                    AnalyticsTracker.track(ScreenName.RequiredPrompt, EventName.RequiredPromptCancelClicked, null)
                    onBackPressed()
                }
                setVisible()
            }
        }
    }
}
