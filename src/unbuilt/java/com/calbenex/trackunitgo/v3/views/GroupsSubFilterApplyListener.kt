/*
 * Applies the groups sub-filter: the inline view's selections set the count on the outer groups
 * row and the search's group list, then a quick search runs and the inline panel slides out.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideOut
import com.calbenex.trackunitgo.v3.models.SearchModel

class GroupsSubFilterApplyListener(
    private val inlineView: FleetHomeFilterView,
    private val outer: FleetHomeFilterView,
    private val searchModel: SearchModel
) : (View) -> Unit {

    override fun invoke(it: View) {
        val selectedFilters = inlineView.mSelectedSubFilters
        outer.displaySelectedState(outer.binding.groupsContainer, outer.binding.groupsSelectedText, selectedFilters.size)
        // No selection stores null instead of an empty list, which the brand, category and model
        // listeners don't do.
        searchModel.searchParameters.filterGroups =
            if (selectedFilters.isEmpty()) null else selectedFilters.map { filterItem -> filterItem.value }
        outer.doQuickSearch(searchModel)
        inlineView.binding.subFilterViewContainer.animateSlideOut()
    }
}
