/*
 * Marks each asset-last-seen option as selected when its value matches the search's current
 * setting, then passes the whole list to the callback.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel

class AssetLastSeenFetchListener(private val list: List<FilterViewModel.AssetLastSeenModel>, private val searchModel: SearchModel) : FleetHomeFilterView.OnFetchedDataListener {

    override fun <R> fetchData(callback: (List<FilterViewModel.BaseFilterItem>) -> R) {
        // Every item is reassigned, so earlier selections never linger.
        list.forEach { filterItem -> filterItem.selected = searchModel.searchParameters.filterAssetLastSeen?.rawValue == filterItem.value }
        callback.invoke(list)
    }
}
