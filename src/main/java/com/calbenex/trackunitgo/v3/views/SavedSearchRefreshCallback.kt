/*
 * Gets the stored searches for a refresh and collects every group id their Group filters use. When
 * there are ids, it first fetches those groups through SavedSearchGroupsCallback, and otherwise it
 * completes at once. onCompleted stops the refresh spinner and adds the rows.
 */
package com.calbenex.trackunitgo.v3.views

import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import timber.log.Timber

class SavedSearchRefreshCallback(private val listView: FleetHomeRecentAndSavedSearchListView, private val clearList: Boolean) : GraphQlClient.OnDataFetchedCallback<List<StoredSearchesModel>>() {
    override fun onSuccess(result: List<StoredSearchesModel>) {
        // Example: Group filters ["a","b"] and ["b"], plus a search with no Group filter, give
        // ["a","b"].
        val groupsList = result.map { it.storedSearch.getFilter("Group") ?: mutableListOf() }.fold(mutableListOf<String>()) { acc, list -> acc.addAll(list); acc }.distinct()
        if (groupsList.isNotEmpty()) {
            fetchGroups(groupsList, result)
        } else {
            onCompleted(result)
        }
    }

    fun fetchGroups(groups: List<String>, storedSearchesModels: List<StoredSearchesModel>) {
        with(GraphQlClientV2) {
            GraphQlClient.getInstance().getGroups(filters = groups, callback = SavedSearchGroupsCallback(listView, this@SavedSearchRefreshCallback, storedSearchesModels))
        }
    }

    fun onCompleted(result: List<StoredSearchesModel>) {
        listView.swipeRefreshInput?.view?.isRefreshing = false

        // Only RECENT and STARRED add rows. Any other type only stops the spinner.
        if (listView.listType == SearchStorageType.RECENT) {
            // The clear flag from the refresh tells addAll whether to replace or append, and the
            // listener gets this page's count.
            listView.addAll(result, clearList)
            listView.mOnSearchListener?.onSuccess(result.size)
        }

        if (listView.listType == SearchStorageType.STARRED) {
            listView.addAll(result, clearList)
            listView.mOnSearchListener?.onSuccess(result.size)
        }
    }

    /**
     * On error the list stays as it was, and only the spinner stops.
     */
    override fun onError(throwable: Throwable) {
        listView.swipeRefreshInput?.view?.isRefreshing = false
        Timber.w(throwable)
    }
}
