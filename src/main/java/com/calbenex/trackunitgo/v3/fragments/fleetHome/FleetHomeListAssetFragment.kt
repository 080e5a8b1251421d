/*
 * Shows the asset list of the fleet home screen on top of FleetHomeListFragment, which provides
 * the shared search model, unit, context and refresh and pagination listeners. The host context
 * becomes the listener at attach time. onViewCreated then builds a FleetHomeAssetListView over the
 * recycler view, wires the followed bar, sort view and filter button, and loads once if the list
 * is empty. Each search runs through onListSearch, which drives the spinner and count label and
 * passes results or errors to the placeholder and the host.
 */
package com.calbenex.trackunitgo.v3.fragments.fleetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.FleetHomeAssetBinding
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.views.FleetHomeAssetListView
import com.calbenex.trackunitgo.v3.views.FleetHomeSortView
import com.calbenex.trackunitgo.v3.widgets.SwipeToRefreshInput
import logging.Logger

class FleetHomeListAssetFragment :
    FleetHomeListFragment<FleetHomeAssetBinding>(),
    FleetHomeSortView.OnSortInteractListener {
    interface OnFleetHomeAssetListener : FleetHomeListFragment.OnFleetHomeListListener

    private lateinit var mOnFleetHomeAssetListener: OnFleetHomeAssetListener

    private var mAssetList: FleetHomeAssetListView? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FleetHomeAssetBinding
        get() = FleetHomeAssetBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must implement OnFleetHomeAssetListener; if it does not, the cast failure is
        // only logged and the listener field stays unset.
        try {
            mOnFleetHomeAssetListener = context as OnFleetHomeAssetListener
        } catch (e: ClassCastException) {
            Logger.debugLogger.log("$context must implement OnFleetHomeAssetListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The swipe layout is wrapped around the inherited refresh listener, so pull-to-refresh
        // and pagination both reach the base class handlers.
        mAssetList = binding.run {
            FleetHomeAssetListView(
                mContext,
                mUnitUsed,
                assetRecyclerView,
                SwipeToRefreshInput(assetSwipeRefreshLayout, onRefreshListener),
                onPaginateListener
            )
        }

        binding.assetFollowedButtonBar.setButtons(followedButtonBarLabels) { followedButtonBarSelect(it) }
        // This fragment receives sort events, and the sort view starts from the sort state held in
        // the shared search model.
        binding.assetSortView.setOnSortInteractListener(ListType.Asset, mSearchModel.sortModel, this)
        binding.assetDrawerFilterButton.setOnClickListener { mOnFleetHomeAssetListener.onOpenFilter(ListType.Asset, mSearchModel) }

        openList(true)
    }

    override fun onListSearch(isNewSearch: Boolean) {
        val hasFilters = mSearchModel.searchParameters.hasAnyFiltersSet()
        setFilterIcon(binding.assetDrawerFilterButton, hasFilters)

        binding.assetLoadingSpinner.root.setVisible()
        // Only a new search hides the count, so a pagination request keeps the previous total
        // visible while the next page loads.
        if (isNewSearch) binding.assetDrawerAmountLabel.setGone()

        // On error the count label is left as it was: hidden after a new search, or still showing
        // the old total after a page load.
        mAssetList?.search(
            mSearchModel,
            isNewSearch,
            onSuccessCallback = {
                mOnFleetHomeAssetListener.onSearchSuccess(ListType.Asset, it)

                binding.assetLoadingSpinner.root.setGone()
                binding.assetDrawerAmountLabel.text = this.generateResultString(it)
                binding.assetDrawerAmountLabel.setVisible()
                binding.placeholder.setContent(ListType.Asset, binding.assetRecyclerView, mSearchModel, it)
            },
            onErrorCallback = {
                binding.placeholder.setContent(ListType.Asset, binding.assetRecyclerView, mSearchModel, error = it)
                binding.assetLoadingSpinner.root.setGone()
            }
        )
    }

    override fun openList(isNewSearch: Boolean) {
        // Refreshes only when the list view exists and reports no items; a null list gives null,
        // not false, so nothing is loaded.
        if (mAssetList?.hasItems() == false) onRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(searchModel: SearchModel) = FleetHomeListAssetFragment().also {
            it.setSearchModelToArguments(searchModel)
        }
    }
}
