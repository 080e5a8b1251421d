/*
 * Applies the model sub-filter: the inline view's selections set the count on the outer model row
 * and the search's model list, then a quick search runs and the inline panel slides out.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideOut
import com.calbenex.trackunitgo.v3.models.SearchModel

class ModelSubFilterApplyListener(
    private val inlineView: FleetHomeFilterView,
    private val outer: FleetHomeFilterView,
    private val searchModel: SearchModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        val selectedFilters = inlineView.mSelectedSubFilters
        outer.displaySelectedState(outer.binding.modelContainer, outer.binding.modelSelectedText, selectedFilters.size)
        // No selection stores an empty list, not null.
        searchModel.searchParameters.filterModels = selectedFilters.map { filterItem -> filterItem.value }
        outer.doQuickSearch(searchModel)
        inlineView.binding.subFilterViewContainer.animateSlideOut()
    }
}
