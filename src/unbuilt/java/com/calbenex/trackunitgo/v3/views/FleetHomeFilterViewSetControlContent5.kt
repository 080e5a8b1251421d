/*
 * Supplies the groups sub-filter with its first page of data. When the search already holds group
 * ids, it first looks those groups up and adds them as selected items, then fetches page 0 using
 * their values. If there are no ids or the lookup fails, it fetches page 0 straight away with the
 * stored ids. The caller's callback goes on to fetchGroups unchanged.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitgo.v3.viewmodels.GroupsViewModel

internal class FleetHomeFilterViewSetControlContent5(private val searchModel: SearchModel,
                                                     private val filterView: FleetHomeFilterView) : FleetHomeFilterView.OnFetchedDataListener {
    override fun <R> fetchData(callback: (List<FilterViewModel.BaseFilterItem>) -> R) {
        if (!searchModel.searchParameters.filterGroups.isNullOrEmpty()) {

            with(GraphQlClientV2) {
                GraphQlClient.getInstance().getGroups(
                    groupIds = searchModel.searchParameters.filterGroups,
                    callback = object : GraphQlClient.OnDataFetchedCallback<GroupsViewModel>() {
                        override fun onSuccess(model: GroupsViewModel?) {
                            // A null model or a null group list adds nothing to the selected
                            // sub-filters.
                            filterView.mSelectedSubFilters.addAll(model?.groups?.map { FilterViewModel.GroupsModel(it) }
                                ?: emptyList())

                            filterView.fetchGroups(filterView.mSelectedSubFilters.map { it.value }, 0, callback = callback)
                        }

                        override fun onError(t: Throwable) {
                            // On failure nothing is added to the selected list, and the stored ids
                            // stand in for the looked-up groups.
                            filterView.fetchGroups(searchModel.searchParameters.filterGroups ?: arrayListOf(), 0, callback = callback)
                        }
                    })
            }
        } else {
            // A null id list becomes an empty one, so fetchGroups always gets a list.
            filterView.fetchGroups(searchModel.searchParameters.filterGroups ?: arrayListOf(), 0, callback = callback)
        }
    }
}
