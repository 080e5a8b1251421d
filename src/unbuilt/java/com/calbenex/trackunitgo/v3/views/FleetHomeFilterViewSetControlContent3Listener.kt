/*
 * Click handler for one asset activity state chip: it toggles the clicked view's selected state,
 * copies it onto the item, rebuilds the activity-state filter from the selected items in the list
 * and runs a quick search.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel

internal class FleetHomeFilterViewSetControlContent3Listener(private val item: FilterViewModel.AssetActivityStateModel,
                                                             private val searchModel: SearchModel,
                                                             private val list: List<FilterViewModel.AssetActivityStateModel>,
                                                             private val filterView: FleetHomeFilterView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // When v is null, nothing is toggled, but the filter is still rebuilt and the search still
        // runs.
        v?.apply {
            isSelected = !isSelected
            item.isSelected = isSelected
        }

        searchModel.searchParameters.filterAssetActivityState = list.filter { it.isSelected }.map { it.activityState }
        filterView.doQuickSearch(searchModel)
    }
}
