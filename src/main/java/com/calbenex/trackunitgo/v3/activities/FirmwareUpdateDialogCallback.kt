/*
 * Drives the firmware update prompt for a BLE tag during onboarding and logs analytics, tagged
 * with the tag's id, when the prompt is shown, cancelled or confirmed. Cancelling moves the
 * onboarding pager back through directViewpager(0, 0). Confirming marks the update as started on
 * the onboarding view model and then asks the activity to run the update for this model.
 */
package com.calbenex.trackunitgo.v3.activities

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.common.DialogHelper
import com.calbenex.trackunitgo.v3.models.BleModel

class FirmwareUpdateDialogCallback(
    private val bleModel: BleModel<*>,
    private val activity: OnboardingActivity,
) : DialogHelper.DialogCallback {

    val eventProperties = hashMapOf<PropertyKey, String>().apply {
        this[PropertyKey.TU_KIN_ID] = bleModel.tagId
    }

    override fun didShow() {
        AnalyticsTracker.trackScreen(PageType.FirmwareUpdate, eventProperties)
    }

    override fun didCancel() {
        AnalyticsTracker.track(ScreenName.FirmwareUpdate, EventName.FirmwareCancelClicked, eventProperties)
        activity.directViewpager(0, 0)
    }

    override fun didConfirm() {
        AnalyticsTracker.track(ScreenName.FirmwareUpdate, EventName.FirmwareOkClicked, eventProperties)
        // Skipped when there is no view model, but the update below starts anyway.
        activity.onboardTagViewModel?.apply {
            isFirmwareUpdateInitiated = true
        }
        activity.performFirmwareUpdate(bleModel)
    }
}
