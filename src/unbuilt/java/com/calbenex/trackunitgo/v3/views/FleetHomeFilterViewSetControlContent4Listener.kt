/*
 * Click handler for one criticality chip: it toggles the view's selected state, copies it onto the
 * item, then sets the event criticality filter to the states of the list's selected items and runs
 * a quick search.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel

internal class FleetHomeFilterViewSetControlContent4Listener(private val item: FilterViewModel.AssetCriticalityStateModel,
                                                             private val searchModel: SearchModel,
                                                             private val list: List<FilterViewModel.AssetCriticalityStateModel>,
                                                             private val filterView: FleetHomeFilterView) : View.OnClickListener {
    override fun onClick(v: View?) {
        v?.apply {
            isSelected = !isSelected
            item.isSelected = isSelected
        }

        // For example, with two of the list's items selected, the filter holds exactly their two
        // criticality states.
        searchModel.searchParameters.filterEventCriticality = list.filter { it.isSelected }.map { it.criticalityState }
        filterView.doQuickSearch(searchModel)
    }
}
