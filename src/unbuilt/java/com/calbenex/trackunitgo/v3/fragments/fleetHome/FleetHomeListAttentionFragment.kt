package com.calbenex.trackunitgo.v3.fragments.fleetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calbenex.trackunitgo.databinding.V3FragmentFleetHomeAttentionBinding
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.views.FleetHomeAttentionListView
import com.calbenex.trackunitgo.v3.views.FleetHomeSortView
import com.calbenex.trackunitgo.v3.widgets.SwipeToRefreshInput
import logging.Logger

class FleetHomeListAttentionFragment :
    FleetHomeListFragment<V3FragmentFleetHomeAttentionBinding>(),
    FleetHomeSortView.OnSortInteractListener {
    interface OnFleetHomeAttentionListener : FleetHomeListFragment.OnFleetHomeListListener

    private lateinit var mOnFleetHomeAttentionListener: OnFleetHomeAttentionListener

    private var mAttentionList: FleetHomeAttentionListView? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> V3FragmentFleetHomeAttentionBinding
        get() = V3FragmentFleetHomeAttentionBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // When the host lacks the interface the cast failure is only logged, leaving the
            // lateinit field unset so a later filter tap or search success would throw.
            mOnFleetHomeAttentionListener = context as OnFleetHomeAttentionListener
        } catch (e: ClassCastException) {
            Logger.debugLogger.log("$context must implement OnFleetHomeAttentionListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rebuilt on each view creation because it holds views from the current binding; keeping
        // an earlier instance would reference destroyed views.
        mAttentionList = binding.run {
            FleetHomeAttentionListView(
                mContext,
                mUnitUsed,
                attentionRecyclerView,
                SwipeToRefreshInput(attentionSwipeRefreshLayout, onRefreshListener),
                onPaginateListener
            )
        }

        binding.followedButtonBar.setButtons(followedButtonBarLabels) { followedButtonBarSelect(it) }
        binding.sortView.setOnSortInteractListener(ListType.Attention, mSearchModel.sortModel, this)
        binding.attentionDrawerFilterButton.setOnClickListener { mOnFleetHomeAttentionListener.onOpenFilter(ListType.Attention, mSearchModel) }

        // Requests a new search, yet the override refreshes only when the list has no items.
        openList(true)
    }

    override fun onListSearch(isNewSearch: Boolean) {
        val hasFilters = mSearchModel.searchParameters.hasAnyFiltersSet()
        binding.attentionDrawerFilterButton.setFilterIcon(hasFilters)

        binding.loadingSpinner.root.setVisible()
        // Paging keeps the count label shown; a new search hides it until the success callback
        // fills it again.
        if (isNewSearch) binding.amountLabel.setGone()

        // Both callbacks hide the spinner, so it is cleared whichever way the search reports back.
        mAttentionList?.search(
            mSearchModel,
            isNewSearch,
            onSuccess = {
                mOnFleetHomeAttentionListener.onSearchSuccess(ListType.Attention, it)

                binding.loadingSpinner.root.setGone()
                binding.amountLabel.text = this.generateResultString(it)
                binding.amountLabel.setVisible()
                binding.placeholder.setContent(ListType.Attention, binding.attentionRecyclerView, mSearchModel, it)
            },
            onFailed = {
                binding.placeholder.setContent(ListType.Attention, binding.attentionRecyclerView, mSearchModel, error = it)
                binding.loadingSpinner.root.setGone()
            }
        )
    }

    override fun openList(isNewSearch: Boolean) {
        // Comparing to false means a null list view does nothing and a filled list is left as is;
        // only an existing, empty list starts a refresh.
        if (mAttentionList?.hasItems() == false) onRefresh()
    }

    companion object {
        @JvmStatic
        fun newInstance(searchModel: SearchModel) = FleetHomeListAttentionFragment().also {
            it.setSearchModelToArguments(searchModel)
        }
    }
}
