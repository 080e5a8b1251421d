/*
 * Shows an asset's events either as a compact home-screen widget or as a full list with Active/All
 * tabs and a dismissed-events switch, depending on the options flag isList. doRefresh fetches the
 * event summary (first page only, when enableOverview is set) and a page of events through
 * GraphQlClient callbacks. It stores the returned end cursor in mList's paginated input and pushes
 * the models into mList. onViewCreated builds mList with a row binder for event cards, dismiss and
 * undismiss buttons, and tap-through via openDetails. Tab and switch changes call refresh(true);
 * in widget mode the host context, cast to the listener in onAttach, handles "see all".
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ListItemFlag
import app.analytics.PropertyKey
import app.analytics.ScreenName
import com.calbenex.trackunitgo.R
import app.binding.EventCardBinding
import app.binding.AssetHomeEventsBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetEventSummary
import com.calbenex.trackunitgo.services.GraphQlClientV3.getAssetEvents
import com.calbenex.trackunitgo.v3.fragments.common.BaseFragment
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.isSet
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatTextColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTextOrHide
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTintColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.PagedInfoModelCollection
import com.calbenex.trackunitgo.v3.viewmodels.AssetEventSummaryViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetEventViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.views.AssetHomeWidgetListView
import com.calbenex.trackunitgo.v3.widgets.SpaceDividerItemDecoration
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventState
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import logging.Logger
import app.common.ActivityNavigator
import java.util.Locale

/**
 * Relies on BaseWidgetFragment for binding, mAssetViewModel, paginatedInput, refresh, showFragment
 * and hideFragment; this class only supplies the event-specific query, row layout and controls.
 */
class AssetHomeEventsFragment : BaseWidgetFragment<AssetHomeEventsBinding>() {
    /**
     * Assigned in onAttach only when the host context implements the interface; read only by the
     * widget's see-all button.
     */
    private lateinit var mAssetHomeEventsFragmentListener: AssetHomeEventsFragmentListener

    /**
     * On the first read, loads the options stored under "FRAGMENT_OPTIONS" with
     * BaseFragment.getFromInstance and caches them in mEventOptions; later reads return the cached
     * value.
     */
    override val options: EventOptions?
        get() {
            if (this.mEventOptions == null) {
                this.mEventOptions = BaseFragment.getFromInstance(this, "FRAGMENT_OPTIONS", EventOptions::class.java)
            }
            return this.mEventOptions
        }
    /**
     * isActiveSelected and isShowDismissedUnselected read this field directly, so they see null
     * until options has been read once; doRefresh and onViewCreated both read options before using
     * them.
     */
    internal var mEventOptions: EventOptions? = null
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeEventsBinding
        get() = AssetHomeEventsBinding::inflate

    internal var mList: AssetHomeWidgetListView<AssetEventViewModel>? = null

    /**
     * True in widget mode; in list mode true only when the first tab (Active) is selected. If
     * mEventOptions is null, both branches fail and the result is false.
     */
    private val isActiveSelected: Boolean
        get() = this.mEventOptions?.isList == false || (this.mEventOptions?.isList == true && binding.buttonBar.selectedIndex == 0)


    /**
     * Passed to getAssetEvents as the fourth argument. True in widget mode; in list mode true only
     * on the Active tab with the dismissed switch unchecked.
     */
    private val isShowDismissedUnselected: Boolean
        get() = this.mEventOptions?.isList == false || (this.mEventOptions?.isList == true && !binding.dismissedSwitch.isChecked && binding.buttonBar.selectedIndex == 0)

    /**
     * Chooses the checkbox background from the switch's isSelected flag, not from isChecked; the
     * click handler keeps isSelected in step.
     */
    private fun toggleSwitchGraphics(switch: SwitchCompat) {
        binding.dismissedSwitchCheckBoxContainer.setCompatBackground(if (switch.isSelected) R.drawable.v3_subfilter_item_checkbox_background_selected else R.drawable.v3_subfilter_item_checkbox_background)
    }

    /**
     * Several event types share one detail screen, for example DAMAGE_REPORT and ISSUE. Any type
     * not listed falls into the empty else branch, so tapping such a card does nothing.
     */
    private fun openDetails(context: Context, assetId: String, eventId: String, type: AssetEventType) {
        when (type) {
            AssetEventType.CAN_ERROR -> ActivityNavigator.openCanDataEvent(context, assetId, eventId)
            AssetEventType.FLUCTUATING_CAN_ERROR -> ActivityNavigator.openFluctuatingCanDataEvent(context, assetId, eventId)
            AssetEventType.MACHINE_FAULT -> ActivityNavigator.openMachineFaultEvent(context, assetId, eventId)
            AssetEventType.DAMAGE_REPORT, AssetEventType.ISSUE -> ActivityNavigator.openDamageReportEvent(context, assetId, eventId)
            AssetEventType.SERVICE_HOUR, AssetEventType.SERVICE_HOUR2, AssetEventType.SERVICE_CALENDAR, AssetEventType.SERVICE_KM -> ActivityNavigator.openServiceEvent(context, assetId, eventId)
            AssetEventType.PRE_CHECK -> ActivityNavigator.openFailedPrecheckEvent(context, assetId, eventId)
            AssetEventType.ALERT -> ActivityNavigator.openAlertEvent(context, assetId, eventId)
            AssetEventType.SERVICE_MANAGEMENT, AssetEventType.SERVICE -> ActivityNavigator.openServiceManagementEvent(context, assetId, eventId)
            AssetEventType.INSPECTION_RESPONSE -> ActivityNavigator.openInspectionEvent(context, assetId, eventId)
            else -> {
            }
        }
    }

    /**
     * With clearExistingData, the adapter items are emptied and the cursor reset, so the query
     * below starts from the first page. Without it, the stored cursor continues from the last page
     * loaded.
     */
    override fun doRefresh(clearExistingData: Boolean, forceUpdateAllQueries: Boolean) {
        if (clearExistingData && this.mList != null && this.mList?.mAdapter != null) {
            val items = this.mList?.mAdapter?.items
            items?.clear()
        }
        if (clearExistingData && this.mList != null && this.mList?.paginatedInput != null) {
            this.mList?.paginatedInput?.cursor = null
        }
        // The spinner is shown only when the options request it; both callbacks hide it again.
        if (this.options != null && this.options!!.showProgressSpinner) {
            binding.loadingSpinner.root.setVisible()
        }

        val list = this.mList

        if (list != null) {
            val cursor = list.paginatedInput?.cursor
            // If there is no paginated input or no page size, the request size falls back to the
            // list's mNonPagedAmount.
            val pageSize = list.paginatedInput?.pageSize ?: list.mNonPagedAmount

            Logger.forest.verbose("AssetHomeEventsFragment.refresh($cursor, $pageSize) called : $mLastRequestedTime")
            val assetModel = mAssetViewModel

            if (assetModel != null) {
                val assetId = assetModel.id
                if (assetId != null) {
                    // A null cursor means a first-page load, so only then is the overview summary
                    // re-fetched alongside the events.
                    if (cursor == null) {
                        // Re-get the overview data
                        if (this.options?.enableOverview == true) {
                            GraphQlClient.getInstance().getAssetEventSummary(assetId, object : GraphQlClient.OnDataFetchedCallback<AssetEventSummaryViewModel>() {
                                override fun onSuccess(result: AssetEventSummaryViewModel) {
                                    binding.overviewCriticalValue.text = result.critical.toString()
                                    binding.overviewLowValue.text = result.low.toString()
                                    binding.overviewDismissedValue.text = result.dismissed.toString()
                                }

                                // If the summary fails, all three counts show "?" instead of
                                // keeping stale values.
                                override fun onError(t: Throwable) {
                                    binding.overviewCriticalValue.text = "?"
                                    binding.overviewLowValue.text = "?"
                                    binding.overviewDismissedValue.text = "?"
                                }
                            })
                        }
                    }
                    // Captured once so that both callbacks use the tab state at request time, even
                    // if the user switches tabs before the response arrives.
                    val isActiveSelected = this.isActiveSelected
                    // The request asks for pageSize events after the stored cursor; a null
                    // afterCursor requests the first page.
                    GraphQlClient.getInstance().getAssetEvents(assetId, Cursor(afterCursor = cursor, amount = pageSize), isActiveSelected, this.isShowDismissedUnselected, object : GraphQlClient.OnDataFetchedCallback<PagedInfoModelCollection<AssetEventViewModel>>() {
                        override fun onSuccess(result: PagedInfoModelCollection<AssetEventViewModel>) {
                            // Update the list and amount
                            //region Active events are only taken over while the list is still empty
                            var allowUpdate = true
                            val adapter = mList?.mAdapter
                            val items = adapter?.items
                            // When Active is selected, a response is taken only while the list is
                            // empty. Example: the Active tab already shows 5 items and a
                            // non-clearing refresh returns more, so the response is dropped.
                            // refresh(true) empties the items first, so its response is kept. A
                            // null adapter or item list also blocks the update.
                            if (isActiveSelected && (items == null || items.size != 0)) {
                                allowUpdate = false
                            }

                            //endregion
                            if (allowUpdate) {
                                val paging = result.pageInfo
                                if (paging != null) {
                                    // The cursor is advanced only when the server returns an end
                                    // cursor; otherwise the previous cursor stays in place.
                                    val endCursor = paging.endCursor
                                    if (endCursor != null) {
                                        if (this@AssetHomeEventsFragment.mList != null) {
                                            mList?.paginatedInput?.cursor = endCursor
                                        }
                                    }
                                }

                                //region In the widget, show only the pageSize most critical active events
                                var data: List<AssetEventViewModel>? = result.models
                                val options = this@AssetHomeEventsFragment.mEventOptions
                                // In widget mode, the page is cut down to the most critical
                                // events. Example: 8 models with pageSize 3 are sorted by
                                // descending criticality and the top 3 are kept.
                                if (isActiveSelected && options != null && !options.isList) {
                                    data = result.models?.sortedByDescending { it.criticality }?.take(pageSize)
                                }

                                //endregion

                                if (this@AssetHomeEventsFragment.mList != null) {
                                    // A clearing refresh always counts as the first page.
                                    // Otherwise the value is the negation of isSet() on
                                    // amountToPaginate, and it is passed to addAll together with
                                    // the data.
                                    val isFirstPage = if (!clearExistingData) !this@AssetHomeEventsFragment.options?.amountToPaginate.isSet() else true
                                    mList?.addAll(data, isFirstPage)
                                }
                                // The label shows the total number of items now in the adapter,
                                // not the size of this page.
                                val itemCount = this@AssetHomeEventsFragment.mList?.mAdapter?.items?.size
                                binding.resultValue.text = itemCount.toString()
                                binding.resultLabel.text = getString(if (isActiveSelected) R.string.events_list_sections_active_events_label else R.string.events_list_sections_all_events_label)
                            }
                            // These run whether or not the response was taken, so the fragment
                            // becomes visible and the spinner goes away either way.
                            this@AssetHomeEventsFragment.showFragment()
                            binding.loadingSpinner.root.setGone()

                            // In list mode, the placeholder gets the current item count and the
                            // recycler, so it can show the empty state for the chosen tab.
                            if (this@AssetHomeEventsFragment.options?.isList == true) {
                                //region UI EventCards placeholder
                                binding.placeholder.setContent(listType = if (isActiveSelected) ListType.AssetHomeEvents_Active else ListType.AssetHomeEvents_All, assetRecycler = binding.recyclerView, itemCount = this@AssetHomeEventsFragment.mList?.mAdapter?.items?.size ?: 0)
                                //endregion
                            }
                        }

                        override fun onError(t: Throwable) {
                            // On failure, list mode passes the error to the placeholder, while
                            // widget mode hides the whole fragment.
                            if (this@AssetHomeEventsFragment.options?.isList == true) {
                                //region UI EventCards placeholder
                                binding.placeholder.setContent(listType = if (isActiveSelected) ListType.AssetHomeEvents_Active else ListType.AssetHomeEvents_All, assetRecycler = binding.recyclerView, error = t)
                                //endregion
                            } else {
                                this@AssetHomeEventsFragment.hideFragment()
                            }
                            binding.loadingSpinner.root.setGone()
                        }
                    })
                }
            }
        }
    }


    /**
     * Called when a fragment is first attached to its context. onCreate(Bundle) will be called after this.
     *
     * @param context Context of the parent
     */
    override fun onAttach(context: Context) {
        // The base class runs first; the listener cast follows.
        super.onAttach(context)

        try {
            // If the host does not implement the interface, the cast failure is only logged at
            // debug level and the listener stays unassigned.
            mAssetHomeEventsFragmentListener = context as AssetHomeEventsFragmentListener
        } catch (e: ClassCastException) {
            Logger.forest.debug("$context must implement AssetHomeEventsFragmentListener")
        }

    }

    /**
     * Gets called immediately after onCreateView() has returned. onViewCreated is therefore a good place to handle setting up your UI.
     * These events include the setting up of all the event listeners for interactive components, like the click listeners on buttons.
     *
     * @param view               View
     * @param savedInstanceState Bundle
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Chosen once per view; every analytics event from this screen, including row clicks, is
        // tracked under this name.
        val screenName = if (this.options?.isList == true) ScreenName.AssetHomeEventsList else ScreenName.AssetHomeEventsWidget

        binding.loadingSpinner.root.setOnClickListener {
            // Consume clicks so nothing behind the spinner is clicked
        }
        val operations = AuthHelper.getInstance().user.operations
        // Users without operations data get no dismiss controls.
        val canDismiss = operations?.canDismissEvents ?: false

        val context = requireContext()
        //region Set up the Recycler View
        this.mList = AssetHomeWidgetListView(context = context, recyclerView = binding.recyclerView, numberOfItems = R.layout.v3_view_events_list_item, nonPagedAmount = this.options?.amountToShow, paginatedInput = paginatedInput) { holder: CalbenexAdapter.CalbenexViewHolder, asset: AssetEventViewModel, _: Int ->
            val itemBinding = EventCardBinding.bind(holder.itemView)

            //region Set Information with AssetEventViewModel
            itemBinding.eventCriticalityImage.setCompatDrawable(asset.criticalityImageResourceId)
            // The event name is tinted with the event's criticality colour.
            itemBinding.eventName.text = asset.name
            itemBinding.eventName.setCompatTextColor(asset.criticalityColorResourceId)
            itemBinding.eventDescription.text = asset.description
            itemBinding.eventTimeSince.text = asset.timeSince

            val canDetails = itemBinding.canDetails
            val canDetailsData = asset.canDetails
            if (canDetailsData != null) {
                // Each CAN field is passed to setTextOrHide together with its container.
                canDetails.errorSaType.setTextOrHide(canDetailsData.sa, canDetails.errorTypeSaContainer)
                canDetails.errorSpnType.setTextOrHide(canDetailsData.spn, canDetails.errorTypeSpnContainer)
                canDetails.errorFmiType.setTextOrHide(canDetailsData.fmi, canDetails.errorTypeFmiContainer)
                canDetails.errorFaultCode.setTextOrHide(canDetailsData.faultCode, canDetails.faultCodeContainer)
            }

            // The CAN details block is visible only for events that carry CAN data.
            canDetails.root.setVisibility(asset.canDetails != null)
            //endregion
            val eventState = itemBinding.eventStateBadgeContainer
            // && binds tighter than ||, so the badge is hidden for events with no state that are
            // not dismissed, and for Activated events. Example: a null state with dismissed true
            // shows the badge with eventStateText.
            if (asset.eventState == null && !asset.dismissed || asset.eventState == AssetEventState.Activated) {
                eventState.setGone()
            } else {
                itemBinding.eventStateBadgeText.text = asset.eventStateText
                eventState.setTintColor(asset.eventStateColorResourceId)
                eventState.setVisible()
            }

            //region Dismiss/Undismiss
            itemBinding.dismissBtnContainer.setGone()
            itemBinding.undismissBtnContainer.setGone()
            // Dismiss controls appear only with the dismiss permission and when isActiveSelected
            // holds (widget mode or the Active tab). Swipe is enabled only in that case.
            if (canDismiss && this.isActiveSelected) {
                if (asset.dismissed) {
                    itemBinding.undismissBtnContainer.setVisible()
                    itemBinding.undismissBtnContainer.setSafeClickListener {
                        // The analytics event is tracked before the undismiss request starts.
                        AnalyticsTracker.track(screenName, EventName.UndismissEventClicked, null)
                        // After the change the list is cleared and reloaded from the first
                        // page.
                        asset.undismissEvent(this.context) { refresh() }
                    }
                } else {
                    itemBinding.dismissBtnContainer.setVisible()
                    itemBinding.dismissBtnContainer.setSafeClickListener {
                        AnalyticsTracker.track(screenName, EventName.DismissEventClicked, null)
                        // After dismissing, refresh() reloads the list through the base class.
                        asset.dismissEvent(this.context) { refresh() }
                    }
                }
                // Swipe is enabled here, where one of the two buttons has just been made visible.
                itemBinding.swipeLayout.isEnabledSwipe = true
            } else {
                itemBinding.swipeLayout.isEnabledSwipe = false
            }
            //endregion

            itemBinding.contentContainer.setSafeClickListener {
                // The event type's raw value is attached to the card-click analytics event.
                val metaProps = hashMapOf<PropertyKey, String>()
                metaProps[PropertyKey.TU_EVENTTYPE] = asset.type.rawValue
                AnalyticsTracker.track(screenName, EventName.EventCardClicked, metaProps)
                val detailsContext = this.context
                // The asset id is read at click time, and navigation happens only if the context,
                // asset id and event id are all non-null.
                val assetId = this.mAssetViewModel?.id
                val eventId = asset.id
                if (detailsContext != null && assetId != null && eventId != null) {
                    openDetails(detailsContext, assetId, eventId, asset.type)
                }
            }
        }
        // Sets the vertical layout and the spacing decoration. A decoration is added each time
        // this method runs on a new view.
        this.context.let {
            if (it != null && binding.recyclerView != null) {
                binding.recyclerView.layoutManager = LinearLayoutManager(it)
                binding.recyclerView.addItemDecoration(SpaceDividerItemDecoration(it))
            }
        }
        //endregion

        //region Set up the Click Listeners
        if (options?.isList == true) {
            val buttonBar = binding.buttonBar
            // Index 0 is Active and index 1 is All. The dismissed switch is hidden on All, and
            // refresh(true) reloads from the first page for the new tab.
            buttonBar.setButtons(arrayOf(getString(R.string.events_list_sections_active_events_title), getString(R.string.events_list_sections_all_events_title))) { selectedIndex ->
                AnalyticsTracker.track(screenName, if (selectedIndex == 0) EventName.EventsActiveClicked else EventName.EventsAllClicked, null)
                binding.dismissedSwitchContainer.setVisibility(selectedIndex != 1)
                refresh(true)
            }
            buttonBar.setVisible()

            val dismissedSwitch = binding.dismissedSwitch
            // The switch starts checked, so in list mode isShowDismissedUnselected is false until
            // the user turns it off.
            dismissedSwitch.isSelected = true
            dismissedSwitch.isChecked = true
            toggleSwitchGraphics(dismissedSwitch)
            dismissedSwitch.setOnClickListener { view ->
                view.isSelected = !view.isSelected
                toggleSwitchGraphics(dismissedSwitch)
                refresh(true)
                val props = hashMapOf<PropertyKey, String>()
                props[PropertyKey.TU_DATA_LOADED_TYPE] = ListItemFlag.EventsShowDismissed.label
                // The switch state is sent as lowercase "true" or "false", using Locale.ENGLISH so
                // the text does not vary with the device locale.
                props[PropertyKey.TU_DATA_LOADED_VALUE] = view.isSelected.toString().lowercase(Locale.ENGLISH)
                AnalyticsTracker.track(screenName, EventName.EventsDismissedClicked, props)
            }
            binding.dismissedSwitchContainer.setVisible()
            binding.resultContainer.setVisible()
        } else {
            // Widget mode shows the header, the summary overview and a see-all button that
            // delegates to the host listener.
            binding.seeAllButton.setOnClickListener { mAssetHomeEventsFragmentListener.onEventWidgetSeeAllClicked() }
            binding.headerContainer.setVisible()
            binding.overviewContainer.setVisible()
        }
        //endregion
    }

    // region Configuration
    class EventOptions
    /**
     * EventOptions
     *
     * Create the options for this widget.
     *
     * @param amountToShow     How many items to show at start
     * @param amountToPaginate How many items to paginate (loadMore) at the time
     * @param pageSize         What to use as PageSize in the graphQLCall
     * @param nonPagedAmount   How many records we load if we are not paging the list
     * @param isList           If True Show list
     * @param enableOverview   If True load the event summary overview
     */
    constructor(amountToShow: Int? = null, amountToPaginate: Int? = null, pageSize: Int? = null, nonPagedAmount: Int? = null, isList: Boolean = false, showProgressSpinner: Boolean = false, isCompact: Boolean = false, enableOverview: Boolean = false) : BaseWidgetFragment.Options(amountToShow, amountToPaginate, isList = isList, showProgressSpinner = showProgressSpinner) {
        // Read only in doRefresh, to decide whether a first-page load also fetches the event
        // summary.
        var enableOverview = enableOverview
    }

    // endregion

    // region Interface
    interface AssetHomeEventsFragmentListener {
        /**
         * Invoked by the widget's see-all button so the host can open the full events list.
         */
        fun onEventWidgetSeeAllClicked()
    }// endregion

    /**
     * Factory for the fragment.
     */
    companion object {
        //region New instance
        /**
         * Creates a new AssetHomeEventsFragment
         *
         * @param assetViewModel The mAssetViewModel
         * @param options        Options
         * @return               New Fragment
         */
        fun newInstance(assetViewModel: AssetViewModel, options: EventOptions? = null): AssetHomeEventsFragment {
            // The asset model and options are stored through BaseWidgetFragment.addModelToInstance
            // on a fresh fragment, which is returned.
            return BaseWidgetFragment.addModelToInstance(AssetHomeEventsFragment(), assetViewModel, options)
        }
        //endregion
    }
}
