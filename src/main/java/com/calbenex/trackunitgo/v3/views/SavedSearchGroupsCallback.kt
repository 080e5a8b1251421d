/*
 * Second step of a stored-search refresh: it gets the groups query result, replaces the list
 * view's group list with it, and then passes the stored searches back to
 * SavedSearchRefreshCallback to be shown.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import com.calbenex.trackunitgo.v3.viewmodels.GroupsViewModel

class SavedSearchGroupsCallback(
    private val listView: FleetHomeRecentAndSavedSearchListView,
    private val refreshCallback: SavedSearchRefreshCallback,
    private val storedSearchesModels: List<StoredSearchesModel>
) : GraphQlClient.OnDataFetchedCallback<GroupsViewModel>() {

    override fun onSuccess(model: GroupsViewModel) {
        listView.groupViewModels.clear()
        // A null model or null groups leaves the group list empty.
        listView.groupViewModels.addAll(model?.groups ?: listOf())
        refreshCallback.onCompleted(storedSearchesModels)
    }

    override fun onError(throwable: Throwable) {
        // A failed group fetch still shows the searches, and their group chips then have no names.
        refreshCallback.onCompleted(storedSearchesModels)
    }
}
