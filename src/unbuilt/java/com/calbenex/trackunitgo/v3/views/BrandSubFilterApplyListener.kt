/*
 * Applies the brand sub-filter: the inline view's selections set the count on the outer brand row
 * and the search's brand list, then a quick search runs and the inline panel slides out.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideOut
import com.calbenex.trackunitgo.v3.models.SearchModel

class BrandSubFilterApplyListener(
    private val inlineView: FleetHomeFilterView,
    private val outer: FleetHomeFilterView,
    private val searchModel: SearchModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        val selectedFilters = inlineView.mSelectedSubFilters
        outer.displaySelectedState(outer.binding.brandContainer, outer.binding.brandSelectedText, selectedFilters.size)
        // No selection stores an empty list, not null.
        searchModel.searchParameters.filterBrands = selectedFilters.map { filterItem -> filterItem.value }
        outer.doQuickSearch(searchModel)
        inlineView.binding.subFilterViewContainer.animateSlideOut()
    }
}
