/*
 * Fills the shared toolbar with a title, an optional subtitle and a replaceable right-hand view,
 * and shows pushed notifications in a banner. Every setupToolbar variant funnels into the private
 * three-argument one. The asset variants take the title from the asset name and the subtitle from
 * an alert type, or else from brand, category and model.
 */
package com.calbenex.trackunitgo.activities.common

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.models.LegacyMachineAssetCache
import com.calbenex.trackunitgo.v3.models.Notification
import com.calbenex.trackunitgo.widgets.CalbenexPushMessage
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType
import app.common.ActionRunner
import app.common.AlertEventDisplay
import app.common.AppPreferences
import app.common.NotificationType
import app.common.SingletonHolder
import app.common.TextFormatter

abstract class ToolbarAppCompatActivity : LocaleAppCompatActivity() {

    /**
     * The view last added by setToolbarContent, removed when a new one replaces it.
     */
    private var currentRightView: View? = null

    protected fun setupToolbar(title: String?) {
        setupToolbar(title, null, null)
    }

    protected fun setupToolbar(title: String?, subTitle: String?) {
        setupToolbar(title, subTitle, null)
    }

    /**
     * A missing toolbar, title or subtitle view is skipped without error; a null subtitle hides
     * its view.
     */
    private fun setupToolbar(title: String?, subTitle: String?, view: View?) {
        val toolbarView: ViewGroup? = findViewById(R.id.toolbar)

        toolbarView?.apply {
            findViewById<TextView?>(R.id.title)?.apply {
                text = title
            }

            findViewById<TextView?>(R.id.subtitle)?.apply {
                visibility = if (subTitle != null) View.VISIBLE else View.GONE
                text = subTitle
            }

            // Always receives null from the public overloads, which leaves any previously added
            // right view in place.
            setToolbarContent(view)
        }
    }

    protected fun setupToolbar(assetId: Int?) {
        if (assetId == null) return

        AppPreferences.getInstance().getCachedAssetByMachineId(assetId)?.let {
            // Nothing happens if the id is null or no cached asset matches. The null cast selects
            // the Int overload, since both asset overloads would otherwise accept a bare null.
            setupToolbar(it, null as Int?)
        }
    }

    /**
     * Toolbar title is being set to asset name, whereas subtitle either displays alert type or
     * asset details.
     */
    protected fun setupToolbar(asset: LegacyMachineAssetCache?, alertType: Int? = null) {
        asset?.let {
            val title = asset.name
            val subTitle =
                    if (alertType != null && alertType > 0)
                        AlertEventDisplay.describeEventType(NotificationType.fromCode(alertType))
                    else
                        TextFormatter.joinDisplayParts(asset.brand, asset.category,
                                asset.model)

            setupToolbar(title, subTitle)
        }
    }

    protected fun setupToolbar(asset: LegacyMachineAssetCache?, alertType: AssetEventType? = null) {
        asset?.let {
            val title: String = asset.name
            val subTitle: String =
                if (alertType != null)
                    AlertEventDisplay.describeAssetEventType(alertType)
                else
                    TextFormatter.joinDisplayParts(asset.brand, asset.category,
                        asset.model)

            setupToolbar(title, subTitle)
        }
    }

    protected val toolbarView: ViewGroup
        get() = findViewById<View>(R.id.toolbar) as LinearLayout

    /**
     * Handles the custom back button; finishes the activity when going back is not possible.
     */
    fun onLeftButtonClicked(view: View) {
        try {
            onBackPressed()
        } catch (ex: IllegalStateException) {
            finish()
        }
    }

    override fun onNotificationArrived(notification: Notification) {
        findViewById<CalbenexPushMessage?>(R.id.push_message)?.also {
            it.setNotification(notification)
            it.show()
            // The banner hides 6000 ms after each notification; with no push_message view nothing
            // is shown.
            ActionRunner.runDelayed(6000) {
                it.hide()
            }
        }
    }

    protected fun setToolbarContent(newRightView: View?) {
        SingletonHolder.instance
        val toolbarView: View? = findViewById(R.id.toolbar)
        // A null view leaves the toolbar unchanged. Otherwise the old right view is swapped for
        // the new one, so at most one is present.
        if (toolbarView != null && newRightView != null) {
            val toolbar = toolbarView as ViewGroup
            currentRightView?.let { toolbar.removeView(it) }
            toolbar.addView(newRightView)
            currentRightView = newRightView
        }
    }
}
