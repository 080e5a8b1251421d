/*
 * Builds the asset home screen by attaching its widget fragments and wiring its toolbar and action
 * buttons, as extension functions on AssetHomeActivity gathered in one object. Each widget
 * initializer checks a visibility flag on the signed-in user; trips also need a feature flag. It
 * then acts only if the activity's asset view model is non-null, builds the fragment with its
 * paging and refresh options, passes it through addTo and stores the returned fragment in a field
 * of the activity. The button functions read the same view model to enable directions, route
 * more-menu choices to full-screen fragments and toggle follow state through GraphQL requests
 * whose callback updates the button. All state is shared through the activity's fields and its
 * binding, not held in this object.
 */
package com.calbenex.trackunitgo.v3.activities

import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.unFollowAsset
import com.calbenex.trackunitgo.services.GraphQlClientV2.followAsset
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeAdvancedDataFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeAlarmsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeBatteryManagementFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeConnectionsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeEventsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeGroupsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeInsightsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeKinUtilizationFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeMapLocationFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeNotesFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeServiceManagementFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeServicesFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeSettingsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeSpecificationsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeTelematicsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeTripsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeUnitFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeUtilizationFragment
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.add
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTintColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel
import com.calbenex.trackunitgo.v3.views.AssetHomeMoreButtonView
import com.calbenex.trackunitgo.v3.views.BaseAssetHomeButtonBar
import logging.Logger
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.common.ActivityNavigator

/**
 * Stateless holder, so every function works only on the AssetHomeActivity receiver it is called on
 * and the FragmentManager passed in.
 */
object AssetHomeActivityInitExtension {

    /**
     * Returns the fragment whether or not it was added, so callers always get a non-null reference
     * to store in their field, even when the add was skipped because the activity is closing.
     */
    private fun <T : Fragment> addTo(
        fragment: T,
        fragmentManager: FragmentManager,
        containerViewId: Int
    ): T {
        // Both checks use != true, so a fragment whose activity is still null passes the guard and
        // is added; only an activity reported as destroyed or finishing takes the skip path.
        if (fragment.activity?.isDestroyed != true && fragment.activity?.isFinishing != true) {
            fragmentManager.add(containerViewId, fragment)
        } else {
            // The skip path only logs; nothing is thrown and the fragment is still returned to the
            // caller.
            Logger.log("Activity is closing...skip adding")
        }
        return fragment
    }

    /**
     * Comparing the flag with == true means a null visibility object or a null flag hides the
     * widget the same way false does; every gated initializer below follows this pattern.
     */
    internal fun AssetHomeActivity.initAdvancedData(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showAdvancedData == true) {
            mAssetViewModel?.also {
                // Uses the 60000 refresh interval with alwaysRefreshOnStart that most widgets in
                // this file share, and sets no paging amounts.
                mAdvancedDataFragment = addTo(
                    fragment = AssetHomeAdvancedDataFragment.newInstance(
                        assetViewModel = it,
                        options = BaseWidgetFragment.Options(
                            refreshInterval = 60000,
                            alwaysRefreshOnStart = true
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.advancedDataFragmentContainer
                )
            }
        }
    }

    /**
     * Shows 3 alarms while paging in batches of 200, with the common 60000 refresh interval.
     */
    internal fun AssetHomeActivity.initAlarms(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showAlarmsClassic == true) {
            mAssetViewModel?.also {
                mAlarmsFragment = addTo(
                    fragment = AssetHomeAlarmsFragment.newInstance(
                        assetViewModel = it,
                        options = BaseWidgetFragment.Options(
                            amountToShow = 3,
                            amountToPaginate = 200,
                            refreshInterval = 60000,
                            alwaysRefreshOnStart = true
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.alarmsFragmentContainer
                )
            }
        }
    }

    /**
     * Pages in batches of 1000, larger than the 200 used by the alarm, connection, service and
     * trip widgets.
     */
    internal fun AssetHomeActivity.initBatteryManagement(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showBatteryManagement == true) {
            mAssetViewModel?.also {
                mBatteryManagementFragment = addTo(
                    fragment = AssetHomeBatteryManagementFragment.newInstance(
                        assetViewModel = it, options = BaseWidgetFragment.Options(
                            amountToPaginate = 1000,
                            refreshInterval = 60000,
                            alwaysRefreshOnStart = true
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.batteryManagementFragmentContainer
                )
            }
        }
    }

    /**
     * hasLocation is computed once, when this runs, so the directions controls keep that enabled
     * state until initButtons is called again.
     */
    internal fun AssetHomeActivity.initButtons() {
        val hasLocation = mAssetViewModel?.location?.coordinates?.isValid() == true
        // The container, its icon and its text all get the same activated and enabled values so
        // the three views always look alike.
        binding.directionsButton.apply {
            isActivated = hasLocation
            isEnabled = hasLocation
        }

        binding.directionsButtonIcon.apply {
            isActivated = hasLocation
            isEnabled = hasLocation
        }

        binding.directionsButtonText.apply {
            isActivated = hasLocation
            isEnabled = hasLocation
        }

        // The click handler reads the view model again at click time rather than using the
        // captured hasLocation value.
        binding.directionsButton.setSafeClickListener {
            val params = HashMap<PropertyKey, String>().apply {
                // Missing values are sent as "?" so the analytics map always holds both keys, even
                // with no asset id or no telematics device.
                put(PropertyKey.TU_ASSETID, mAssetViewModel?.id ?: "?")
                put(
                    PropertyKey.TU_ASSET_TYPE,
                    mAssetViewModel?.telematicsDevices?.firstOrNull()?.type?.rawValue
                        ?: "?"
                )
            }
            AnalyticsTracker.track(
                ScreenName.AssetHome, EventName.AssetHomeDirectionsClicked, params
            )
            // Navigation starts only when coordinates are non-null at click time; the asset name
            // goes along as the destination label and may be null.
            mAssetViewModel?.location?.coordinates?.also { coordinates ->
                ActivityNavigator.openMapNavigation(
                    context = this@initButtons,
                    latitude = coordinates.latitude,
                    longitude = coordinates.longitude,
                    destinationName = mAssetViewModel?.metadata?.name,
                    showDialog = false
                )
            }
        }

        // Hands the view model, possibly null, to the more-menu view together with a listener that
        // routes each menu choice to a drawer, the delete flow or the NFC screen.
        binding.assetHomeMoreButtonView.setAssetModel(
            mAssetViewModel,
            object : AssetHomeMoreButtonView.OnMoreButtonClickListener {

                override fun onSpecificationsClicked() {
                    openSpecificationsDrawer()
                }

                override fun onGroupsClicked() {
                    openGroupsDrawer()
                }

                override fun onSettingsClicked() {
                    openSettingsDrawer()
                }

                // The delete flow calls back twice: first when the user confirms, then when
                // deletion finishes.
                override fun onDeleteAssetClicked(): BaseAssetHomeButtonBar.Companion.OnDeleteAssetListener =
                    object : BaseAssetHomeButtonBar.Companion.OnDeleteAssetListener {
                        override fun onDialogConfirmed() {
                            // Stops the activity's periodic refresh as soon as the delete is
                            // confirmed, before the asset is gone.
                            stopRefreshRunnable()
                        }

                        override fun onAssetDeleted() {
                            // Closes the screen only after onAssetDeleted reports success, passing
                            // 22 to closeActivity.
                            closeActivity(22)
                        }
                    }

                override fun onGrantAccessClicked() {
                    // Passes the view model as it stands; it is not checked for null here.
                    ActivityNavigator.openAssetNfc(
                        context = this@initButtons, assetModel = mAssetViewModel
                    )
                }
            })

        // Logs the more-menu click with no extra properties, then expands the same more-menu view
        // set up above.
        binding.assetToolbarMenu.setOnClickListener {
            AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeMoreClicked, null)
            binding.assetHomeMoreButtonView.expand()
        }
    }

    /**
     * Gated on the telematics-connections flag; pages in batches of 200 with the common 60000
     * refresh.
     */
    internal fun AssetHomeActivity.initConnections(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showTelematicsConnections == true) {
            mAssetViewModel?.also {
                mConnectionsFragment = addTo(
                    fragment = AssetHomeConnectionsFragment.newInstance(
                        assetViewModel = it, options = BaseWidgetFragment.Options(
                            amountToPaginate = 200,
                            refreshInterval = 60000,
                            alwaysRefreshOnStart = true
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.connectionsFragmentContainer
                )
            }
        }
    }

    internal fun AssetHomeActivity.initEvents(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showEvents == true) {
            mAssetViewModel?.also {
                // Events use their own options type so the header's overview can be shown; at most
                // 2 events are displayed.
                mEventsFragment = addTo(
                    fragment = AssetHomeEventsFragment.newInstance(
                        assetViewModel = it, options = AssetHomeEventsFragment.EventOptions(
                            amountToShow = 2,
                            enableOverview = true
                        ).apply {
                            // The refresh settings are assigned after the EventOptions object is
                            // built instead of being passed to its constructor.
                            refreshInterval = 60000
                            alwaysRefreshOnStart = true
                        }
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.eventsFragmentContainer
                )
            }
        }
    }

    /**
     * Replaces the content of fragmentContainer with the settings fragment, without a back stack
     * entry and with the toolbar shown; the groups and specifications drawers below do the same
     * with their own fragment, and none runs anything when it opens.
     */
    private fun AssetHomeActivity.openSettingsDrawer() {
        mAssetViewModel?.also {
            showFullScreenFragment(
                fragment = AssetHomeSettingsFragment.newInstance(it),
                containerId = R.id.fragmentContainer,
                addToBackStack = false,
                showToolbar = true,
                onOpen = {}
            )
        }
    }

    /**
     * Same full-screen call as the settings drawer, with the groups fragment.
     */
    private fun AssetHomeActivity.openGroupsDrawer() {
        mAssetViewModel?.also {
            showFullScreenFragment(
                fragment = AssetHomeGroupsFragment.newInstance(it),
                containerId = R.id.fragmentContainer,
                addToBackStack = false,
                showToolbar = true,
                onOpen = {}
            )
        }
    }

    /**
     * Same full-screen call as the settings drawer, with the specifications fragment.
     */
    private fun AssetHomeActivity.openSpecificationsDrawer() {
        mAssetViewModel?.also {
            showFullScreenFragment(
                fragment = AssetHomeSpecificationsFragment.newInstance(it),
                containerId = R.id.fragmentContainer,
                addToBackStack = false,
                showToolbar = true,
                onOpen = {}
            )
        }
    }

    /**
     * The button's selected state is the follow state: it starts from the view model's followed
     * flag, null counting as not followed, and is tinted right away to match.
     */
    internal fun AssetHomeActivity.initFollowUnfollowButton() {
        binding.assetToolbarFollow.isSelected = mAssetViewModel?.followed ?: false
        updateFollowState(binding.assetToolbarFollow)
        binding.assetToolbarFollow.setOnClickListener {
            mAssetViewModel?.id?.also { assetId ->
                val callBack = object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                    override fun onSuccess(result: Boolean) {
                        // Only a true result flips the button; a false result leaves selection,
                        // tint and mAssetChanged as they were. Example: a followed asset is
                        // selected, so a click sends unFollowAsset; a true reply deselects the
                        // button and tints it with the unselected color.
                        if (result) {
                            binding.assetToolbarFollow.isSelected = !binding.assetToolbarFollow.isSelected
                            updateFollowState(binding.assetToolbarFollow)
                            // Flags the activity that the asset changed, once a follow change has
                            // been confirmed.
                            mAssetChanged = true
                        }
                    }
                }

                AnalyticsTracker.track(
                    ScreenName.AssetHome, EventName.AssetHomeFollowedClicked, null
                )
                // The request is chosen from the selection before the click, while the button
                // itself changes only when the callback reports success.
                if (binding.assetToolbarFollow.isSelected) {
                    GraphQlClient.getInstance().unFollowAsset(assetId, callBack)
                } else {
                    GraphQlClient.getInstance().followAsset(assetId, callBack)
                }
            }
        }
        // The follow button is made visible only after its state and click handler are in place.
        binding.assetToolbarFollow.setVisible()
    }

    /**
     * Selected buttons get the brand primary tint and unselected ones the
     * asset_home_follow_icon_unselected color; only the icon is tinted, not the container.
     */
    private fun AssetHomeActivity.updateFollowState(followButton: RelativeLayout) {
        binding.assetToolbarFollowIcon.setTintColor(
            if (followButton.isSelected) R.color.color_brand_primary
            else R.color.asset_home_follow_icon_unselected
        )
    }

    /**
     * Gated on the insights flag; uses the common 60000 refresh with no paging options.
     */
    internal fun AssetHomeActivity.initInsights(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showInsights == true) {
            mAssetViewModel?.also {
                mInsightsFragment = addTo(
                    fragment = AssetHomeInsightsFragment.newInstance(
                        assetViewModel = it,
                        options = BaseWidgetFragment.Options(refreshInterval = 60000, alwaysRefreshOnStart = true)
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.insightsFragmentContainer
                )
            }
        }
    }

    /**
     * Shares the showUtilization flag with initUnitUtilization and initUtilization, so all three
     * widgets show or hide together; this one refreshes at 30000 and leaves alwaysRefreshOnStart
     * at the Options default.
     */
    internal fun AssetHomeActivity.initKinUtilization(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showUtilization == true) {
            mAssetViewModel?.also {
                mKinUtilizationFragment = addTo(
                    fragment = AssetHomeKinUtilizationFragment.newInstance(
                        assetViewModel = it, options = BaseWidgetFragment.Options(
                            refreshInterval = 30000
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.kinUtilizationFragmentContainer
                )
            }
        }
    }

    /**
     * The map is the only widget here with no visibility flag: it is added whenever the asset view
     * model is non-null, and it receives no options.
     */
    internal fun AssetHomeActivity.initMap(supportFragmentManager: FragmentManager) {
        mAssetViewModel?.also {
            mMapLocationFragment = addTo(
                fragment = AssetHomeMapLocationFragment.newInstance(it),
                fragmentManager = supportFragmentManager,
                containerViewId = R.id.mapLocationFragmentContainer
            )
        }
    }

    /**
     * unitModel is passed to the notes fragment as given and may be null; the widget itself is
     * gated on the classic notes flag.
     */
    internal fun AssetHomeActivity.initNotes(
        supportFragmentManager: FragmentManager,
        unitModel: AssetUnitViewModel?
    ) {
        if (AuthHelper.getInstance().user.visibility?.showNoteClassic == true) {
            mAssetViewModel?.also {
                mNotesFragment = addTo(
                    fragment = AssetHomeNotesFragment.newInstance(
                        assetViewModel = it, model = unitModel,
                        options = BaseWidgetFragment.Options(
                            amountToPaginate = 1000,
                            refreshInterval = 60000,
                            alwaysRefreshOnStart = true
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.notesFragmentContainer
                )
            }
        }
    }

    /**
     * Gated on showServices; uses the same options as the classic services widget below: 3 shown,
     * pages of 200, 60000 refresh.
     */
    internal fun AssetHomeActivity.initServiceManagement(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showServices == true) {
            mAssetViewModel?.also {
                mServiceManagementFragment = addTo(
                    fragment = AssetHomeServiceManagementFragment.newInstance(
                        assetViewModel = it, options = BaseWidgetFragment.Options(
                            amountToShow = 3,
                            amountToPaginate = 200,
                            refreshInterval = 60000,
                            alwaysRefreshOnStart = true
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.serviceManagementFragmentContainer
                )
            }
        }
    }

    /**
     * Gated on showServicesClassic rather than showServices, so the two services widgets can be
     * shown separately.
     */
    internal fun AssetHomeActivity.initServices(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showServicesClassic == true) {
            mAssetViewModel?.also {
                mServicesFragment = addTo(
                    fragment = AssetHomeServicesFragment.newInstance(
                        assetViewModel = it, options = BaseWidgetFragment.Options(
                            amountToShow = 3,
                            amountToPaginate = 200,
                            refreshInterval = 60000,
                            alwaysRefreshOnStart = true
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.servicesFragmentContainer
                )
            }
        }
    }

    /**
     * Sets only the 200 paging amount, so the refresh settings are whatever the Options defaults
     * are.
     */
    internal fun AssetHomeActivity.initTelematics(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showTelematics == true) {
            mAssetViewModel?.also {
                mTelematicsFragment = addTo(
                    fragment = AssetHomeTelematicsFragment.newInstance(
                        assetViewModel = it,
                        options = BaseWidgetFragment.Options(
                            amountToPaginate = 200
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.telematicsFragmentContainer
                )
            }
        }
    }

    /**
     * Both the user's trips flag and the ShowAssetHomeTrips feature flag must be set; failing
     * either skips the widget.
     */
    internal fun AssetHomeActivity.initTrips(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showTrips == true &&
            FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowAssetHomeTrips)
        ) {
            mAssetViewModel?.also {
                // Trips explicitly turn off alwaysRefreshOnStart and refresh at 30000, paging in
                // batches of 200.
                mTripsFragment = addTo(
                    fragment = AssetHomeTripsFragment.newInstance(
                        assetViewModel = it, options = BaseWidgetFragment.Options(
                            amountToPaginate = 200,
                            refreshInterval = 30000,
                            alwaysRefreshOnStart = false,
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.tripsFragmentContainer
                )
            }
        }
    }

    /**
     * The unit fragment starts with no unit (assetUnit is null) and reports the unit it loads, or
     * null, through onUnitLoaded, which is forwarded unchanged from the caller.
     */
    internal fun AssetHomeActivity.initUnitUtilization(
        supportFragmentManager: FragmentManager,
        onUnitLoaded: (AssetUnitViewModel?) -> Unit
    ) {
        if (AuthHelper.getInstance().user.visibility?.showUtilization == true) {
            mAssetViewModel?.also {
                // Refreshes at 300000, a longer interval than the 60000 most widgets use.
                mUnitFragment = addTo(
                    fragment = AssetHomeUnitFragment.newInstance(
                        assetViewModel = it,
                        assetUnit = null,
                        options = BaseWidgetFragment.Options(
                            refreshInterval = 300000
                        ),
                        onUnitLoaded = onUnitLoaded
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.unitFragmentContainer
                )
            }
        }
    }

    /**
     * Uses the longest refresh interval in this file, 900000, and no paging options.
     */
    internal fun AssetHomeActivity.initUtilization(supportFragmentManager: FragmentManager) {
        if (AuthHelper.getInstance().user.visibility?.showUtilization == true) {
            mAssetViewModel?.also {
                mUtilizationFragment = addTo(
                    fragment = AssetHomeUtilizationFragment.newInstance(
                        assetViewModel = it,
                        options = BaseWidgetFragment.Options(
                            refreshInterval = 900000
                        )
                    ),
                    fragmentManager = supportFragmentManager,
                    containerViewId = R.id.utilizationFragmentContainer
                )
            }
        }
    }
}
