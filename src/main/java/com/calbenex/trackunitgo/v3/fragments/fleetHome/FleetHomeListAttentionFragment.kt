/*
 * Shows the attention list of the fleet home screen, built on FleetHomeListFragment's shared
 * search model, unit, context and listeners. At attach time the host context is taken as the
 * listener. The view is then built as a FleetHomeAttentionListView with swipe-refresh and
 * pagination, its followed bar, sort and filter controls are wired, and it loads only when empty.
 * onListSearch runs every search, toggling the spinner and count label and routing the outcome to
 * the placeholder and, on success, to the host.
 */
package com.calbenex.trackunitgo.v3.fragments.fleetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.AttentionFragmentBinding
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.views.FleetHomeAttentionListView
import com.calbenex.trackunitgo.v3.views.FleetHomeSortView
import com.calbenex.trackunitgo.v3.widgets.SwipeToRefreshInput
import logging.Logger

class FleetHomeListAttentionFragment :
    FleetHomeListFragment<AttentionFragmentBinding>(),
    FleetHomeSortView.OnSortInteractListener {
    interface OnFleetHomeAttentionListener : FleetHomeListFragment.OnFleetHomeListListener

    private lateinit var mOnFleetHomeAttentionListener: OnFleetHomeAttentionListener

    private var mAttentionList: FleetHomeAttentionListView? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AttentionFragmentBinding
        get() = AttentionFragmentBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast fails if the host lacks OnFleetHomeAttentionListener; the exception is only
        // logged, leaving the lateinit field uninitialised.
        try {
            mOnFleetHomeAttentionListener = context as OnFleetHomeAttentionListener
        } catch (e: ClassCastException) {
            Logger.debugLogger.log("$context must implement OnFleetHomeAttentionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Refresh and pagination events from the list go to the base class listeners, which decide
        // when onListSearch runs.
        mAttentionList = binding.run {
            FleetHomeAttentionListView(
                mContext,
                mUnitUsed,
                recyclerView,
                SwipeToRefreshInput(swipeRefreshLayout, onRefreshListener),
                onPaginateListener
            )
        }

        binding.followedButtonBar.setButtons(followedButtonBarLabels) { followedButtonBarSelect(it) }
        // The sort view is seeded from mSearchModel's sort model and reports changes back to this
        // fragment.
        binding.sortView.setOnSortInteractListener(ListType.Attention, mSearchModel.sortModel, this)
        binding.filterButton.setOnClickListener { mOnFleetHomeAttentionListener.onOpenFilter(ListType.Attention, mSearchModel) }

        openList(true)
    }

    override fun onListSearch(isNewSearch: Boolean) {
        val hasFilters = mSearchModel.searchParameters.hasAnyFiltersSet()
        setFilterIcon(binding.filterButton, hasFilters)

        binding.loadingSpinner.root.setVisible()
        // Hiding the count only for a new search keeps the previous total on screen while a
        // further page is fetched.
        if (isNewSearch) binding.amountLabel.setGone()

        // The error path hides the spinner but does not touch the count label, so its state from
        // before the search remains.
        mAttentionList?.search(
            mSearchModel,
            isNewSearch,
            onSuccessCallback = {
                mOnFleetHomeAttentionListener.onSearchSuccess(ListType.Attention, it)

                binding.loadingSpinner.root.setGone()
                binding.amountLabel.text = this.generateResultString(it)
                binding.amountLabel.setVisible()
                binding.placeholder.setContent(ListType.Attention, binding.recyclerView, mSearchModel, it)
            },
            onErrorCallback = {
                binding.placeholder.setContent(ListType.Attention, binding.recyclerView, mSearchModel, error = it)
                binding.loadingSpinner.root.setGone()
            }
        )
    }

    override fun openList(isNewSearch: Boolean) {
        // Loads only if the list view is present and empty; when mAttentionList is null the
        // comparison gives null, so no refresh is started.
        if (mAttentionList?.hasItems() == false) onRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(searchModel: SearchModel) = FleetHomeListAttentionFragment().also {
            it.setSearchModelToArguments(searchModel)
        }
    }
}
