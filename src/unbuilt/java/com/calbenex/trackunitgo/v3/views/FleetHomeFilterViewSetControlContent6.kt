/*
 * Data source for the brands sub-filter: it loads asset brands from the shared FilterViewModel,
 * lets filterView.filterList match them against the brands already in the search, and hands the
 * resulting list to the callback.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel

internal class FleetHomeFilterViewSetControlContent6(private val filterView: FleetHomeFilterView,
                                                     private val searchModel: SearchModel) : FleetHomeFilterView.OnFetchedDataListener {
    override fun <R> fetchData(callback: (List<FilterViewModel.BaseFilterItem>) -> R) {
        FilterViewModel.getInstance().getAssetBrands { brands ->
            filterView.filterList(brands, searchModel.searchParameters.filterBrands)
            { list -> callback.invoke(list) }
        }
    }
}
