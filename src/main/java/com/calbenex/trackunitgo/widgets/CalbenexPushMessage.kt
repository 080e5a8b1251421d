/*
 * Shows a notification's title and body in an inflated banner, and makes the banner open the
 * matching asset on tap when the notification has a machine id. setNotification fills the text and
 * replaces the click handler. show attaches the entry animation and makes the view visible, and
 * hide removes it from layout.
 */
package com.calbenex.trackunitgo.widgets

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAsset
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.Notification
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import app.binding.PushMessageBinding
import app.common.ActivityNavigator.openAssetHome

/**
 * Banner view showing an in-app notification; tapping it opens the related asset.
 */
class CalbenexPushMessage : RelativeLayout {

    /**
     * Assigned in init, which every constructor calls, so it is ready before setNotification.
     */
    private lateinit var binding: PushMessageBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = PushMessageBinding.inflate(inflater, this, true)
    }

    fun hide() {
        this.setGone()
    }

    fun setNotification(notification: Notification) {
        this.setOnClickListener(null)
        notification.machineId?.let {
            // The id is converted once here and captured by the click listener below.
            val machineId = it.toInt()
            // The click listener is only set when a machine id is present. A notification without
            // one has no listener, because any earlier one is cleared above.
            this.setOnClickListener {

                // A tap is first recorded as an analytics event, and then the asset for the
                // derived asset id is requested. The asset home opens only if the request returns
                // an asset, and it is marked as coming from a notification.
                AnalyticsTracker.instance.track(ScreenName.Notification, EventName.InternalNotificationClicked, null)

                // Only exceptions thrown by the request call itself are caught and ignored, and in
                // that case the tap has no visible effect.
                try {
                    GraphQlClient.getInstance().getAsset(AssetViewModel.machineIdToAssetId(machineId)) { asset ->
                        asset?.let { openAssetHome(context, it, comesFromNotification = true) }
                    }
                } catch (e: Exception) {
                    // ...noop
                }
            }
        }

        // The text is set whether or not a machine id is present.
        binding.title.text = notification.title
        binding.description.text = notification.body
    }

    fun show() {
        this.animation = AnimationUtils.loadAnimation(context, R.anim.feedback_activity_animation)
        this.setVisible()
    }
}
