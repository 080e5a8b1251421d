/*
 * Runs the fleet home screen: a map fragment sits under a draggable bottom drawer whose panes
 * (attention list, asset list, search list, settings) are switched by a tab bar. A tab click
 * creates or reuses the matching list fragment, fades its container in, hides the other panes and
 * starts a map search with that tab's search model. The selected tab element holds the shared
 * state: filter and search callbacks write its searchModel, drawer callbacks write its
 * drawerState, and mapSearch and later tab clicks read them back. While the activity is started, a
 * self-reposting runnable polls the fleet overview every 30 seconds to badge the settings tab.
 */
package com.calbenex.trackunitgo.v3.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import com.google.android.gms.maps.model.Marker
import com.calbenex.net.graphql.type.FeedbackInputType
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAsset
import com.calbenex.trackunitgo.services.GraphQlClientV2.sendFeedback
import com.calbenex.trackunitgo.services.GraphQlClientV3.getFleetOverView
import com.calbenex.trackunitgo.v3.activities.common.BaseBleReceiverActivity
import com.calbenex.trackunitgo.v3.fragments.FleetHomeMapFragment
import com.calbenex.trackunitgo.v3.fragments.fleetHome.FleetHomeListAssetFragment
import com.calbenex.trackunitgo.v3.fragments.fleetHome.FleetHomeListAttentionFragment
import com.calbenex.trackunitgo.v3.fragments.fleetHome.FleetHomeListSearchFragment
import com.calbenex.trackunitgo.v3.fragments.fleetHome.FleetHomeUserOnboardingFragment
import com.calbenex.trackunitgo.v3.fragments.fleetHome.TextScanFragment
import com.calbenex.trackunitgo.v3.helpers.AnchorSheetBehavior
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.add
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isSet
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.ClusterViewModel
import com.calbenex.trackunitgo.v3.views.AssetCardView
import com.calbenex.trackunitgo.v3.views.FleetHomeFilterView
import com.calbenex.trackunitgo.v3.views.FleetHomeSettingsView
import com.calbenex.trackunitgo.v3.views.FleetHomeTabBar
import com.calbenex.trackunitgo.v3.widgets.FleetHomeListView
import com.calbenex.trackunitgoappshared.apollo.models.AssetType
import com.calbenex.trackunitgoappshared.apollo.models.FleetOverView
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.PageType
import app.analytics.ScreenName
import app.binding.FleetHomeBinding
import app.common.BottomSheetStateHelper
import app.common.DensityUtils
import app.common.DialogHelper
import app.common.KeyboardUtils
import app.common.PushNotifications
import app.common.PermissionHelper
import app.common.ActionRunner
import app.common.AppPreferences
import app.common.ActivityNavigator
import app.resources.FeatureFlags
import java.util.Date

/**
 * Implements the listener interfaces of the three list fragments and the onboarding fragment, so
 * those fragments call back into this activity for filters, searches, text scans and closing
 * onboarding.
 */
class FleetHomeActivity : BaseBleReceiverActivity(),
    FleetHomeListAttentionFragment.OnFleetHomeAttentionListener,
    FleetHomeListAssetFragment.OnFleetHomeAssetListener,
    FleetHomeListSearchFragment.OnFleetHomeSearchListener,
    FleetHomeUserOnboardingFragment.FleetHomeUserOnboardingListener {

    override val screenName: PageType
        get() = PageType.FleetHome

    // ----------------------
    // region - Fields
    // ----------------------
    private var mAttentionFragment: FleetHomeListAttentionFragment? = null
    /**
     * Each list fragment field stays null until its tab is first clicked. A tab click replaces the
     * reference with a new instance when the old fragment is no longer added.
     */
    private var mAssetFragment: FleetHomeListAssetFragment? = null
    private var mSearchFragment: FleetHomeListSearchFragment? = null
    private var mUserOnboardingFragment: FleetHomeUserOnboardingFragment? = null
    /**
     * Assigned in initMap by a safe cast, so it stays null when the layout holds no
     * FleetHomeMapFragment; every use goes through ?. for that reason.
     */
    private var mMap: FleetHomeMapFragment? = null
    /**
     * Null until initBottomDrawer runs, which is why every access is null-safe; the tab listener,
     * mapSearch and openList calls all read its state.
     */
    private var mBottomDrawer: AnchorSheetBehavior<*>? = null
    /**
     * A no-argument Handler binds to the looper of the thread that builds the activity. Because
     * the field is public and nullable, setting it to null makes every later post and
     * removeCallbacks a no-op.
     */
    var mRefreshHandler: Handler? = Handler()
    /**
     * Lazy, so onStart, onPause and the runnable's own repost all use one instance;
     * removeCallbacks matches by identity and would not cancel a different object.
     */
    private val mRefreshRunnable: Runnable by lazy {
        object : Runnable {
            override fun run() {
                // The flag is read on every run. When it is off, nothing is fetched and nothing is
                // reposted, so polling stays stopped until the next onStart posts the runnable
                // again.
                val isFastOnboardingEnabled = FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.EnableFastOnboarding)
                if (isFastOnboardingEnabled) {
                    GraphQlClient.getInstance().getFleetOverView(
                        GraphQlClient.OnDataFetchedCallback<FleetOverView>({ fleetOverView: FleetOverView ->
                            binding.tabBar.enableBadge(ListType.Setting, fleetOverView.pendingAssetCount.isSet())
                            binding.bottomDrawerContainer.settingContainer.settingsView
                                .setPendingAssetBadge(fleetOverView.pendingAssetCount)
                        }),
                    )

                    // Reposts this same runnable 30,000 ms later. Because it reposts only inside
                    // the flag check, and onPause removes it, at most one pending copy is expected
                    // per start.
                    mRefreshHandler?.postDelayed(this, 30_000)
                }
            }
        }
    }

    // ---- Views
    lateinit var binding: FleetHomeBinding

    // ------------------
    // region - Override
    // ------------------
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before anything touches it; binding is lateinit, so an
        // earlier read would throw.
        binding = FleetHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        makeStatusBarTransparent()

        // All further setup is passed as a block to checkForAppChanges, so it runs only when and
        // if that call invokes it.
        checkForAppChanges(savedInstanceState) {
            // The tab bar listener is installed before openDefaultAssetPane simulates a tab click.
            // initMap runs before initBottomDrawer so mMap is already set when the drawer's first
            // state change triggers mapSearch.
            initTabBar()
            initMap()
            initBottomDrawer()
            openDefaultAssetPane()

            // One second after setup, opens the onboarding fragment, registers the push token with
            // an empty callback, and handles any pending notification.
            ActionRunner.runDelayed(1000) {
                mUserOnboardingFragment = FleetHomeUserOnboardingFragment.open(supportFragmentManager)
                PushNotifications.registerPushToken {}

                // A pending notification is used only when it carries a machineId. That id is
                // converted to Int, mapped to an asset id, fetched, and then the asset home screen
                // is opened for it.
                PushNotifications.consumePendingNotification { pushNotificationAmazonSNS ->
                    pushNotificationAmazonSNS?.machineId?.let { machineId ->
                        val assetId = AssetViewModel.machineIdToAssetId(machineId.toInt())

                        GraphQlClient.getInstance().getAsset(assetId) { assetViewModel: AssetViewModel ->
                            ActivityNavigator.openAssetHome(this@FleetHomeActivity, assetViewModel)
                        }
                    }
                }
            }

            // When preferences hold an asset id, that asset is fetched. The stored asset path is
            // cleared before the asset home opens, and this happens on every setup pass.
            AppPreferences.getInstance().getAssetId()?.let {
                GraphQlClient.getInstance().getAsset(it) { assetViewModel: AssetViewModel ->
                    AppPreferences.getInstance().setAssetPath(null)
                    ActivityNavigator.openAssetHome(this@FleetHomeActivity, assetViewModel)
                }
            }

            // The settings view is looked up by id inside the drawer root, and its listener routes
            // settings actions back to this activity.
            binding.bottomDrawerContainer.root.findViewById<FleetHomeSettingsView>(R.id.settingsView)
                .setOnFleetHomeSettingListener(object : FleetHomeSettingsView.OnFleetHomeSettingListener {
                    override fun onUpdateAvailable() {
                        binding.tabBar.enableBadge(ListType.Setting, true)
                    }

                    override fun onOpenFirmwareRecovery() {
                        // Opens firmware recovery with true; the back handler later closes the
                        // full-screen fragment through onFirmwareRecoveryClose.
                        openFirmwareRecovery(true)
                    }

                    override fun onOpenFeedback() {
                        // Shows the feedback dialog with localized cancel and submit labels;
                        // didShow does nothing with the EditText.
                        DialogHelper.showFeedbackDialog(
                            this@FleetHomeActivity,
                            this@FleetHomeActivity.getString(R.string.general_cancel),
                            this@FleetHomeActivity.getString(R.string.general_submit),
                            object : DialogHelper.FeedbackInputListener {
                                override fun didShow(editText: EditText?) {}

                                override fun didConfirm(userFeedBack: String, feedbackType: FeedbackInputType) {
                                    if (userFeedBack != null) {
                                        // The send's outcome is ignored: both onSuccess and
                                        // onError are empty, so the user sees nothing after
                                        // submitting.
                                        GraphQlClient.getInstance().sendFeedback(
                                            userFeedBack,
                                            feedbackType,
                                            object: GraphQlClient.OnDataFetchedCallback<Boolean>() {
                                                override fun onSuccess(data: Boolean) {}
                                                override fun onError(t: Throwable) {}
                                            })
                                    }
                                }
                            })
                    }

                    override fun onRefreshNeeded() {
                        // recreate restarts the activity, so onCreate and the whole setup block
                        // run again.
                        recreate()
                    }

                    override fun onSignOut() {
                        // Navigation back to login happens only inside the sign-out completion
                        // callback.
                        AuthHelper.getInstance().signOut(this@FleetHomeActivity) {
                            ActivityNavigator.logoutToLogin(this@FleetHomeActivity)
                        }
                    }
                })
        }
    }

    /**
     * Shows a text-scan fragment in the drawer's fragment container. On a result, the drawer
     * fragment is hidden first and the scanned string is then passed to the caller's callback.
     */
    override fun openTextScan(callback: (String) -> Unit) {
        AnalyticsTracker.track(ScreenName.FleetHomeSearch, EventName.ScanClicked, null)
        showDrawerFragment(
            fragment = TextScanFragment.newInstance(3000) {
                hideDrawerFragment(R.id.fragmentContainer)
                callback.invoke(it)
            },
            containerId = R.id.fragmentContainer
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // && binds tighter than ||, so this reads (requestCode 4455 and resultCode 22) or
        // resultCode 21 with any request code. For example, requestCode 100 with resultCode 21
        // refreshes the current list but skips the map search below.
        if (requestCode == 4455 && resultCode == 22
                || resultCode == 21) {
            // Only the fragment behind the selected tab is refreshed; Setting or no selection does
            // nothing here.
            when (binding.tabBar.getSelectedTabElement()?.type) {
                ListType.Attention -> mAttentionFragment?.onRefresh()
                ListType.Asset -> mAssetFragment?.onRefresh()
                ListType.Search -> mSearchFragment?.onRefresh()
                else -> {}
            }
            if (requestCode == 4455) {
                mapSearch(fitBounds = true)
            }
        }

        // For this request code, Bluetooth readiness is checked again and the callback result is
        // discarded.
        if (requestCode == 32423) {
            PermissionHelper.checkBluetoothReady { }
        }

        // The base class is called last, after this activity has handled its own request codes.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onOpenFilter(listType: ListType, searchModel: SearchModel) {
        // Records which list type opened the filter panel.
        AnalyticsTracker.track(ScreenName.FleetHome, EventName.FleetHomeFiltersClicked, hashMapOf(PropertyKey.TU_DATA_LOADED_TYPE to listType.toString()))
        binding.searchFilterView.open(listType, searchModel, object : FleetHomeFilterView.OnFilterInteractionListener {
            // Close and cancel only store the returned model on the selected tab. Neither
            // refreshes a fragment or the map; only onFilterChanged does that.
            override fun onFilterViewClose(listType: ListType, searchModel: SearchModel) {
                binding.tabBar.getSelectedTabElement()?.searchModel = searchModel
            }

            override fun onFilterCancelled(listType: ListType, searchModel: SearchModel) {
                binding.tabBar.getSelectedTabElement()?.searchModel = searchModel
            }

            override fun onCollapseKeyboard() {
                KeyboardUtils.hideKeyboardFromActivity(this@FleetHomeActivity)
            }

            override fun onFilterChanged(listType: ListType, searchModel: SearchModel) {
                val props = hashMapOf(PropertyKey.TU_DATA_SET_TYPE to listType.toString())
                // any() == true rejects both a null list and an empty one. Types [A, B] become "A,
                // B" from their raw values.
                if (searchModel.searchParameters.filterTypes?.any() == true) {
                    props[PropertyKey.TU_ASSET_TYPES] = searchModel.searchParameters.filterTypes?.map { assetType: AssetType ->
                        assetType.rawValue
                    }?.joinToString(", ").orEmpty()
                }
                AnalyticsTracker.track(
                    screenName = ScreenName.FleetHome,
                    eventName = EventName.FleetHomeFiltersChanged,
                    properties = props
                )

                // The model is stored on the selected tab, but the fragment to update is chosen by
                // the listType the filter reports.
                binding.tabBar.getSelectedTabElement()?.searchModel = searchModel
                when (listType) {
                    ListType.Attention -> mAttentionFragment?.onFilterChanged(searchModel)
                    ListType.Asset -> mAssetFragment?.onFilterChanged(searchModel)
                    ListType.Search -> mSearchFragment?.onFilterChanged(searchModel)
                    else -> {}
                }

                // Asks for a bounds-fitting map search, but mapSearch does nothing unless the
                // drawer is collapsed at that moment.
                mapSearch(fitBounds = true)
            }
        })
    }

    override fun onLowMemory() {
        super.onLowMemory()
        // Lifecycle and memory events are forwarded by hand to the map fragment.
        mMap?.onLowMemory()
    }

    override fun onDestroy() {
        super.onDestroy()
        mMap?.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        mMap?.onPause()
        // Stops the fleet overview polling; onStart posts it again.
        mRefreshHandler?.removeCallbacks(mRefreshRunnable)
    }

    override fun onStart() {
        super.onStart()
        mMap?.onStart()
        // Posts the polling runnable at once, so its first fetch runs on the next looper turn
        // after onStart.
        mRefreshHandler?.post(mRefreshRunnable)
        checkPermission()
        // Two seconds after start, the default pane is reopened if the attention or asset fragment
        // exists but is no longer added. When both fields are null, isAdded?.not() gives null,
        // neither branch matches, and nothing happens.
        ActionRunner.runDelayed(2000) {
            if (mAttentionFragment?.isAdded?.not() == true) {
                openDefaultAssetPane()
            } else if (mAssetFragment?.isAdded?.not() == true) {
                openDefaultAssetPane()
            }
        }
    }

    override fun onBackPressed() {
        // While mPreventClose is set, back presses are swallowed entirely.
        if (mPreventClose) return
        // Back closes the topmost layer first: full-screen fragment, then drawer fragment, cluster
        // list, filter panel, and finally the default behavior.
        if (mFullScreenFragment != null) {
            onFirmwareRecoveryClose()
        } else if (mDrawerFragment != null) {
            hideDrawerFragment()
        } else if (binding.clusterAssetListView.isVisible()) {
            binding.clusterAssetListView.hideList()
        } else if (binding.searchFilterView.isVisible()) {
            binding.searchFilterView.hideFilter()
        } else {
            super.onBackPressed()
        }
    }

    // ------------------
    // region J - Listeners
    // ------------------
    override fun onSearch(searchModel: SearchModel) {
        // Keeps the selected tab's model current so later map searches and tab clicks use the
        // latest query.
        binding.tabBar.getSelectedTabElement()?.searchModel = searchModel
    }

    override fun onSearchSuccess(listType: ListType, assetCount: Int) {
        AnalyticsTracker.track(
            screenName = ScreenName.FleetHome,
            eventName = EventName.FleetHomeSearchPerformed,
            properties = hashMapOf(PropertyKey.TU_DATA_SET_TYPE to listType.toString(), PropertyKey.TU_DATA_SET_VALUE to assetCount.toString())
        )
    }

    override fun onCloseUserOnboarding() {
        // The return value of close replaces the field, so the activity holds whatever reference
        // close hands back.
        mUserOnboardingFragment = FleetHomeUserOnboardingFragment.close(supportFragmentManager, mUserOnboardingFragment)
    }

    // ----------------------
    // region - Private methods
    // ----------------------
    private fun initTabBar() {
        binding.tabBar.setOnTabInteractListener(object : FleetHomeTabBar.OnTabInteractListener {
            override fun onTabClicked(tabElement: FleetHomeTabBar.TabElement) {
                // Only Attention and Asset clicks persist which list comes first (true for
                // Attention); openDefaultAssetPane reads that preference back.
                if (tabElement.type == ListType.Attention || tabElement.type == ListType.Asset) {
                    AppPreferences.getInstance().setAttentionListFirst(tabElement.type == ListType.Attention)
                }

                adjustMargin(tabElement)

                // The settings tab sets drawer state 3 at once. Other tabs reset peekHeight from
                // the map fragment (0 without a map) and restore their own recorded drawerState
                // after 100 ms.
                if (tabElement.type == ListType.Setting) {
                    mBottomDrawer?.run {
                        state = 3
                    }
                } else {
                    mBottomDrawer?.peekHeight = mMap?.peekHeightInPixel ?: 0
                    ActionRunner.runDelayed(100) {
                        mBottomDrawer?.run {
                            // drawerState is taken as non-null here; it is written for the
                            // selected tab by the drawer's onStateChanged.
                            state = tabElement.drawerState!!
                        }
                    }
                }

                // The tap area and dragging are re-enabled on every click; the Setting branch
                // below turns both off again.
                binding.bottomDrawerContainer.tapActionLayout.setVisible()
                mBottomDrawer?.enableDragging()

                when (tabElement.type) {
                    ListType.Attention -> {
                        AnalyticsTracker.track(ScreenName.FleetHome, EventName.FleetHomeAttentionTabClicked, null)

                        // Three cases: no fragment yet, so create and add one; fragment still
                        // added, so just hand it the tab's model; fragment exists but was removed,
                        // so replace it with a new instance. The Asset and Search branches follow
                        // the same rule.
                        if (mAttentionFragment == null) {
                            val fragment = FleetHomeListAttentionFragment.newInstance(tabElement.searchModel)
                            mAttentionFragment = fragment
                            supportFragmentManager.add(containerViewId = R.id.attentionFragmentContainer, fragment = fragment)
                        } else if (mAttentionFragment!!.isAdded) {
                            mAttentionFragment?.setModel(tabElement.searchModel)
                        } else {
                            val fragment = FleetHomeListAttentionFragment.newInstance(tabElement.searchModel)
                            mAttentionFragment = fragment
                            supportFragmentManager.add(containerViewId = R.id.attentionFragmentContainer, fragment = fragment)
                        }

                        // The pane's own container fades in and hideViews hides the rest. animate
                        // = true in mapSearch also hides the asset card, and openList learns
                        // whether the drawer is currently expanded.
                        binding.bottomDrawerContainer.attentionFragmentContainer.animateFadeIn()
                        hideViews(binding.bottomDrawerContainer.attentionFragmentContainer)
                        mapSearch(fitBounds = false, closeMapCard = false, animate = true)
                        mAttentionFragment?.openList(BottomSheetStateHelper.isExpanded(mBottomDrawer))
                    }
                    ListType.Asset -> {
                        AnalyticsTracker.track(ScreenName.FleetHome, EventName.FleetHomeAssetTabClicked, null)

                        if (mAssetFragment == null) {
                            val fragment = FleetHomeListAssetFragment.newInstance(tabElement.searchModel)
                            mAssetFragment = fragment
                            supportFragmentManager.add(containerViewId = R.id.assetFragmentContainer, fragment = fragment)
                        } else if (mAssetFragment!!.isAdded) {
                            mAssetFragment?.setModel(tabElement.searchModel)
                        } else {
                            val fragment = FleetHomeListAssetFragment.newInstance(tabElement.searchModel)
                            mAssetFragment = fragment
                            supportFragmentManager.add(containerViewId = R.id.assetFragmentContainer, fragment = fragment)
                        }

                        binding.bottomDrawerContainer.assetFragmentContainer.animateFadeIn()
                        hideViews(binding.bottomDrawerContainer.assetFragmentContainer)
                        mapSearch(fitBounds = false, closeMapCard = false, animate = true)
                        mAssetFragment?.openList(BottomSheetStateHelper.isExpanded(mBottomDrawer))
                    }
                    ListType.Search -> {
                        AnalyticsTracker.track(ScreenName.FleetHome, EventName.FleetHomeSearchTabClicked, null)

                        if (mSearchFragment == null) {
                            val fragment = FleetHomeListSearchFragment.newInstance(tabElement.searchModel)
                            mSearchFragment = fragment
                            supportFragmentManager.add(containerViewId = R.id.searchFragmentContainer, fragment = fragment)
                        } else if (mSearchFragment!!.isAdded) {
                            mSearchFragment?.setModel(tabElement.searchModel)
                        } else {
                            val fragment = FleetHomeListSearchFragment.newInstance(tabElement.searchModel)
                            mSearchFragment = fragment
                            supportFragmentManager.add(containerViewId = R.id.searchFragmentContainer, fragment = fragment)
                        }

                        binding.bottomDrawerContainer.searchFragmentContainer.animateFadeIn()
                        hideViews(binding.bottomDrawerContainer.searchFragmentContainer)
                        mapSearch(fitBounds = false, closeMapCard = false, animate = true)
                        mSearchFragment?.openList(BottomSheetStateHelper.isExpanded(mBottomDrawer))
                    }
                    ListType.Setting -> {
                        AnalyticsTracker.track(ScreenName.FleetHome, EventName.FleetHomeSettingsTabClicked, null)

                        // Settings locks the drawer and hides the tap area; setUserData refreshes
                        // the view's user data on every visit.
                        mBottomDrawer?.disableDragging()
                        binding.bottomDrawerContainer.tapActionLayout.setGone()
                        binding.bottomDrawerContainer.settingContainer.root.animateFadeIn()
                        binding.bottomDrawerContainer.settingContainer.settingsView.setUserData()
                        hideViews(binding.bottomDrawerContainer.settingContainer.root)
                    }
                    else -> {}
                }
            }
        })
    }

    /**
     * Sets every pane container except the given one to gone. The given view is left untouched, so
     * callers make it visible themselves with animateFadeIn.
     */
    private fun hideViews(view: View) {
        listOf(
            binding.bottomDrawerContainer.settingContainer.root,
            binding.bottomDrawerContainer.attentionFragmentContainer,
            binding.bottomDrawerContainer.assetFragmentContainer,
            binding.bottomDrawerContainer.searchFragmentContainer).filter { it != view }.forEach {
            it.setGone()
        }
    }

    private fun initMap() {
        // A safe cast, so a missing or different fragment leaves mMap null and the map wiring
        // below is skipped.
        mMap = supportFragmentManager.findFragmentById(R.id.map) as? FleetHomeMapFragment

        mMap?.setOnMapInteractListener(object : FleetHomeMapFragment.OnMapInteractListener {
            override fun onMapClickedListener() {
                // A tap on the map background dismisses the asset card if it is showing.
                if (binding.assetCardItem.isVisible())
                    binding.assetCardItem.setGone()
            }

            override fun onSearchSuccess(assetCount: Int) {}

            override fun onSearchError(error: Throwable) {
                // Search failures surface as a snackbar carrying the error message.
                showSnackBar("Error mapSearch ${error?.message}")
            }

            override fun onMarkerClicked(marker: Marker, assetId: String) {
                // The card is made visible right away, before the asset data arrives.
                binding.assetCardItem.setVisible()
                loadSingleAssetCard(assetId, binding.assetCardItem, this@FleetHomeActivity)
            }

            // Fetches the asset and binds it to the card. A card click opens asset home using the
            // card image. A swipe reloads the same asset with trackClick = false, so refreshes are
            // not counted as marker clicks.
            private fun loadSingleAssetCard(assetId: String, assetCardView: AssetCardView, activity: FleetHomeActivity, trackClick: Boolean = true) {
                GraphQlClient.getInstance().getAsset(assetId) { asset: AssetViewModel ->
                    if (trackClick) {
                        AnalyticsTracker.track(
                            ScreenName.FleetHomeMap, EventName.FleetHomeMapMarkerClicked,
                            hashMapOf(PropertyKey.TU_ASSETID to (assetCardView.assetId() ?: "?"),
                                PropertyKey.TU_ASSET_TYPE to (asset.telematicsDevices?.firstOrNull()?.type?.rawValue ?: "?"))
                        )
                    }
                    assetCardView.setViewModel(AuthHelper.getInstance().user.uoM, asset, {
                        AnalyticsTracker.track(ScreenName.FleetHomeMap, EventName.AssetCardClicked, null)
                        FleetHomeListView.openAssetHome(activity, asset, assetCardView.findViewById(R.id.assetImage))
                    },
                        FleetHomeListView.getAssetCardOnSwipeLayoutListener(activity) {
                            loadSingleAssetCard(assetId, assetCardView, activity, false)
                        })
                }
            }

            override fun onClusterMarkerClicked(marker: Marker, clusterViewModel: ClusterViewModel) {
                AnalyticsTracker.track(ScreenName.FleetHomeMap, EventName.FleetHomeMapClusterClicked, null)
                // The cluster list opens with the selected tab's search model, which is null when
                // no tab is selected.
                binding.clusterAssetListView.open(clusterViewModel, binding.tabBar.getSelectedTabElement()?.searchModel)
            }
        })
    }

    private fun initBottomDrawer() {
        //Add on click to map background to mute interaction
        binding.mapShadeBackground.setOnClickListener { }

        // The drawer behavior is attached to the drawer container's root view.
        mBottomDrawer = AnchorSheetBehavior.from(binding.bottomDrawerContainer.root)
        mBottomDrawer?.run {
            anchorOffset = (0.76f)

            setAnchorSheetCallback(object : AnchorSheetBehavior.AnchorSheetCallback {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Every drawer state change is recorded on the selected tab; the tab click
                    // handler restores it 100 ms after switching back.
                    binding.tabBar.getSelectedTabElement()?.drawerState = newState
                    // Expanding fades the map shade in. Collapsing re-runs the map search with
                    // bounds fitting and closes the open marker, then fades the shade out. Other
                    // states change nothing.
                    if (BottomSheetStateHelper.isExpanded(this@run)) {
                        if (!binding.mapShadeBackground.isVisible()) {
                            binding.mapShadeBackground.animateFadeIn()
                        }
                    } else if (BottomSheetStateHelper.isCollapsedState(this@run, true)) {
                        mapSearch(fitBounds = true, closeMapCard = true, animate = false)
                        if (binding.mapShadeBackground.isVisible()) {
                            binding.mapShadeBackground.animateFadeOut()
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {

                }
            })

            // The drawer starts expanded, and the shade is faded in directly alongside it.
            BottomSheetStateHelper.expand(this)
            binding.mapShadeBackground.animateFadeIn()
        }
    }

    private fun adjustMargin(tabElement: FleetHomeTabBar.TabElement) {
        (binding.listBottomCoordinatorLayout.layoutParams as ViewGroup.MarginLayoutParams?)?.run {
            topMargin = if (ListType.Setting == tabElement.type) {
                0
            } else {
                resources.getDimension(R.dimen.margin_top).toInt()
            }
        }
    }

    private fun openDefaultAssetPane() {
        // After 600 ms, the Attention tab is chosen only when the preference puts it first and the
        // user's visibility has showAttentionList == true; otherwise Asset is chosen. With the
        // preference true but showAttentionList null, Asset opens. callOnClick then runs the full
        // tab-switch path in initTabBar.
        ActionRunner.runDelayed(600) {
            val tabElement = binding.tabBar.getTabElement(if (AppPreferences.getInstance().isAttentionListFirst && AuthHelper.getInstance().user.visibility?.showAttentionList == true) ListType.Attention else ListType.Asset)
            tabElement?.container?.callOnClick()
        }
    }

    private fun checkPermission() {
        // The feature flag selects between the Bluetooth-based permission flow and the
        // location-permission flow.
        if (FeatureFlags.newPermissionFlow) {
            if (PermissionHelper.isBluetoothEnabled()) {
                // The helper is kept in mPermissionHelper. Its callback updates the snackbar, sets
                // a top margin of 45 dp with a notch or 22 dp without, and then asks for push
                // permission.
                mPermissionHelper = PermissionHelper.createForActivity(this) { isLocationEnabled: Boolean, hasLocationPermission: Boolean, isBluetoothEnabled: Boolean ->
                    binding.snackBarView.evaluatePermission(isLocationEnabled, hasLocationPermission, isBluetoothEnabled)
                    val params = binding.snackBarView.layoutParams as RelativeLayout.LayoutParams
                    params.setMargins(0, DensityUtils.dpToPx(if (hasNotch()) 45f else 22f, this), 0, 0)
                    requestPushPermission()
                }
            } else {
                // With Bluetooth off, the snackbar is hidden and no push permission is requested
                // on this path.
                binding.snackBarView.hide()
            }
        } else {
            // In the older flow, the helper is created only when location permission is already
            // held; otherwise nothing happens, including the push request.
            if (PermissionHelper.hasPermissions(this, PermissionHelper.PermissionType.REQUEST_LOCATION_PERMISSION)) {
                mPermissionHelper = PermissionHelper.createForPermission(this, PermissionHelper.PermissionType.REQUEST_LOCATION_PERMISSION) { granted: Boolean ->
                    binding.snackBarView.evaluatePermission(granted, false, PermissionHelper.isLocationEnabled())
                    requestPushPermission()
                }
            }
        }
    }

    private fun requestPushPermission() {
        // Replaces mPermissionHelper with a push-permission helper whose result is ignored.
        mPermissionHelper = PermissionHelper.createForPermission(this, PermissionHelper.PermissionType.REQUEST_PUSH_PERMISSION) { }
    }

    /**
     * @param closeMapCard is used to control if the clicked marker should remain enlarged
     */
    private fun mapSearch(fitBounds: Boolean = false, closeMapCard: Boolean = false, animate: Boolean = false) {
        // Removing the last open marker and hiding the asset card happen immediately, whatever the
        // drawer state.
        if (closeMapCard) {
            mMap?.removeLastOpenMarker()
        }

        if (animate) {
            binding.assetCardItem.setGone()
        }

        // The search itself runs only when the drawer is collapsed; a null drawer counts as not
        // collapsed. Calls made while the drawer is expanded do nothing beyond the two steps
        // above.
        if (mBottomDrawer?.let { BottomSheetStateHelper.isCollapsedState(it, true) } == true) {
            // A timestamp is taken before the 200 ms delay and compared when the delay ends. For
            // example, taken at 1000 and run at 1201, 1200 <= 1201 passes.
            val currentTimeMillis = Date().time
            ActionRunner.runDelayed(200) {
                if (currentTimeMillis + 200 <= Date().time) {
                    // The tab and model are read when the delay ends, not when mapSearch was
                    // called, so a tab switch within those 200 ms searches with the new tab.
                    val currentTabElement = binding.tabBar.getSelectedTabElement()
                    val searchModel = binding.tabBar.getSelectedTabElement()?.searchModel
                    if (currentTabElement != null && searchModel != null) {
                        // On the Search tab, the map is searched only when filters are set and is
                        // cleared otherwise, and the keyboard is collapsed either way. Every other
                        // tab always searches.
                        if (currentTabElement.type == ListType.Search) {
                            if (searchModel.searchParameters.hasAnyFiltersSet(true)) {
                                mMap?.search(searchModel, fitBounds)
                            } else {
                                mMap?.clear(true)
                            }
                            mSearchFragment?.collapseKeyboardAndReleaseFocus()
                        } else {
                            mMap?.search(searchModel, fitBounds)
                        }
                    }
                }
            }
        }
    }
}
