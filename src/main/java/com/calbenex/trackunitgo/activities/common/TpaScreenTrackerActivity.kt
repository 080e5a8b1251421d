package com.calbenex.trackunitgo.activities.common

import android.annotation.SuppressLint
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.calbenex.trackunitgo.v3.activities.common.BaseActivity
import app.analytics.AnalyticsTracker
import app.analytics.PageType
import app.analytics.PropertyKey
import java.util.HashMap

/**
 * Basic screen tracker implementation
 */
@SuppressLint("Registered")
abstract class TpaScreenTrackerActivity : BaseActivity() {

    protected abstract val screenName: PageType?

    protected var mEventProperties: HashMap<PropertyKey, String>? = null

    /**
     * Send screen tracker event on resume
     */
    override fun onResume() {
        // The event is tracked before super.onResume, so mEventProperties must be set by then,
        // normally in onCreate.
        val pageType = screenName
        AnalyticsTracker.trackScreen(pageType, mEventProperties)
        super.onResume()
    }

    /**
     * Shows a snack bar with the given message, or the exception's message if none is given
     *
     * @param message     message to show
     * @param ex optional exception to get the message from
     * @param snackBarAction       optional snack bar action
     */
    protected fun showSnackBar(message: String? = null, ex: Throwable? = null, snackBarAction: SnackBarAction? = null) {
        // Nothing is shown if the content view is not found.
        val view: View? = findViewById(android.R.id.content)

        view?.let {
            // An empty message falls back to the exception's message, and then to an empty string.
            val messageText = if (!message.isNullOrEmpty()) {
                message
            } else ex?.let {
                ex.message
            } ?: ""

            val snackBar = Snackbar.make(it, messageText, Snackbar.LENGTH_LONG)
            snackBarAction?.apply {
                // The action is added only when snackBarAction is given.
                snackBar.setAction(text, onClickListener)
            }
            snackBar.show()
        }
    }

    class SnackBarAction(val text: String, val onClickListener: View.OnClickListener)
}
