/*
 * Invoked with no arguments, it asks the listener for filter items and, when they arrive, fills
 * the sub-filter list, hides the spinner and refreshes selection and tag wall.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel

internal class FleetHomeFilterViewOpenSubView2(
    private val onFetchedDataListener: FleetHomeFilterView.OnFetchedDataListener,
    private val filterView: FleetHomeFilterView
) : () -> Unit {
    override fun invoke() {
        onFetchedDataListener.fetchData { models: List<FilterViewModel.BaseFilterItem> ->
            filterView.pageCounter = 0
            filterView.binding.subFilterRecycleView.doingWork = false
            filterView.subFilterAdapter.addAll(models)
            ViewExtenstions.setGone(filterView.binding.progressRotator)
            filterView.anySelected()
            filterView.updateTagWall()
        }
    }
}
