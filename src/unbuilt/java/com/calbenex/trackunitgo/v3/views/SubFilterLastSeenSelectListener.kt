/*
 * Handles a pick in the last-seen sub-filter. It matches the selected item to a last-seen model by
 * value, shows that model's name on the last-seen row, writes its lastSeen into the search
 * parameters, runs a quick search and slides the sub-filter panel out.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import wb.r_2

class SubFilterLastSeenSelectListener(private val inlineView: FleetHomeFilterView, private val subFilters: List<FilterViewModel.AssetLastSeenModel>, private val filterView: FleetHomeFilterView, private val searchModel: SearchModel) : kotlin.jvm.functions.Function1<View, Unit> {
    override operator fun invoke(view: View) {
        // Filter last seen
        val value = r_2.Q(inlineView.mSelectedSubFilters) as FilterViewModel.BaseFilterItem?
        val assetLastSeenModel = subFilters.firstOrNull() { assetLastSeenModel -> assetLastSeenModel.value == value?.value }
        // This is null when nothing is selected or no model matches, and that null is then stored
        // as the filter value.
        val lastSeen = assetLastSeenModel?.lastSeen
        filterView.displaySelectedState(filterView.binding.lastSeenContainer, filterView.binding.lastSeenSelectedText, selectedText = FilterViewModel.getAssetLastSeenModel(lastSeen)?.name)

        // Must be set before doQuickSearch so that the search uses the new value.
        searchModel.searchParameters.filterAssetLastSeen = lastSeen

        filterView.doQuickSearch(searchModel)
        // Slides out inlineView's container, which may differ from filterView's.
        with(AnimationExtensions) { inlineView.binding.subFilterViewContainer.animateSlideOut() }
    }
}
