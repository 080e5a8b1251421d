/*
 * Runs a multi-step onboarding flow for Bluetooth tags inside a pager that cannot be swiped. The
 * first page picks a scanned tag, and the later pages collect info, type, image and optional
 * groups, then save. One shared OnboardTagViewModel travels through the flow: directViewpager
 * hands it to each page as it is shown, and fragment listener callbacks replace or edit it.
 * setButtonStatesAndTitle rewires the header and bottom buttons for each step, and its click
 * handlers advance the pager. While the first page is showing, a loop repeating every two seconds
 * asks the server which observed tags may be onboarded and feeds the strongest one to the main
 * fragment; drawers and a full-screen fragment host instructions, the nearby list, QR scanning and
 * fast onboarding.
 */
package com.calbenex.trackunitgo.v3.activities

import app.analytics.ActionParameter
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PageType
import app.analytics.PropertyKey
import app.analytics.ScreenName
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.v3.activities.common.BaseBleReceiverActivity
import com.calbenex.trackunitgo.v3.fragments.FirmwareRecoveryFragment
import com.calbenex.trackunitgo.v3.fragments.common.BaseOnboardingFragment
import com.calbenex.trackunitgo.v3.fragments.common.FullScreenFragment
import com.calbenex.trackunitgo.v3.fragments.fleetHome.TextScanFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.FastOnboardingFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingInstructionFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingMainFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingNearbyFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingQRScannerFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingSetupCategoryFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingSetupGroupsFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingSetupImageFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingSetupInfoFragment
import com.calbenex.trackunitgo.v3.fragments.onboarding.OnboardingSetupSaveFragment
import com.calbenex.trackunitgo.v3.helpers.AnchorSheetBehavior
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeIn
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateFadeOut
import com.calbenex.trackunitgo.v3.helpers.ApiException
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.BleDeviceHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.add
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.remove
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setInvisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.BleModel
import com.calbenex.trackunitgo.v3.models.OnboardTagViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitgo.v3.viewmodels.OnboardableTagViewModel
import com.calbenex.trackunitgoappshared.apollo.models.Asset
import com.calbenex.trackunitlib.widgets.CalbenexFragmentAdapter
import app.common.ActionRunner
import app.common.ActivityNavigator
import app.common.AppPreferences
import app.common.BottomSheetStateHelper
import app.common.DialogHelper
import app.common.KeyboardUtils
import app.common.PermissionHelper
import app.common.StringResolver
import app.resources.FeatureFlags
import app.binding.OnboardingActivityBinding
import java.util.Date
import logging.Logger

/**
 * Acts as the listener for every onboarding fragment and drawer, so the fragments do not call each
 * other. Each callback updates the shared view model, the pager or the button state here.
 */
@Suppress("UNCHECKED_CAST")
class OnboardingActivity :
    BaseBleReceiverActivity(),
    OnboardingMainFragment.OnboardingMainListener,
    OnboardingNearbyFragment.OnboardingNearbyListener,
    OnboardingSetupInfoFragment.OnboardingInfoListener,
    OnboardingSetupCategoryFragment.OnboardingCategoryListener,
    OnboardingSetupImageFragment.OnboardingImageListener,
    OnboardingSetupGroupsFragment.OnboardingGroupsListener,
    OnboardingSetupSaveFragment.OnboardingSaveListener,
    OnboardingInstructionFragment.OnboardingInstructionListener,
    OnboardingQRScannerFragment.OnboardingQrScanListener,
    FastOnboardingFragment.OnFastOnboardingListener,
    FullScreenFragment.FullScreenFragmentListener {

    /**
     * Holds the pager pages in display order. It starts with only the main page, and the rest are
     * appended two seconds after initializeViews, so indexes above 0 only exist after that delay.
     */
    private lateinit var mAdapter: CalbenexFragmentAdapter<BaseOnboardingFragment<*>>
    /**
     * Pager pages are kept so BLE, firmware and observation updates can be pushed to them. Each
     * stays null until created, and the null checks at creation stop a page from being appended
     * twice.
     */
    private var mainFragment: OnboardingMainFragment? = null
    private var introductionFragment: OnboardingInstructionFragment? = null
    private var nearbyFragment: OnboardingNearbyFragment? = null
    private var qrFragment: OnboardingQRScannerFragment? = null
    private var setupInfoFragment: OnboardingSetupInfoFragment? = null
    private var setupCategoryFragment: OnboardingSetupCategoryFragment? = null
    private var setupImageFragment: OnboardingSetupImageFragment? = null
    private var setupGroupsFragment: OnboardingSetupGroupsFragment? = null
    private var setupSaveFragment: OnboardingSetupSaveFragment? = null
    /**
     * Each drawer behavior stays null until its drawer is first opened; BottomSheetStateHelper
     * receives it as it is, including null.
     */
    private var mIntroductionDrawer: AnchorSheetBehavior<*>? = null
    private var mNearbyDrawer: AnchorSheetBehavior<*>? = null
    private var mQRScanDrawer: AnchorSheetBehavior<*>? = null
    /**
     * Set in onCreate from the user's group permission; when true, a groups page sits before the
     * save page.
     */
    internal var shouldDisplayGroupsPage = false
    /**
     * 1 when the groups page is present, else 0; it shifts the save page index and the pager's
     * offscreen limit.
     */
    internal var indexAdjustment: Int = 0
    /**
     * Read once from the launching intent. It selects the short page list (main, image, save) and
     * makes back from page 0 reopen the fast onboarding list instead of closing the flow.
     */
    internal var isFastOnboarding: Boolean = false
    /**
     * Asset picked in the fast onboarding list. When continue is pressed on the main page, its
     * image is copied into the shared view model, and the view model is marked as its duplicate.
     */
    private var kinFastOnboardingAsset: Asset? = null
    /**
     * The tag and asset data being onboarded, shared by all pages. Fragments replace it through
     * the model-changed callbacks, and it stays null until a scanned tag is accepted.
     */
    internal var onboardTagViewModel: OnboardTagViewModel? = null
    /**
     * One value per step of the flow; setButtonStatesAndTitle maps each value to a title and a
     * bottom button setup.
     */
    internal enum class ButtonStates { OnMain, SetupActive, OnSetupInfo, OnSetupCategory, OnSetupImage, OnSetupGroups, OnSetupSaving, OnSetupSaved, OnSetupFastSaved, OnSetupFailed }
    override val screenName: PageType get() = PageType.Onboarding

    internal lateinit var binding: OnboardingActivityBinding

    /**
     * Records the chosen pending asset and closes the full-screen list, leaving the main page to
     * pick a tag for it. The asset is only applied when continue is pressed in the SetupActive
     * state.
     */
    override fun onAssetClicked(asset: Asset) {
        AnalyticsTracker.trackEvent(
            ScreenName.Onboarding,
            EventName.OnboardingPendingAssetClicked,
            mapOf(
                PropertyKey.TU_ASSETID to asset.assetId,
                PropertyKey.TU_PENDING_ASSET_ONBOARDING to isFastOnboarding.toString().lowercase(),
            ),
        )
        kinFastOnboardingAsset = asset
        hideFullScreenFragment {}
    }

    /**
     * This overload leaves onboarding and opens asset home, using the view model and its image
     * view.
     */
    override fun onAssetClicked(
        assetViewModel: AssetViewModel,
        imageView: ImageView,
    ) {
        ActivityNavigator.openAssetHome(
            this,
            assetViewModel,
            imageView,
        )
    }

    /**
     * Runs only under the permission-check flag. The helper's callback pushes the always-on,
     * location and Bluetooth states into the snack bar, and asks for location whenever it is off.
     * Because this is called from onStart, the helper is created again each time the activity
     * becomes visible.
     */
    @SuppressLint("MissingPermission")
    private fun checkPermission() {
        if (FeatureFlags.permissionCheck) {
            mPermissionHelper =
                PermissionHelper.create(this) { isAlwaysOnState, isLocationOn, isBluetoothOn ->
                    binding.snackBarView.evaluatePermission(
                        isAlwaysOnState,
                        isLocationOn,
                        isBluetoothOn,
                    )
                    if (!isLocationOn) {
                        PermissionHelper.requestLocation(this)
                    }
                }
        }
    }

    /**
     * Both paths disconnect the current BLE device before finishing, so no connection outlives the
     * flow. Without force, the user must confirm in a dialog, and choosing No only dismisses it.
     */
    private fun closeOnboardingFlow(force: Boolean = false) {
        if (force) {
            BleDeviceHelper.getInstance().disconnect()
            finish()
        } else {
            DialogHelper.showConfirmCancelDialog(
                this,
                StringResolver.getInstance()
                    .getStringOrEmpty(R.string.onboarding_cancel_alert_title),
                StringResolver.getInstance()
                    .getStringOrEmpty(R.string.onboarding_cancel_alert_message),
                StringResolver.getInstance().getStringOrEmpty(R.string.general_no),
                StringResolver.getInstance().getStringOrEmpty(R.string.general_yes),
                object : DialogHelper.DialogCallback {
                    override fun didShow() {}

                    override fun didConfirm() {
                        BleDeviceHelper.getInstance().disconnect()
                        finish()
                    }

                    override fun didCancel() {}
                },
                R.color.dialog_positive_text,
                R.color.dialog_negative_text,
            )
        }
    }

    /**
     * index wins over offset when both are given: directViewpager(1) moves one page on,
     * directViewpager(index = 0) jumps to the first page, and directViewpager(0, 0) also lands on
     * page 0.
     */
    internal fun directViewpager(
        offset: Int = 0,
        index: Int? = null,
    ) {
        val fragmentViewpager = binding.viewPagerOnboardingSetup
        val newIndex = index ?: (fragmentViewpager.currentItem + offset)
        // Example: in fast onboarding on page 0, the back button calls directViewpager(-1).
        // newIndex becomes -1, so the fast onboarding list reopens and the pager does not move.
        if (newIndex == -1 && isFastOnboarding) {
            // Going back from the first page returns to fast onboarding
            openFastOnboarding()
        } else {
            // Callers only request indexes of pages already in the adapter. The target page is
            // fetched before currentItem changes, so it tracks its screen and holds the latest
            // shared view model by the time it is shown.
            val fragment = mAdapter.getItem(newIndex)
            if (fragment is BaseOnboardingFragment<*>) {
                val screenName =
                    when (fragment) {
                        is OnboardingMainFragment -> PageType.Onboarding
                        is OnboardingSetupInfoFragment -> PageType.OnboardingAssetInformation
                        is OnboardingSetupCategoryFragment -> PageType.OnboardingAssetType
                        is OnboardingSetupImageFragment -> PageType.OnboardingAssetImage
                        is OnboardingSetupGroupsFragment -> PageType.OnboardingAssetGroups
                        is OnboardingSetupSaveFragment -> PageType.OnboardingAssetCompleted
                        else -> null
                    }
                // A page without a mapped PageType is still shown, but no screen event is sent for
                // it.
                screenName?.let { AnalyticsTracker.trackScreen(it, null) }
                fragment.setOnboardTagViewModel(onboardTagViewModel)
            }
            fragmentViewpager.currentItem = newIndex
        }
    }

    /**
     * Milliseconds since mStartTime, which is set when the activity is created and reset when the
     * duplicate flow restarts. The value is reported with both save success and save failure.
     */
    private fun getDuration(): Long {
        val now = Date()
        val duration = now.time - mStartTime
        return duration
    }

    /**
     * Builds the header, the pager and its pages inside the callback passed to checkForAppChanges.
     * The adapter starts with the main page only; the remaining pages are appended after a
     * two-second delay.
     */
    private fun initializeViews(savedInstanceState: Bundle?) {
        checkForAppChanges(savedInstanceState) {
            // The back container's visibility is tied to isFastOnboarding; in that mode, back from
            // page 0 reopens the fast onboarding list.
            binding.onboardBackContainer.setVisibility(isFastOnboarding, View.INVISIBLE)
            binding.onboardBackContainer.setOnClickListener {
                directViewpager(-1)
            }
            binding.onboardClose.setOnClickListener {
                AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.OnboardingCancelClicked, null)
                closeOnboardingFlow()
            }
            // Entering the OnMain state also clears the observed tags and starts the verification
            // loop.
            setButtonStatesAndTitle(ButtonStates.OnMain)
            val onboardingViewPager = binding.viewPagerOnboardingSetup
            if (mainFragment == null) {
                mainFragment = OnboardingMainFragment.newInstance()
            }
            mAdapter =
                CalbenexFragmentAdapter<BaseOnboardingFragment<*>>(
                    supportFragmentManager,
                    listOf(mainFragment),
                )
            // Swiping is off, so pages change only through directViewpager, called from the
            // button, back and dialog handlers.
            onboardingViewPager.setPagingEnabled(false)
            onboardingViewPager.adapter = mAdapter
            // Keeps every page alive. Fast onboarding has 3 pages, and the full flow has 5, or 6
            // with groups, which matches indexAdjustment + 5. Example: with groups the limit is 6,
            // so no page is destroyed while the user moves between them.
            onboardingViewPager.offscreenPageLimit = if (isFastOnboarding) 3 else (indexAdjustment + 5)
            onboardingViewPager.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(arg0: Int) {
                        /* do nothing */
                    }

                    override fun onPageScrolled(
                        arg0: Int,
                        arg1: Float,
                        arg2: Int,
                    ) {
                        /* do nothing */
                    }

                    override fun onPageSelected(arg0: Int) {
                        /* do nothing */
                    }
                },
            )
            // OnboardingPageChangeListener receives the activity itself; the internal members here
            // are reachable from it.
            onboardingViewPager.addOnPageChangeListener(OnboardingPageChangeListener(this))
            // Pages are appended in display order, and because of the delay the pager holds only
            // the main page for the first two seconds. Each add is guarded by its field, so an
            // existing page is never appended again.
            ActionRunner.runDelayed(2000) {
                // Fast onboarding skips the info, category and groups pages, giving the indexes
                // main 0, image 1, save 2.
                if (isFastOnboarding) {
                    if (setupImageFragment == null) {
                        val imageFragment = OnboardingSetupImageFragment.newInstance()
                        mAdapter.addItem(imageFragment)
                        setupImageFragment = imageFragment
                    }
                    if (setupSaveFragment == null) {
                        val saveFragment = OnboardingSetupSaveFragment.newInstance()
                        mAdapter.addItem(saveFragment)
                        setupSaveFragment = saveFragment
                    }
                } else {
                    // The full flow's order is main 0, info 1, category 2, image 3, groups 4 when
                    // shown, and save at 4 + indexAdjustment. onBackPressed relies on this save
                    // index.
                    if (setupInfoFragment == null) {
                        val infoFragment = OnboardingSetupInfoFragment.newInstance()
                        mAdapter.addItem(infoFragment)
                        setupInfoFragment = infoFragment
                    }
                    if (setupCategoryFragment == null) {
                        val categoryFragment = OnboardingSetupCategoryFragment.newInstance()
                        mAdapter.addItem(categoryFragment)
                        setupCategoryFragment = categoryFragment
                    }
                    if (setupImageFragment == null) {
                        val imageFragment = OnboardingSetupImageFragment.newInstance()
                        mAdapter.addItem(imageFragment)
                        setupImageFragment = imageFragment
                    }
                    // The groups page is only added for users who can manage groups; without it,
                    // save moves up to index 4.
                    if (shouldDisplayGroupsPage && setupGroupsFragment == null) {
                        val groupsFragment = OnboardingSetupGroupsFragment.newInstance()
                        mAdapter.addItem(groupsFragment)
                        setupGroupsFragment = groupsFragment
                    }
                    if (setupSaveFragment == null) {
                        val saveFragment = OnboardingSetupSaveFragment.newInstance()
                        mAdapter.addItem(saveFragment)
                        setupSaveFragment = saveFragment
                    }
                }
            }
        }
    }

    /**
     * Shows the fast onboarding list full screen over the pager, without a back stack entry.
     * Picking an asset there returns through onAssetClicked.
     */
    private fun openFastOnboarding() {
        AnalyticsTracker.trackScreen(PageType.Onboarding, null)
        showFullScreenFragment(FastOnboardingFragment.newInstance(), R.id.fragmentContainer, addToBackStack = false, enterAnim = R.anim.slide_in_bottom) {}
    }

    /**
     * Each drawer open adds a new fragment instance to its container and stores it, with its sheet
     * behavior, through the setupDrawer callback before expanding. The fragment is removed again
     * when the sheet reaches state 4.
     */
    private fun openIntroductionDrawer() {
        AnalyticsTracker.trackScreen(PageType.OnboardingInstructions, null)
        setupDrawer(
            R.id.introductionFragmentContainer,
            binding.introductionView.introductionContainer,
            OnboardingInstructionFragment.newInstance(),
        ) { instructionFragment, anchorSheetBehavior ->
            introductionFragment = instructionFragment
            mIntroductionDrawer = anchorSheetBehavior
        }
        BottomSheetStateHelper.expand(mIntroductionDrawer)
    }

    /**
     * Uses the same drawer pattern for the list of all nearby tags; the verification loop later
     * feeds this fragment its observations.
     */
    private fun openNearbyDrawer() {
        AnalyticsTracker.trackScreen(PageType.OnboardingAllTags, null)
        setupDrawer(
            R.id.nearbyFragmentContainer,
            binding.nearbyListView.nearbyContainer,
            OnboardingNearbyFragment.newInstance(),
        ) { nearbyListFragment, anchorSheetBehavior ->
            nearbyFragment = nearbyListFragment
            mNearbyDrawer = anchorSheetBehavior
        }
        BottomSheetStateHelper.expand(mNearbyDrawer)
    }

    /**
     * Uses the same drawer pattern for the QR scanner; a valid code arrives in
     * onValidQRCodeScanned, which collapses this drawer.
     */
    private fun openQrScanDrawer() {
        AnalyticsTracker.trackScreen(PageType.OnboardingQRScan, null)
        setupDrawer(
            R.id.qrScanFragmentContainer,
            binding.qrScanView.qrScanContainer,
            OnboardingQRScannerFragment.newInstance(),
        ) { qrScannerFragment, anchorSheetBehavior ->
            qrFragment = qrScannerFragment
            mQRScanDrawer = anchorSheetBehavior
        }
        BottomSheetStateHelper.expand(mQRScanDrawer)
    }

    /**
     * Each state sets the header texts and rebinds the click listeners of the buttons it touches,
     * replacing earlier handlers. A state that does not touch a view leaves it as the previous
     * state set it. For example, the info step keeps whatever enabled state onInfoModelChanged
     * last gave the main button.
     */
    internal fun setButtonStatesAndTitle(state: ButtonStates) {
        when (state) {
            ButtonStates.OnMain -> {
                // Going back to the main page drops every observed tag, so the server check only
                // considers tags seen after this point.
                observedTagViewModels.clear()
                binding.onboardTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_scan_title)
                binding.onboardBackTitle.text = if (isFastOnboarding) StringResolver.getInstance().getStringOrEmpty(R.string.general_back) else ""
                binding.mainButton.apply {
                    setText(StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_scan_setup_button))
                    // The main button stays disabled until onMainScannedTagFound moves the flow to
                    // SetupActive.
                    isEnabled = false
                    isActivated = false
                    setCompatBackground(R.drawable.component_button_primary_background)
                    setOnClickListener(null)
                }
                binding.subButton.setInvisible()
                binding.subSecondaryButton.setGone()
                // Runs one verification pass at once; each pass then schedules the next one two
                // seconds later.
                verifyOnboardableTags()
                mainFragment?.waitForBestObservation()
            }

            ButtonStates.SetupActive -> {
                binding.mainButton.apply {
                    setText(StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_scan_setup_button))
                    isEnabled = true
                    isActivated = true
                    setCompatBackground(R.drawable.component_button_primary_background)
                    setOnClickListener {
                        // Analytics
                        AnalyticsTracker.trackEvent(
                            ScreenName.Onboarding,
                            EventName.OnboardingContinueToSetupClicked,
                            buildMap<PropertyKey, Any> {
                                put(PropertyKey.TU_PENDING_ASSET_ONBOARDING, isFastOnboarding.toString().lowercase())
                            },
                        )

                        // For a pending asset from fast onboarding, the shared view model is
                        // marked as its duplicate and takes over its image url and id before the
                        // next page reads them.
                        kinFastOnboardingAsset?.let { asset ->
                            onboardTagViewModel?.let { viewModel ->
                                viewModel.isDuplicate = true
                                viewModel.isFastOnboardedAsset = asset
                                asset.image?.let {
                                    viewModel.imageUrl = it.url
                                    viewModel.imageId = it.imageId
                                }
                            }
                        }
                        // directViewpager sets currentItem to 1 first, so the firmware check below
                        // passes its currentItem > 0 test. The verification loop stops here
                        // because tag selection is done.
                        directViewpager(1)
                        stopVerifyingOnboardableTags()
                        onboardTagViewModel?.bleModel?.let { model -> shouldFirmwareUpdateBePresented(model) }
                        // If an alert was started on this tag, leaving the main page disconnects
                        // the device.
                        if (onboardTagViewModel?.isAlertStarted == true) {
                            BleDeviceHelper.getInstance().disconnect()
                        }
                    }
                }
                // The sub button opens the nearby drawer; a tag chosen there goes to the main
                // fragment through onNearbyListTagSelected.
                binding.subButton.apply {
                    text = StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_scan_nearby_button)
                    setOnClickListener {
                        AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.OnboardingAllTagsClicked, null)
                        openNearbyDrawer()
                    }
                }.setVisible()
            }

            // Info step: the main button only advances, and whether it is enabled is decided by
            // onInfoModelChanged, which needs a non-empty name.
            ButtonStates.OnSetupInfo -> {
                binding.onboardTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_asset_info_title)
                binding.onboardBackTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_back)
                binding.mainButton.apply {
                    text = StringResolver.getInstance().getStringOrEmpty(R.string.general_continue)
                    setOnClickListener {
                        AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.OnboardingContinueToAssetTypeClicked, null)
                        directViewpager(1)
                    }
                }
                binding.subButton.setInvisible()
            }

            ButtonStates.OnSetupCategory -> {
                binding.onboardTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_asset_type_title)
                binding.onboardBackTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_back)
                binding.mainButton.apply {
                    text = StringResolver.getInstance().getStringOrEmpty(R.string.general_continue)
                    setOnClickListener {
                        AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.OnboardingContinueToImageClicked, null)
                        directViewpager(1)
                    }
                }
                binding.subButton.setInvisible()
            }

            // The label and the analytics event depend on whether a groups page follows. Without
            // one, the next page is save, so the button reads as completing setup.
            ButtonStates.OnSetupImage -> {
                binding.onboardTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_asset_image_title)
                binding.onboardBackTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_back)
                binding.mainButton.apply {
                    text =
                        StringResolver.getInstance().getStringOrEmpty(
                            if (shouldDisplayGroupsPage) {
                                R.string.general_continue
                            } else {
                                R.string.onboarding_asset_image_complete_setup
                            },
                        )
                    setOnClickListener {
                        AnalyticsTracker.trackEvent(
                            ScreenName.Onboarding,
                            if (shouldDisplayGroupsPage) {
                                EventName.OnboardingContinueToGroupsClicked
                            } else {
                                EventName.OnboardingContinueToSaveClicked
                            },
                            null,
                        )
                        directViewpager(1)
                    }
                }
                binding.subButton.setInvisible()
            }

            ButtonStates.OnSetupGroups -> {
                binding.onboardTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_asset_groups_title)
                binding.onboardBackTitle.text = StringResolver.getInstance().getStringOrEmpty(R.string.general_back)
                binding.mainButton.apply {
                    text =
                        StringResolver.getInstance().getStringOrEmpty(R.string.onboarding_asset_image_complete_setup)
                    setOnClickListener {
                        // A non-empty group selection is stored as the recent groups before moving
                        // on to save; an empty or null list leaves the stored recent groups
                        // unchanged.
                        onboardTagViewModel?.groups?.let { groups ->
                            if (groups.isNotEmpty()) {
                                AppPreferences.getInstance().setGroupsRecent(onboardTagViewModel?.groups!!)
                            }
                        }
                        AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.OnboardingContinueToSaveClicked, null)
                        directViewpager(1)
                    }
                }
                binding.subButton.setInvisible()
            }

            // While saving, the main, sub and secondary buttons are hidden, so none of them can
            // advance or close the flow until success or failure sets a new state.
            ButtonStates.OnSetupSaving -> {
                binding.onboardTitle.text = ""
                binding.onboardBackTitle.text = ""
                binding.mainButton.setGone()
                binding.subButton.setGone()
                binding.subSecondaryButton.setGone()
            }

            // Done finishes without a confirmation dialog, because the asset is already saved.
            ButtonStates.OnSetupSaved -> {
                binding.onboardTitle.text = ""
                binding.onboardBackTitle.text = ""
                binding.mainButton.apply {
                    text = StringResolver.getInstance().getStringOrEmpty(R.string.general_done)
                    setVisible()
                    setOnClickListener {
                        closeOnboardingFlow(true)
                    }
                }
                binding.subButton.apply {
                    text =
                        StringResolver.getInstance()
                            .getStringOrEmpty(R.string.onboarding_completion_setup_duplicate)
                    // Onboarding another tag with the same data: the timer restarts, the view
                    // model is flagged as a duplicate, and the flow returns to page 0. There,
                    // onMainScannedTagFound merges the next tag into the view model instead of
                    // replacing it.
                    setOnClickListener {
                        mStartTime = Date().time
                        onboardTagViewModel?.isDuplicate = true
                        directViewpager(index = 0)
                    }
                }.setVisible()
            }

            // After a fast-onboarding save, the "more assets" button clears the duplicate flag and
            // reopens the list. The pager returns to page 0 two seconds later, behind the
            // full-screen list.
            ButtonStates.OnSetupFastSaved -> {
                binding.onboardTitle.text = ""
                binding.onboardBackTitle.text = ""
                binding.mainButton.apply {
                    text = getString(R.string.onboarding_completion_setup_more_assets)
                    setOnClickListener {
                        onboardTagViewModel?.isDuplicate = false
                        openFastOnboarding()
                        ActionRunner.runDelayed(2000) {
                            directViewpager(index = 0)
                        }
                    }
                }.setVisible()
                binding.subSecondaryButton.apply {
                    text = StringResolver.getInstance().getStringOrEmpty(R.string.general_done)
                    setOnClickListener {
                        closeOnboardingFlow(true)
                    }
                }.setVisible()
            }

            // On failure only the close button is offered. Back on the save page does nothing,
            // because isOnboardedOnServer is false.
            ButtonStates.OnSetupFailed -> {
                binding.onboardTitle.text = ""
                binding.onboardBackTitle.text = ""
                binding.onboardClose.setVisible()
                binding.mainButton.setGone()
                binding.subButton.setGone()
                binding.subSecondaryButton.setGone()
            }
        }
    }

    /**
     * Adds the fragment to its container and gives the drawer view's AnchorSheetBehavior an anchor
     * offset of 0 and a state callback. It then passes the fragment and behavior to callback so
     * the caller can store them. If drawer is null, callback is not called, and the caller's
     * fields keep their earlier values.
     */
    private fun <T : BaseOnboardingFragment<*>> setupDrawer(
        fragmentContainer: Int,
        drawer: View?,
        drawerFragment: T,
        callback: (T, AnchorSheetBehavior<*>) -> Unit,
    ) {
        supportFragmentManager.add(fragmentContainer, drawerFragment)
        if (drawer != null) {
            val sheetBehavior: AnchorSheetBehavior<*>? = AnchorSheetBehavior.from(drawer)
            if (sheetBehavior != null) {
                sheetBehavior.anchorOffset = 0f
                // One callback type serves all three drawers; it tells them apart by comparing
                // sheet with each container view.
                sheetBehavior.anchorSheetCallback = object : AnchorSheetBehavior.AnchorSheetCallback {
                    override fun onSlide(sheet: View, slideOffset: Float) {
                        // Currently not used
                    }

                    override fun onStateChanged(
                        sheet: View,
                        newState: Int,
                    ) {
                        if (newState == 3) {
                            binding.drawerViewBackground.animateFadeIn()
                        }
                        // At state 4 the drawer's fragment is removed, which is why every open
                        // adds a fresh instance.
                        if (newState == 4) {
                            binding.drawerViewBackground.animateFadeOut()
                            when (sheet) {
                                binding.introductionView.introductionContainer -> supportFragmentManager.remove(introductionFragment)

                                binding.nearbyListView.nearbyContainer -> supportFragmentManager.remove(nearbyFragment)

                                binding.qrScanView.qrScanContainer -> supportFragmentManager.remove(qrFragment)
                            }
                        }
                    }
                }
            }
            callback.invoke(drawerFragment, sheetBehavior!!)
        }
    }

    /**
     * Offers the firmware update dialog only when every condition holds: the onboarding firmware
     * flag is set, model is the tag being onboarded, an update is available and not yet started,
     * and the pager is past page 0. It is called from the continue click, from BLE observations
     * and from firmware availability, so whichever of these happens last can trigger it.
     */
    private fun shouldFirmwareUpdateBePresented(model: BleModel<*>) {
        if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.FirmwareUpdateDuringOnboarding)) {
            if (model.tagId == onboardTagViewModel?.bleModel?.tagId) {
                if (onboardTagViewModel?.isFirmwareUpdateInitiated == false && onboardTagViewModel?.bleModel?.isFirmwareAvailable == true) {
                    if (binding.viewPagerOnboardingSetup.currentItem > 0) {
                        showFirmwareUpdateDialog(true, FirmwareUpdateDialogCallback(model, this))
                    }
                }
            }
        }
    }

    // Periodic verification of the scanned tags
    private val intervalForVerifyCheck = 2000.toLong()
    /**
     * Every tag seen since the main page was last entered, one entry per MAC address; the list is
     * sent to the server on each verification pass.
     */
    private var observedTagViewModels: ArrayList<OnboardTagViewModel> = ArrayList()
    /**
     * Start of the current onboarding attempt in epoch milliseconds, read by getDuration.
     */
    private var mStartTime: Long = Date().time
    /**
     * Drives the verification loop. mRunnable is the only callback posted, so removeCallbacks
     * cancels any pending pass.
     */
    private val mHandler = Handler()
    private val mRunnable =
        Runnable {
            verifyOnboardableTags()
        }

    /**
     * Cancels any pending pass first, so rescheduling with verifyAgain never leaves two passes
     * queued. Calling it with false stops the loop.
     */
    private fun stopVerifyingOnboardableTags(verifyAgain: Boolean = false) {
        mHandler.removeCallbacks(mRunnable)
        if (verifyAgain) {
            mHandler.postDelayed(mRunnable, intervalForVerifyCheck)
        }
    }

    /**
     * One pass of the loop: when at least one tag has been observed, it asks the server which ones
     * are onboardable. The rescheduling at the end runs even when the list is empty, so polling
     * continues.
     */
    private fun verifyOnboardableTags() {
        if (observedTagViewModels.size > 0) {
            with(GraphQlClientV2) { GraphQlClient.getInstance().getOnboardableBluetoothTags(
                observedTagViewModels,
                object : GraphQlClient.OnDataFetchedCallback<List<OnboardableTagViewModel>>() {
                    // This field lives on the callback object, so each pass picks its best tag
                    // starting from null.
                    private var bestObservation: OnboardTagViewModel? = null

                    override fun onSuccess(result: List<OnboardableTagViewModel>) {
                        // Mark which observed tags may be onboarded
                        observedTagViewModels.forEach { bleObserved ->
                            bleObserved.isWhitelisted = result.any { it.isEqual(bleObserved.bleModel) }

                            if (bleObserved.isWhitelisted) {
                                // Keep the strongest whitelisted observation
                                if (bleObserved.bleModel.rssi > (bestObservation?.bleModel?.rssi ?: -200)) {
                                    bestObservation = bleObserved
                                }
                            }
                        }
                        // The main fragment receives null when no observed tag is whitelisted. The
                        // nearby list highlights the tag already chosen if there is one, else the
                        // best one.
                        mainFragment?.setBestBleObservation(bestObservation)
                        nearbyFragment?.setObservations(onboardTagViewModel ?: bestObservation, observedTagViewModels)
                    }
                },
            ) }
        }
        // Schedules the next pass 2000 ms later.
        stopVerifyingOnboardableTags(true)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        // This request code passes the result to PermissionHelper; super still runs for every
        // request code.
        if (requestCode == 32423) {
            PermissionHelper.handleBluetoothResult { }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Sets the alert flag only when the alert is for the tag being onboarded; an alert on any
     * other tag clears it. Past page 0 the device is disconnected at once; on page 0 the
     * disconnect waits for the continue click.
     */
    override fun onAlertStarted(model: BleModel<*>) {
        onboardTagViewModel?.let {
            it.isAlertStarted = it.bleModel?.tagId == model.tagId
        }
        if (binding.viewPagerOnboardingSetup.currentItem > 0) {
            BleDeviceHelper.getInstance().disconnect()
        }
    }

    /**
     * Logs the failure with a string-keyed map of tag details, duration, filled fields and trace
     * id, then sends an analytics event with the same data. Missing values become "NA" in the log
     * and empty strings or "NA" in analytics; the trace id is only known for an ApiException.
     */
    override fun onAssetSaveFailed(error: Throwable) {
        val name = error.message ?: "onAssetSaveFailed"
        val bleModelTagId = onboardTagViewModel?.bleModel?.tagId ?: "NA"
        val bleModelFW = onboardTagViewModel?.bleModel?.firmwareVersion ?: "NA"
        val bleModelHW = onboardTagViewModel?.bleModel?.hardwareVersion ?: "NA"
        val bleModelRSSI = onboardTagViewModel?.bleModel?.rssi?.toString() ?: "NA"
        val modelName = onboardTagViewModel?.name ?: "NA"
        val fieldsSet = onboardTagViewModel?.filledFieldNames?.toString() ?: "NA"
        val traceId = (error as? ApiException)?.traceId ?: "NA"
        val params =
            mapOf(
                "model.bleModel.tagId" to bleModelTagId,
                "model.bleModel.FW" to bleModelFW,
                "model.bleModel.HW" to bleModelHW,
                "model.bleModel.rssi" to bleModelRSSI,
                "model.name" to modelName,
                ActionParameter.OnboardingDuration.label to getDuration().toString(),
                PropertyKey.TU_FIELDS_SET.label to fieldsSet,
                PropertyKey.TU_TRACE_ID.label to traceId,
            )
        ExceptionHelper.logException(error, name, "onboarding", additionalData = params)
        // Analytics
        val onboardParameters =
            buildMap<PropertyKey, Any> {
                put(PropertyKey.TU_DATA_SET_TYPE, ActionParameter.OnboardingDuration.label)
                put(PropertyKey.TU_DATA_SET_VALUE, getDuration().toString())
                put(PropertyKey.TU_KIN_ID, onboardTagViewModel?.bleModel?.tagId ?: "")
                put(PropertyKey.TU_EXCEPTION, error.message ?: "unknown")
                put(PropertyKey.TU_FIELDS_SET, onboardTagViewModel?.filledFieldNames ?: "")
                try {
                    val apiError = error as? ApiException
                    put(PropertyKey.TU_TRACE_ID, apiError?.traceId ?: "NA")
                } catch (_: Exception) {
                }
                put(PropertyKey.TU_PENDING_ASSET_ONBOARDING, isFastOnboarding.toString().lowercase())
            }
        AnalyticsTracker.trackEvent(
            ScreenName.Onboarding,
            EventName.OnboardingFailed,
            onboardParameters,
        )
        // Stops back on the save page from closing the flow.
        onboardTagViewModel?.isOnboardedOnServer = false
        setButtonStatesAndTitle(ButtonStates.OnSetupFailed)
    }

    /**
     * Success is reported the same way in both flows. The next state depends on whether the saved
     * model carries a pending asset, which the SetupActive continue click copied from
     * kinFastOnboardingAsset.
     */
    override fun onAssetSaveSuccess(tagOnboarded: OnboardTagViewModel) {
        // Cached filter data is now outdated
        FilterViewModel.invalidateCache()
        val onboardParameters =
            buildMap<PropertyKey, Any> {
                put(PropertyKey.TU_DATA_SET_TYPE, ActionParameter.OnboardingDuration.label)
                put(PropertyKey.TU_DATA_SET_VALUE, getDuration().toString())
                put(PropertyKey.TU_KIN_ID, onboardTagViewModel?.bleModel?.tagId ?: "")
                put(PropertyKey.TU_FIELDS_SET, onboardTagViewModel?.filledFieldNames ?: "")
                put(PropertyKey.TU_PENDING_ASSET_ONBOARDING, isFastOnboarding.toString().lowercase())
            }
        AnalyticsTracker.trackEvent(
            ScreenName.Onboarding,
            EventName.OnboardingFinished,
            onboardParameters,
        )
        // From now on, back on the save page closes the flow.
        onboardTagViewModel?.isOnboardedOnServer = true
        setButtonStatesAndTitle(
            if (tagOnboarded.isFastOnboardedAsset != null) {
                ButtonStates.OnSetupFastSaved
            } else {
                ButtonStates.OnSetupSaved
            },
        )
    }

    /**
     * Back is handled in priority order: ignored while mPreventClose is set, then the full-screen
     * fragment, then whichever drawer is expanded, and only then the pager.
     */
    override fun onBackPressed() {
        if (mPreventClose) {
            return
        }
        if (mFullScreenFragment != null) {
            // Firmware recovery has its own close handler, the fast onboarding list falls back to
            // the default back behavior, and any other full-screen fragment is just hidden.
            when (mFullScreenFragment?.fragment) {
                is FirmwareRecoveryFragment -> {
                    onFirmwareRecoveryClose()
                }
                is FastOnboardingFragment -> {
                    super.onBackPressed()
                }
                else -> {
                    hideFullScreenFragment {}
                }
            }
        } else if (BottomSheetStateHelper.isExpanded(mIntroductionDrawer)) {
            BottomSheetStateHelper.collapse(mIntroductionDrawer)
        } else if (BottomSheetStateHelper.isExpanded(mNearbyDrawer)) {
            BottomSheetStateHelper.collapse(mNearbyDrawer)
        } else if (BottomSheetStateHelper.isExpanded(mQRScanDrawer)) {
            BottomSheetStateHelper.collapse(mQRScanDrawer)
        } else {
            val fragmentViewpager = binding.viewPagerOnboardingSetup
            when (fragmentViewpager.currentItem) {
                // On the first page, the full flow asks for confirmation before closing, while
                // fast onboarding returns to its list.
                0 -> {
                    if (isFastOnboarding) {
                        openFastOnboarding()
                    } else {
                        closeOnboardingFlow()
                    }
                }
                // The last page sits at index 4 plus the groups adjustment: main, info, category,
                // image, save, with groups inserted before save when shown. In fast onboarding it
                // sits at index 2: main, image, save. On that page back only
                // closes once the asset is saved on the server; otherwise it does nothing.
                (if (isFastOnboarding) 2 else indexAdjustment + 4) -> {
                    onboardTagViewModel?.let {
                        if (it.isOnboardedOnServer) {
                            closeOnboardingFlow(true)
                        }
                    }
                }
                else -> {
                    // Every page between the first and the save page steps back one page.
                    directViewpager(-1)
                }
            }
        }
    }

    /**
     * Runs for every BLE observation. The observed list is updated by MAC address, so a repeat
     * observation refreshes the stored model instead of adding an entry.
     */
    override fun onBleObservationReceived(observation: BleModel<*>) {
        super.onBleObservationReceived(observation)
        // Update the view model of this device, or add one
        observedTagViewModels.firstOrNull {
            it.bleModel.macAddress == observation.macAddress
        }?.let {
            it.bleModel = observation
        } ?: observedTagViewModels.add(OnboardTagViewModel(observation))

        // Only observations of the tag being onboarded, with a valid model, are forwarded to the
        // pages and checked for firmware; other observations only update the observed list.
        if (onboardTagViewModel?.bleModel?.isValid == true && observation.tagId == onboardTagViewModel?.bleModel?.tagId) {
            listOf(
                mainFragment,
                setupInfoFragment,
                setupCategoryFragment,
                setupImageFragment,
                setupGroupsFragment,
                setupSaveFragment,
            ).forEach { onboardingFragment ->
                onboardingFragment?.onBleObservationReceived(observation)
            }
            shouldFirmwareUpdateBePresented(observation)
        }
    }

    /**
     * The category page replaces the shared view model outright; the next directViewpager call
     * passes it on.
     */
    override fun onCategoryModelChanged(model: OnboardTagViewModel?) {
        Logger.verbose("$model")
        onboardTagViewModel = model
    }

    override fun onCollapseKeyboard() {
        KeyboardUtils.hideKeyboardFromActivity(this)
    }

    /**
     * binding is inflated before anything else because initializeViews and openFastOnboarding use
     * it. The groups decision comes before initializeViews, so the page list and the offscreen
     * limit match it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OnboardingActivityBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        makeStatusBarTransparent(true)
        shouldDisplayGroupsPage = AuthHelper.getInstance().user.operations?.canManageGroup == true
        indexAdjustment = if (shouldDisplayGroupsPage) 1 else 0
        // The intent may ask to go directly to fast onboarding
        isFastOnboarding = intent.getBooleanExtra("FAST_ONBOARDING", false)
        if (isFastOnboarding) {
            // In fast onboarding the list opens first, over the pager that initializeViews then
            // builds.
            openFastOnboarding()
            initializeViews(savedInstanceState)
        } else {
            initializeViews(savedInstanceState)
            // Show the introduction the first time for this user
            AuthHelper.getInstance().user.userId?.let { userId ->
                val userIdValue = userId.toInt()
                if (!AppPreferences.getInstance().isOnboardingIntroShowed(userIdValue)) {
                    ActionRunner.runDelayed(2000) {
                        openIntroductionDrawer()
                        AppPreferences.getInstance().setOnboardingIntroShowed(userIdValue, true)
                    }
                }
            }
        }
    }

    /**
     * As in onAlertStarted, the flag is set to true only for the tag being onboarded and is
     * cleared for any other tag.
     */
    override fun onFirmwareAvailable(model: BleModel<*>) {
        onboardTagViewModel?.let {
            it.isFirmwareAvailable = it.bleModel?.tagId == model.tagId
        }
        shouldFirmwareUpdateBePresented(model)
    }

    /**
     * Only reacts once the user is past page 0. Both dialog outcomes send the pager back to page 0
     * with directViewpager(0, 0), where index 0 overrides the offset.
     */
    override fun onFirmwareFailed(error: Throwable?) {
        if (binding.viewPagerOnboardingSetup.currentItem > 0) {
            val dialogCallback =
                object : DialogHelper.DialogCallback {
                    override fun didShow() {
                        AnalyticsTracker.trackScreen(
                            PageType.FirmwareUpdateFailed,
                            HashMap<PropertyKey, Any>().apply {
                                put(PropertyKey.TU_EXCEPTION, error?.message ?: "?")
                            },
                        )
                    }

                    override fun didConfirm() {
                        AnalyticsTracker.trackEvent(ScreenName.FirmwareUpdateFailed, EventName.FirmwareFailedOkClicked, null)

                        directViewpager(0, 0)
                    }

                    // Opens firmware recovery, matching the FirmwareRecoveryClicked event, and
                    // returns the pager to page 0 underneath it.
                    override fun didCancel() {
                        AnalyticsTracker.trackEvent(
                            ScreenName.FirmwareUpdateFailed,
                            EventName.FirmwareRecoveryClicked,
                            HashMap<PropertyKey, Any>().apply {
                                put(PropertyKey.TU_KIN_ID, onboardTagViewModel?.bleModel?.tagId ?: "")
                            },
                        )
                        openFirmwareRecovery(true)
                        directViewpager(0, 0)
                    }
                }

            // With the recovery flag set, the dialog offers firmware recovery next to cancel;
            // otherwise only an OK message is shown.
            if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowOtaRecoveryDuringOnboarding)) {
                DialogHelper.showConfirmCancelDialog(
                    this,
                    StringResolver.getInstance()
                        .getStringOrEmpty(R.string.telematics_device_firmware_update_title),
                    StringResolver.getInstance()
                        .getStringOrEmpty(R.string.telematics_device_onboarding_firmware_update_failed_message),
                    StringResolver.getInstance()
                        .getStringOrEmpty(R.string.firmware_recovery_title),
                    StringResolver.getInstance().getStringOrEmpty(R.string.general_cancel),
                    dialogCallback,
                    R.color.dialog_positive_text,
                    R.color.dialog_negative_text,
                )
            } else {
                DialogHelper.showMessageDialog(
                    this,
                    StringResolver.getInstance()
                        .getStringOrEmpty(R.string.telematics_device_firmware_update_title),
                    StringResolver.getInstance()
                        .getStringOrEmpty(R.string.telematics_device_onboarding_firmware_update_failed_message),
                    StringResolver.getInstance().getStringOrEmpty(R.string.general_ok),
                    dialogCallback,
                )
            }
        }
    }

    /**
     * Tells every existing page that the firmware update finished; pages not yet created are
     * skipped.
     */
    override fun onFirmwareUpdated(model: BleModel<*>) {
        listOf(
            mainFragment,
            setupInfoFragment,
            setupCategoryFragment,
            setupImageFragment,
            setupGroupsFragment,
            setupSaveFragment,
        ).forEach { onboardingFragment ->
            onboardingFragment?.setFirmwareUpdated(model)
        }
    }

    /**
     * The groups page replaces the shared view model outright, just like the category page.
     */
    override fun onGroupsModelChanged(model: OnboardTagViewModel?) {
        Logger.verbose("$model")
        onboardTagViewModel = model
    }

    /**
     * A newly added image clears imageId, so a stored id, such as one copied from a pending asset,
     * no longer goes with the new url.
     */
    override fun onImageAdded(imageUrl: String) {
        onboardTagViewModel?.imageId = null
        onboardTagViewModel?.imageUrl = imageUrl
    }

    /**
     * Removing the image clears both the url and the id.
     */
    override fun onImageRemoveClicked() {
        onboardTagViewModel?.imageId = null
        onboardTagViewModel?.imageUrl = null
    }

    /**
     * The main button is enabled only for a non-empty name; "" or null leaves it disabled.
     */
    override fun onInfoModelChanged(model: OnboardTagViewModel) {
        Logger.verbose("$model")
        onboardTagViewModel = model
        binding.mainButton.isEnabled = !model.name.isNullOrEmpty()
    }

    override fun onInstructionsCloseClicked() {
        AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.OnboardingInstructionsClosedClicked, null)
        BottomSheetStateHelper.collapse(mIntroductionDrawer)
    }

    override fun onMainIntroductionButtonClicked() {
        AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.OnboardingInstructionsClicked, null)
        openIntroductionDrawer()
    }

    override fun onMainQRScanButtonClicked() {
        AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.OnboardingQRScanClicked, null)
        openQrScanDrawer()
    }

    /**
     * Called when the main page settles on a tag. In duplicate mode the existing view model
     * absorbs the new tag through setDuplicate. Otherwise the new model replaces it with its alert
     * and firmware flags reset, so flags from an earlier tag cannot trigger disconnects or
     * firmware dialogs.
     */
    override fun onMainScannedTagFound(model: OnboardTagViewModel) {
        // When duplicating, the flow keeps the previous view model
        if (onboardTagViewModel?.isDuplicate == true) {
            onboardTagViewModel?.setDuplicate(model)
        } else {
            model.isAlertStarted = false
            model.isFirmwareAvailable = false
            model.isFirmwareUpdateInitiated = false
            onboardTagViewModel = model
        }
        setButtonStatesAndTitle(ButtonStates.SetupActive)
    }

    override fun onNearbyListClose() {
        BottomSheetStateHelper.collapse(mNearbyDrawer)
    }

    /**
     * The nearby list and the QR scanner both hand the chosen tag to the main fragment instead of
     * accepting it here.
     */
    override fun onNearbyListTagSelected(model: OnboardTagViewModel) {
        AnalyticsTracker.trackEvent(ScreenName.OnboardingAllTags, EventName.OnboardingAllTagsItemClicked, null)
        mainFragment?.setSelectedObservation(model)
    }

    /**
     * Stops polling while the activity is paused; onResume restarts it only when the pager is on
     * page 0.
     */
    override fun onPause() {
        super.onPause()
        stopVerifyingOnboardableTags()
    }

    override fun onQRScannerCloseClicked() {
        BottomSheetStateHelper.collapse(mQRScanDrawer)
    }

    override fun onResume() {
        super.onResume()
        if (binding.viewPagerOnboardingSetup.currentItem == 0) {
            verifyOnboardableTags()
        }
    }

    override fun onStart() {
        super.onStart()
        checkPermission()
    }

    /**
     * The QR drawer collapses after the selection is handed to the main fragment.
     */
    override fun onValidQRCodeScanned(model: OnboardTagViewModel) {
        AnalyticsTracker.trackEvent(ScreenName.OnboardingQRScan, EventName.OnboardingQRScanCodeScanned, null)
        mainFragment?.setSelectedObservation(model)
        BottomSheetStateHelper.collapse(mQRScanDrawer)
    }

    /**
     * Opens the text scanner drawer. The drawer is hidden before callback runs, and the scanned
     * text passed to callback may be null.
     */
    override fun openTextScan(callback: (String?) -> Unit) {
        AnalyticsTracker.trackEvent(ScreenName.Onboarding, EventName.ScanClicked, null)
        showDrawerFragment(
            TextScanFragment.newInstance(3000) { text ->
                hideDrawerFragment(R.id.textScanFragmentContainer)
                callback.invoke(text)
            },
            R.id.textScanFragmentContainer,
        )
    }
}
