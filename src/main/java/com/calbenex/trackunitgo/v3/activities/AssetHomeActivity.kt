/*
 * Builds an asset's home screen around the AssetViewModel passed in the intent. onCreate parses
 * and caches the asset. Then, inside checkForAppChanges, it fills the header, wires the toolbar
 * buttons and creates the widgets; initWidgets adds each widget fragment and orderWidgets then
 * arranges their containers. While the screen is started, mRefreshRunnable reloads the asset every
 * minute, and loadAsset pushes each new copy to the header and the map widget. Tag observations
 * for the asset's devices update the signal view, the telematics widget and locate mode, and the
 * widgets' listener callbacks open the matching lists through the listener extensions.
 */
package com.calbenex.trackunitgo.v3.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.ScreenName
import app.binding.ActivityAssetHomeBinding
import app.common.ActivityNavigator
import app.common.AppPreferences
import app.common.ImageLoader
import app.common.TextFormatter
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAsset
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initAdvancedData
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initAlarms
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initBatteryManagement
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initButtons
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initConnections
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initEvents
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initFollowUnfollowButton
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initInsights
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initKinUtilization
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initMap
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initNotes
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initServiceManagement
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initServices
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initTelematics
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initTrips
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initUnitUtilization
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityInitExtension.initUtilization
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openAdvancedDataList
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openAlarmsList
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openConnectionsList
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openEventList
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openInsightsList
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openNotes
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openServiceManagementList
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openServicesList
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openTripsList
import com.calbenex.trackunitgo.v3.activities.AssetHomeActivityListenerExtension.openUnitUtilizationList
import com.calbenex.trackunitgo.v3.activities.common.BaseBleReceiverActivity
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeAdvancedDataFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeAlarmsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeBatteryManagementFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeConnectionsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeEventsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeGroupsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeInsightsFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeKinUtilizationFragment
import com.calbenex.trackunitgo.v3.fragments.assetHome.AssetHomeLocatorFragment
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
import com.calbenex.trackunitgo.v3.fragments.common.FullScreenFragment
import com.calbenex.trackunitgo.v3.helpers.AssetHomeWidgetHelper
import com.calbenex.trackunitgo.v3.helpers.BleDeviceHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import java.util.Date

/**
 * An asset's home: the asset header with its toolbar buttons and one widget fragment per part of
 * the asset, in the order and with the visibility of the user's asset-home settings. Opened by
 * [ActivityNavigator.openAssetHome] with the asset as JSON in the "ASSET" extra.
 */
class AssetHomeActivity : BaseBleReceiverActivity(),
    FullScreenFragment.FullScreenFragmentListener,
    AssetHomeAdvancedDataFragment.AssetHomeAdvancedDataFragmentListener,
    AssetHomeAlarmsFragment.AssetHomeAlarmsFragmentListener,
    AssetHomeBatteryManagementFragment.AssetHomeBatteryManagementsFragmentListener,
    AssetHomeConnectionsFragment.AssetHomeConnectionsFragmentListener,
    AssetHomeEventsFragment.AssetHomeEventsFragmentListener,
    AssetHomeGroupsFragment.AssetHomeGroupsFragmentListener,
    AssetHomeInsightsFragment.AssetHomeInsightsFragmentListener,
    AssetHomeKinUtilizationFragment.AssetHomeKinUtilizationFragmentListener,
    AssetHomeLocatorFragment.AssetLocateModeListener,
    AssetHomeMapLocationFragment.AssetHomeMapLocationFragmentListener,
    AssetHomeNotesFragment.AssetHomeNotesFragmentListener,
    AssetHomeServiceManagementFragment.AssetHomeServiceManagementFragmentListener,
    AssetHomeServicesFragment.AssetHomeServicesFragmentListener,
    AssetHomeSettingsFragment.AssetHomeSettingsFragmentListener,
    AssetHomeSpecificationsFragment.AssetHomeSpecificationsFragmentListener,
    AssetHomeTelematicsFragment.AssetHomeTelematicsFragmentListener,
    AssetHomeTripsFragment.AssetHomeTripsFragmentListener,
    AssetHomeUnitFragment.AssetHomeUnitFragmentListener,
    AssetHomeUtilizationFragment.AssetHomeUtilizationFragmentListener {

    override val screenName: PageType
        get() = PageType.AssetHome

    /**
     * Not private: the init and listener extension functions used below work on this activity from
     * outside the class.
     */
    lateinit var binding: ActivityAssetHomeBinding

    /**
     * Null only until onCreate parses the extra. onCreate finishes when it stays null, and
     * loadAsset replaces it only with a loaded asset.
     */
    internal var mAssetViewModel: AssetViewModel? = null

    /** Set when the asset was followed, edited or regrouped here; reported to the caller on close. */
    internal var mAssetChanged = false

    /**
     * Nothing in this class assigns the widget fragments; being internal lets the module's init
     * extensions set them. Each stays null while its widget is not created, and widgetFragments
     * then skips it.
     */
    internal var mAdvancedDataFragment: AssetHomeAdvancedDataFragment? = null
    internal var mAlarmsFragment: AssetHomeAlarmsFragment? = null
    internal var mBatteryManagementFragment: AssetHomeBatteryManagementFragment? = null
    internal var mConnectionsFragment: AssetHomeConnectionsFragment? = null
    internal var mEventsFragment: AssetHomeEventsFragment? = null
    internal var mInsightsFragment: AssetHomeInsightsFragment? = null
    internal var mKinUtilizationFragment: AssetHomeKinUtilizationFragment? = null
    internal var mMapLocationFragment: AssetHomeMapLocationFragment? = null
    internal var mNotesFragment: AssetHomeNotesFragment? = null
    internal var mServiceManagementFragment: AssetHomeServiceManagementFragment? = null
    internal var mServicesFragment: AssetHomeServicesFragment? = null
    internal var mTelematicsFragment: AssetHomeTelematicsFragment? = null
    internal var mTripsFragment: AssetHomeTripsFragment? = null
    internal var mUnitFragment: AssetHomeUnitFragment? = null
    internal var mUtilizationFragment: AssetHomeUtilizationFragment? = null
    /**
     * Set only while locate mode is open and left out of widgetFragments. onLocateModeClose clears
     * it, so tag updates stop reaching it.
     */
    private var mLocatorFragment: AssetHomeLocatorFragment? = null

    /** The latest observation of the asset's own tag. */
    private var mBleModel: BleModel<*>? = null

    /**
     * Bound to the main looper, so each refresh and its reposting run on the UI thread.
     */
    private val mRefreshHandler = Handler(Looper.getMainLooper())

    // Reloads the asset every minute, so the header and the map follow the asset while the screen is open.
    private val mRefreshRunnable: Runnable = object : Runnable {
        // loadAsset only starts a request with a callback, so the next run is queued without
        // waiting for the answer. Reposting itself keeps a single chain going until
        // removeCallbacks.
        override fun run() {
            loadAsset()
            mRefreshHandler.postDelayed(this, 60000)
        }
    }

    /**
     * Rebuilt on every read, so a widget created later, such as notes once the unit loads, is
     * included. Widgets not created are dropped by listOfNotNull.
     */
    private val widgetFragments: List<BaseWidgetFragment<*>>
        get() = listOfNotNull(
            mAdvancedDataFragment, mAlarmsFragment, mBatteryManagementFragment, mConnectionsFragment,
            mEventsFragment, mInsightsFragment, mKinUtilizationFragment, mMapLocationFragment, mNotesFragment,
            mServiceManagementFragment, mServicesFragment, mTelematicsFragment, mTripsFragment, mUnitFragment,
            mUtilizationFragment
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAssetHomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra leaves the model null, and the screen finishes before any view is wired.
        mAssetViewModel = intent.getStringExtra("ASSET")?.let { Gson().fromJson(it, AssetViewModel::class.java) }
        if (mAssetViewModel == null) {
            finish()
            return
        }
        // The event details opened from here find the asset (its name, and its id for the CAN graphs) in this cache.
        AppPreferences.getInstance().cacheAsset(mAssetViewModel!!)

        // All view wiring and widget creation sit in the block passed to checkForAppChanges. The
        // asset is parsed and cached before it.
        checkForAppChanges(savedInstanceState) {
            setAssetData()
            binding.assetToolbarBack.setOnClickListener { onBackPressed() }
            binding.locationButton.setOnClickListener { openLocateMode() }
            initButtons()
            initFollowUnfollowButton()
            initWidgets()
            binding.swipeRefreshLayout.setOnRefreshListener {
                // The spinner is cleared at once. The asset and the widgets then update as their
                // own requests return.
                binding.swipeRefreshLayout.isRefreshing = false
                loadAsset()
                widgetFragments.forEach { it.refresh() }
            }
        }
    }

    /**
     * The call order here does not decide the on-screen order; orderWidgets rearranges the
     * containers once the user's order is known.
     */
    private fun initWidgets() {
        initMap(supportFragmentManager)
        initEvents(supportFragmentManager)
        initUtilization(supportFragmentManager)
        // If the unit callback comes more than once, the null check keeps the notes widget from
        // being added twice.
        initUnitUtilization(supportFragmentManager) { unit ->
            // The notes widget shows the classic unit's note, so it is added once the unit has loaded.
            if (mNotesFragment == null) initNotes(supportFragmentManager, unit)
        }
        initKinUtilization(supportFragmentManager)
        initTrips(supportFragmentManager)
        initInsights(supportFragmentManager)
        initAdvancedData(supportFragmentManager)
        initAlarms(supportFragmentManager)
        initServices(supportFragmentManager)
        initServiceManagement(supportFragmentManager)
        initTelematics(supportFragmentManager)
        initConnections(supportFragmentManager)
        initBatteryManagement(supportFragmentManager)
        // The second value of the order callback is not needed here. withGroups = true asks for
        // the order with groups included.
        AssetHomeWidgetHelper.instance.getAssetHomeWidgetOrder(withGroups = true) { widgets, _ -> orderWidgets(widgets) }
    }

    /** Puts the widget containers in the given order and hides those the user switched off. */
    private fun orderWidgets(widgets: List<AssetHomeWidgetHelper.WidgetItem>) {
        // Each found container is detached and appended, so the listed containers end up last and
        // in list order. Example: children A, B, C with the list B, A give C, B, A. An id with no
        // view is skipped.
        widgets.forEach { widget ->
            findViewById<View>(widget.uiId)?.let { container ->
                (container.parent as? ViewGroup)?.removeView(container)
                binding.widgetFragmentContainer.addView(container)
                container.setVisibility(widget.isSelected)
            }
        }
    }

    /**
     * Fills the header from the current model. A missing name or address shows as empty text.
     */
    private fun setAssetData() {
        mAssetViewModel?.let { asset ->
            binding.assetToolbarTitle.text = asset.metadata?.name
            binding.assetDetails.assetName.text = asset.metadata?.name
            binding.assetDetails.assetTypeBrand.text =
                TextFormatter.joinDisplayParts(asset.metadata?.brand, asset.metadata?.category, asset.metadata?.model)
            binding.assetDetails.assetAddressText.text = asset.location?.address?.toString()
            ImageLoader.load(this, binding.assetImage, asset.metadata?.imageUrl)
        }
    }

    /**
     * Without an id nothing is requested. The answer replaces the model and reaches only the
     * header and the map widget; the other widgets are not told.
     */
    private fun loadAsset() {
        mAssetViewModel?.id?.let { assetId ->
            GraphQlClient.getInstance().getAsset(assetId) { asset: AssetViewModel ->
                mAssetViewModel = asset
                setAssetData()
                mMapLocationFragment?.setAssetViewModel(asset)
            }
        }
    }

    /**
     * Removes every pending run of the refresh. onStop and closeActivity call it, and it is
     * reachable from the extensions.
     */
    internal fun stopRefreshRunnable() {
        mRefreshHandler.removeCallbacks(mRefreshRunnable)
    }

    /** Leaves asset home, telling the opener what happened (21: asset changed, 22: asset deleted). */
    internal fun closeActivity(resultCode: Int) {
        // Stopping first keeps a queued reload from running on a finished screen.
        stopRefreshRunnable()
        setResult(resultCode)
        finish()
    }

    override fun onStart() {
        super.onStart()
        // The first reload comes a minute after start, not at once. onStop removes it, so start
        // and stop cycles leave at most one chain pending.
        mRefreshHandler.postDelayed(mRefreshRunnable, 60000)
    }

    override fun onStop() {
        stopRefreshRunnable()
        super.onStop()
    }

    override fun suspendRefresh(suspended: Boolean) {
        // Passed to every created widget; widgets not created are skipped.
        widgetFragments.forEach { it.suspendRefresh(suspended) }
    }

    override fun onBackPressed() {
        // While the base class's mPreventClose is set, back does nothing at all.
        if (mPreventClose) return
        // The checks run in order, one step per press. An expanded more menu collapses first, then
        // an open full-screen fragment closes, and only then does the screen close. Closing
        // returns 21 when the asset changed and RESULT_CANCELED otherwise.
        when {
            binding.assetHomeMoreButtonView.isExpanded() -> binding.assetHomeMoreButtonView.collapse()
            // Back closes any full-screen fragment as locate mode's end button does.
            mFullScreenFragment != null -> onLocateModeClose()
            else -> closeActivity(if (mAssetChanged) 21 else RESULT_CANCELED)
        }
    }

    /** Locate mode: the asset, its map and its tag's signal, full screen. */
    private fun openLocateMode() {
        AnalyticsTracker.track(ScreenName.AssetHome, EventName.AssetHomeLocateClicked, null)
        mAssetViewModel?.also {
            // The locator gets the current asset and the latest tag observation, which is null
            // before any observation of the asset's tag.
            mLocatorFragment = AssetHomeLocatorFragment.newInstance(it, mBleModel)
            // The block stops the map widget while locate mode covers it; onLocateModeClose starts
            // it again.
            showFullScreenFragment(mLocatorFragment!!, R.id.fragmentContainer, addToBackStack = false, showToolbar = true) {
                mMapLocationFragment?.onStop()
            }
        }
    }

    /**
     * Clearing mLocatorFragment stops tag updates from reaching the closed locator.
     */
    override fun onLocateModeClose() = hideFullScreenFragment {
        mLocatorFragment = null
        mMapLocationFragment?.onStart()
    }

    /** An observation of the asset's own tag shows its signal and reaches the telematics widget and locate mode. */
    override fun onBleObservationReceived(bleModel: BleModel<*>) {
        super.onBleObservationReceived(bleModel)
        // Only observations of the asset's own devices count. Others reach only the base class and
        // the debug info.
        if (mAssetViewModel?.hasAnyTelematicsDevice(bleModel) == true) {
            // Device information is read once, on the first matching observation, and only with
            // the feature flag. This check must stay before mBleModel is assigned below, or
            // mBleModel would never be null here. The callback passes mBleModel, which by then
            // holds the latest observation.
            if (mBleModel == null && FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.FetchKinDeviceInformationAtAssetHome)) {
                BleDeviceHelper.getInstance().connectAndReadDeviceInformation(bleModel) { mTelematicsFragment?.setAssetViewModelAndBleModel(mAssetViewModel, mBleModel) }
            }
            mBleModel = bleModel
            binding.locationBleContainer.setVisible()
            binding.locationButton.setVisible()
            binding.locationBleSignalView.setData(bleModel)
            mTelematicsFragment?.setAssetViewModelAndBleModel(mAssetViewModel, bleModel)
            // Locate mode gets the observation only while its fragment is resumed.
            mLocatorFragment?.takeIf { it.isResumed }?.setBleModel(bleModel)
        }
        // Runs for every observation, matching or not.
        mTelematicsFragment?.updateDebugInfo()
    }

    override fun onUpdatedAsset() {
        // Marks the change so back returns 21, then reloads the asset for the header and the map.
        mAssetChanged = true
        loadAsset()
    }

    override fun onUpdatedAssetSettings(widgets: List<AssetHomeWidgetHelper.WidgetItem>) {
        // A settings change re-runs the same ordering and visibility pass as at start.
        orderWidgets(widgets)
    }

    override fun onFirmwareUpdateClicked(model: BleModel<*>) {
        performFirmwareUpdate(model)
    }

    override fun onMapLayerClicked() {
        // Opens map navigation only when the asset has coordinates; otherwise the tap does
        // nothing.
        mAssetViewModel?.location?.coordinates?.let {
            ActivityNavigator.openMapNavigation(this, it.latitude, it.longitude, mAssetViewModel?.metadata?.name)
        }
    }

    // The utilization widget moves its own period; asset home has nothing to follow it with.
    override fun onPeriodChanged(startDate: Date?, endDate: Date?, backward: Boolean) {}

    /**
     * The widgets' see-all and more callbacks each open their list through the listener
     * extensions.
     */
    override fun onEventWidgetSeeAllClicked() = openEventList()

    override fun onServicesWidgetSeeAllClicked() = openServicesList()

    override fun onServiceManagementWidgetSeeAllClicked() = openServiceManagementList()

    override fun onAlarmsWidgetSeeAllClicked() = openAlarmsList()

    override fun onTripsWidgetMoreClicked() = openTripsList()

    override fun onNoteClicked(assetUnitViewModel: AssetUnitViewModel?) = openNotes(assetUnitViewModel)

    override fun onAdvancedDataWidgetSeeAllClicked() = openAdvancedDataList()

    override fun onConnectionsClicked() = openConnectionsList()

    override fun onInsightsWidgetSeeAllClicked() = openInsightsList()

    override fun onUnitWidgetMoreClicked(asset: AssetUnitViewModel?) = openUnitUtilizationList(asset)
}
