/*
 * Data source for the categories sub-filter: it loads asset categories from the shared
 * FilterViewModel, lets filterView.filterList match them against the categories already in the
 * search, and hands the resulting list to the callback.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel

internal class FleetHomeFilterViewSetControlContent7(private val filterView: FleetHomeFilterView,
                                                     private val searchModel: SearchModel) : FleetHomeFilterView.OnFetchedDataListener {
    override fun <R> fetchData(callback: (List<FilterViewModel.BaseFilterItem>) -> R) {
        FilterViewModel.getInstance().getAssetCategories { categories ->
            filterView.filterList(categories, searchModel.searchParameters.filterCategories)
            { list -> callback.invoke(list) }
        }
    }
}
