/*
 * Extension functions on AssetHomeActivity that each open one asset home widget as a full-screen
 * list. Most of them first record an analytics event. Then, but only when the activity's
 * mAssetViewModel is non-null, each builds the matching widget fragment with an entry limit of 200
 * and list mode on. It passes that fragment to showFullScreenFragment with the fragmentContainer
 * id, a title and an onOpen callback. Each onOpen callback calls onStop on mMapLocationFragment if
 * that fragment exists, so opening any of these lists goes through the same map-stopping step.
 */
package com.calbenex.trackunitgo.v3.activities

import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeAdvancedDataFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeAlarmsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeConnectionsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeEventsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeInsightsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeNotesFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeServiceManagementFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeServicesFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeTripsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeUnitFragment
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.fragments.common.FullScreenFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.common.ActivityNavigator

/**
 * Opens the asset home widgets as full screen fragments. Closing any of them stops the map location fragment.
 */
object AssetHomeActivityListenerExtension {

    /**
     * Opens the full event list, at most 200 entries, shown as a list (without the widget's own
     * header) because the full-screen toolbar shows the title.
     */
    internal fun AssetHomeActivity.openEventList() {
        // The event is recorded before the view model check, so a click is counted even when no
        // fragment is opened.
        AnalyticsTracker.trackEvent(ScreenName.AssetHomeEventsWidget,
                                    EventName.EventsSeeAllClicked,
                                    null)
        // If mAssetViewModel is null the also block is skipped and nothing is shown; the model is
        // passed on as a captured non-null value rather than read again from the property.
        mAssetViewModel?.also { model ->
            showFullScreenFragment(AssetHomeEventsFragment.newInstance(model,
                                           AssetHomeEventsFragment.EventOptions(amountToShow = 200,
                                                                                isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = getString(R.string.events_widget_title),
                                   hasBackButton = true,
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }

    /**
     * Opens the services widget as a full-screen list, using the shared BaseWidgetFragment.Options
     * instead of the events-specific EventOptions.
     */
    internal fun AssetHomeActivity.openServicesList() {
        // The event is tracked unconditionally, even when the view model below turns out to be
        // null.
        AnalyticsTracker.trackEvent(ScreenName.AssetHomeServicesWidget,
                                    EventName.AssetHomeServicesWidgetClicked,
                                    null)
        // A null mAssetViewModel leaves the call with no visible effect apart from the analytics
        // event.
        mAssetViewModel?.also { model ->
            showFullScreenFragment(AssetHomeServicesFragment.newInstance(model,
                                           BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = getString(R.string.machine_services_widget_title),
                                   hasBackButton = true,
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }
    
    /**
     * Opens the service management widget as a full-screen list with the same limit and list mode
     * as the other widgets.
     */
    internal fun AssetHomeActivity.openServiceManagementList() {
        AnalyticsTracker.trackEvent(ScreenName.AssetHomeServiceManagementWidget,
                                    EventName.AssetHomeServiceManagementWidgetClicked,
                                    null)
        // The title reuses machine_services_widget_title, so this screen shows the same heading as
        // openServicesList.
        mAssetViewModel?.also { model ->
            showFullScreenFragment(AssetHomeServiceManagementFragment.newInstance(model,
                                           BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = getString(R.string.machine_services_widget_title),
                                   hasBackButton = true,
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }
    
    /**
     * Opens the alarms list and, depending on the current user's permissions, adds a toolbar
     * button that leads to the unit geofence screen.
     */
    internal fun AssetHomeActivity.openAlarmsList() {
        AnalyticsTracker.trackEvent(ScreenName.AssetHomeAlarmsWidget,
                                    EventName.AssetHomeAlarmsWidgetClicked,
                                    null)
        // The right button input is computed only inside this block, so neither the fragment nor
        // the button exists without a view model.
        mAssetViewModel?.also { model ->
            showFullScreenFragment(AssetHomeAlarmsFragment.newInstance(model,
                                           BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = getString(R.string.machine_alarms_widget_title),
                                   hasBackButton = true,
                                   // The create alarm button is only shown to users allowed to create geofences
                                   rightButtonInput = takeIf {
                                       // takeIf on the activity yields the activity itself or
                                       // null. Because of the == true comparison, a null
                                       // operations object counts as not allowed, and
                                       // rightButtonInput is then null.
                                       AuthHelper.getInstance().user.operations?.canCreateGeofence == true
                                   }?.let {
                                       // The button layout comes from
                                       // v3_view_alarms_toolbar_right_button. The callback tracks
                                       // MachineHomeCreateAlarmClicked and then opens the geofence
                                       // screen, reading mAssetViewModel when the button is
                                       // clicked rather than using the captured model.
                                       FullScreenFragment.ToolbarRightButtonViewInput(res = R.layout.v3_view_alarms_toolbar_right_button,
                                                                                      callback = {
                                                                                          AnalyticsTracker.trackEvent(ScreenName.AssetHomeAlarmsWidget,
                                                                                                                      EventName.MachineHomeCreateAlarmClicked,
                                                                                                                      null)
                                                                                          
                                                                                          ActivityNavigator.openUnitGeofence(this,
                                                                                                                              mAssetViewModel,
                                                                                                                              null)
                                                                                      })
                                   },
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }
    
    /**
     * Opens the trips list; unlike most siblings it records no analytics event and uses a literal
     * title instead of a string resource.
     */
    internal fun AssetHomeActivity.openTripsList() {
        mAssetViewModel?.also { model ->
            showFullScreenFragment(AssetHomeTripsFragment.newInstance(model,
                                           BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = "Trips",
                                   hasBackButton = true,
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }
    
    /**
     * Takes a second view model, model, which may be null. The notes fragment receives both it and
     * the activity's mAssetViewModel; a non-null model alone is not enough to open the screen.
     */
    internal fun AssetHomeActivity.openNotes(model: AssetUnitViewModel?) {
        AnalyticsTracker.trackEvent(ScreenName.AssetHomeNotesWidget,
                                    EventName.AssetHomeNotesWidgetClicked,
                                    null)
        // Here it is the activity's view model, passed first to newInstance, while model is passed
        // second unchanged, including when it is null.
        mAssetViewModel?.also { it ->
            showFullScreenFragment(AssetHomeNotesFragment.newInstance(it, model,
                                           BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = getString(R.string.machine_home_note),
                                   hasBackButton = false,
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }
    
    /**
     * Opens advanced data full screen.
     */
    internal fun AssetHomeActivity.openAdvancedDataList() {
        // The event is tracked before the view model check, as in the other widget openers.
        AnalyticsTracker.trackEvent(ScreenName.AssetHomeAdvancedDataWidget,
                                    EventName.AssetHomeAdvancedDataWidgetClicked,
                                    null)
        // Without a view model no advanced data fragment is created; the title resource is
        // machine_insights_can_widget_title.
        mAssetViewModel?.also { it ->
            showFullScreenFragment(AssetHomeAdvancedDataFragment.newInstance(it,
                                           BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = getString(R.string.machine_insights_can_widget_title),
                                   hasBackButton = true,
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }
    
    /**
     * Opens the connections widget as a full-screen list with back button, 200 entry limit and
     * list mode.
     */
    internal fun AssetHomeActivity.openConnectionsList() {
        AnalyticsTracker.trackEvent(ScreenName.AssetHomeConnectionsWidget,
                                    EventName.AssetHomeConnectionsWidgetClicked,
                                    null)
        // The view model is captured once here and passed to newInstance; a null value skips the
        // whole display.
        mAssetViewModel?.also { viewModel ->
            showFullScreenFragment(
                AssetHomeConnectionsFragment.newInstance(viewModel,
                    BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                R.id.fragmentContainer, true,
                title = getString(R.string.asset_home_connections),
                hasBackButton = true,
                onOpen = {
                    mMapLocationFragment?.onStop()
                })
        }
    }
    
    /**
     * Opens insights full screen.
     */
    internal fun AssetHomeActivity.openInsightsList() {
        // Records the insights click even if the view model below is missing and nothing opens.
        AnalyticsTracker.trackEvent(ScreenName.AssetHomeInsightsWidget,
                                    EventName.AssetHomeInsightsWidgetClicked,
                                    null)
        mAssetViewModel?.also { model ->
            showFullScreenFragment(AssetHomeInsightsFragment.newInstance(model,
                                           BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = getString(R.string.machine_insights_widget_title),
                                   hasBackButton = true,
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }
    
    /**
     * Opens the utilization list using both the activity's view model and the given model. Like
     * openTripsList it records no analytics event.
     */
    internal fun AssetHomeActivity.openUnitUtilizationList(model: AssetUnitViewModel?) {
        // The fragment is created only when mAssetViewModel is non-null; model is forwarded as
        // given, so the fragment must cope with a null second argument.
        mAssetViewModel?.also { it ->
            showFullScreenFragment(AssetHomeUnitFragment.newInstance(it, model,
                                           BaseWidgetFragment.Options(amountToShow = 200, isList = true)),
                                   R.id.fragmentContainer,
                                   true,
                                   title = getString(R.string.utilization_widget_title),
                                   hasBackButton = true,
                                   onOpen = {
                                       mMapLocationFragment?.onStop()
                                   })
        }
    }
}
