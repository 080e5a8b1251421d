/*
 * Loads asset models through the shared FilterViewModel instance, passes them with the search's
 * chosen models to the outer view's filterList, and forwards that result to the caller's callback.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel

class AssetModelsFetchListener(private val outer: FleetHomeFilterView, private val searchModel: SearchModel) : FleetHomeFilterView.OnFetchedDataListener {

    override fun <R> fetchData(callback: (List<FilterViewModel.BaseFilterItem>) -> R) {
        FilterViewModel.getInstance().getAssetModels { models ->
            outer.filterList(models, searchModel.searchParameters.filterModels) { callback.invoke(it) }
        }
    }
}
