/*
 * Scroll listener for the sub-filter list that asks for more items when the last element is
 * reached and ignores every other scroll event.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView

internal class FleetHomeFilterViewOpenSubView7(
    private val filterView: FleetHomeFilterView,
    private val advFilterType: FleetHomeFilterView.AdvFilterType
) : CalbenexRecyclerView.OnScrollListener {
    override fun onScrollUp() = Unit
    override fun onScrollDown() = Unit
    override fun onFirstElement() = Unit

    // Loads the next page of groups once the list has been scrolled to its end
    override fun onLastElement() {
        // The list is flagged busy before the request, and the fetch callback clears the flag
        // again.
        filterView.binding.subFilterRecycleView.doingWork = true
        // After a reset to 0 on first load, the first call here requests page 1, the next page 2,
        // and so on.
        filterView.pageCounter++

        if (FleetHomeFilterView.AdvFilterType.Groups == advFilterType) {
            // The request carries the values of the selected sub-filters and the current search
            // text, which is null when the field is missing, and the results are appended.
            filterView.fetchGroups(filterView.mSelectedSubFilters.map { it.value },
                filterView.pageCounter,
                filterView.binding.searchView.searchField?.text?.toString()
            ) { models: List<FilterViewModel.BaseFilterItem> ->
                filterView.binding.subFilterRecycleView.doingWork = false
                filterView.subFilterAdapter.addAll(models)
            }
        }
    }
}
