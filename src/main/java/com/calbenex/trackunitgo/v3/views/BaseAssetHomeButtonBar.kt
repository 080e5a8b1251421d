/*
 * Provides an abstract RelativeLayout for the asset home button bar whose three constructors all
 * hand off to the subclass's init, plus shared click handlers in the companion object that
 * subclasses can call. Each handler first logs an AssetHome analytics event. Some handlers then
 * open another screen. The delete handler runs a fixed sequence: it shows a confirm dialog, calls
 * the GraphQL delete request and reports back through OnDeleteAssetListener.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.Toast
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.common.ActivityNavigator
import app.common.DialogHelper
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.deleteAsset
import com.calbenex.trackunitgo.v3.helpers.AssetHomeWidgetHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel

abstract class BaseAssetHomeButtonBar : RelativeLayout {

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Every constructor calls this, so subclass implementations run while the superclass is still
     * being constructed, before the subclass's own property initializers have run.
     */
    abstract fun init(context: Context, attrs: AttributeSet?)

    companion object {

        // The analytics event is sent even when there is no model. Nothing else happens without an
        // asset id.
        fun onDeleteAssetClicked(context: Context, model: AssetViewModel?, onDeleteAssetListener: OnDeleteAssetListener) {
            AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeDeleteClicked, null)

            // With a null model or id the method returns here, so no dialog is shown and the
            // listener is never called.
            val assetId = model?.id ?: return

            DialogHelper.showConfirmCancelDialog(
                context,
                StringResolver.getInstance().getStringOrEmpty(R.string.asset_home_delete_asset_button),
                StringResolver.getInstance().getStringOrEmpty(R.string.asset_home_delete_asset_confirmation_alert_message),
                StringResolver.getInstance().getStringOrEmpty(R.string.general_no),
                StringResolver.getInstance().getStringOrEmpty(R.string.general_yes),
                object : DialogHelper.DialogCallback {
                    override fun didShow() {
                        // Nothing
                    }

                    override fun didCancel() {
                        // Nothing
                    }

                    // The listener is told the dialog was confirmed before the delete request
                    // starts, whatever its outcome turns out to be.
                    override fun didConfirm() {
                        onDeleteAssetListener.onDialogConfirmed()

                        GraphQlClient.getInstance().deleteAsset(assetId, object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                            // onAssetDeleted is called only when the returned Boolean is true; a
                            // false result is handled the same as an error.
                            override fun onSuccess(assetDeleted: Boolean) {
                                if (!assetDeleted) {
                                    onError(IllegalStateException("Asset was not deleted"))
                                    return
                                }
                                onDeleteAssetListener.onAssetDeleted()
                            }

                            // A failed or refused delete only shows a long toast using the
                            // captured context. Neither listener method is called for it.
                            override fun onError(t: Throwable) {
                                Toast.makeText(context, StringResolver.getInstance().getStringOrEmpty(R.string.asset_home_delete_asset_error_alert_message), Toast.LENGTH_LONG).show()
                            }
                        })
                    }
                })
        }

        fun onGrantAccessClicked(model: AssetViewModel?) {
            // The asset type comes from the raw value of the first telematics device. It falls
            // back to "?" when the model, device list, first device or type is null.
            AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeGrantAccessClicked, HashMap<PropertyKey, String>().apply {
                put(PropertyKey.TU_ASSETID, model?.id ?: "?")
                put(PropertyKey.TU_ASSET_TYPE, model?.telematicsDevices?.firstOrNull()?.type?.rawValue ?: "?")
            })
        }

        fun onGroupsClicked(model: AssetViewModel?) {
            AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeGroupsClicked, HashMap<PropertyKey, String>().apply {
                put(PropertyKey.TU_ASSETID, model?.id ?: "?")
                put(PropertyKey.TU_ASSET_TYPE, model?.telematicsDevices?.firstOrNull()?.type?.rawValue ?: "?")
            })
        }

        fun onReportIssueClicked(context: Context?, model: AssetViewModel?) {
            AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeReportIssueClicked, null)

            // machineId is passed through as is, so it may be null.
            ActivityNavigator.openDamageReport(context, model?.machineId)
        }

        fun onSetGeofenceAlarm(context: Context?, model: AssetViewModel?) {
            AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeSetGeofenceAlarmClicked, null);

            // The whole model is handed to the geofence screen, and the third argument is always
            // null here.
            ActivityNavigator.openUnitGeofence(context, model, null)
        }

        fun onSettingsClicked(model: AssetViewModel?) {
            // The event is tracked only inside the widget-order callback, so it is sent only when
            // the helper invokes it, and the Boolean argument is ignored. Widgets are split by
            // isSelected and joined with joinToString's default ", " separator. For example, with
            // A selected and B and C not, visible is "A" and hidden is "B, C".
            AssetHomeWidgetHelper.getInstance().getAssetHomeWidgetOrder { widgets: List<AssetHomeWidgetHelper.WidgetItem>, _: Boolean ->
                AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeSettingsClicked, mapOf(
                    PropertyKey.TU_ASSETID to (model?.id ?: "?"),
                    PropertyKey.TU_ASSET_TYPE to (model?.telematicsDevices?.firstOrNull()?.type?.rawValue ?: "?"),
                    PropertyKey.TU_WIDGETS_VISIBLE to widgets.filter { it.isSelected }.joinToString { it.type.rawValue },
                    PropertyKey.TU_WIDGETS_HIDDEN to widgets.filter { !it.isSelected }.joinToString { it.type.rawValue }
                ))
            }
        }

        fun onSpecificationsClicked(model: AssetViewModel?) {
            AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeSpecificationsClicked, HashMap<PropertyKey, String>().apply {
                put(PropertyKey.TU_ASSETID, model?.id ?: "?")
                put(PropertyKey.TU_ASSET_TYPE, model?.telematicsDevices?.firstOrNull()?.type?.rawValue ?: "?")
            })
        }

        // Implemented by the caller of onDeleteAssetClicked. onDialogConfirmed fires once on
        // confirm, and onAssetDeleted fires only after the server returns true.
        interface OnDeleteAssetListener {
            fun onDialogConfirmed()

            fun onAssetDeleted()
        }
    }
}
