/*
 * Shows stored searches, either recent or starred, as a paginated card list in which each card
 * holds the search name and one chip per filter. onRefresh starts a GraphQL fetch, and
 * SavedSearchRefreshCallback fills the list when it returns. Before that, it may load groups into
 * groupViewModels, so the bind step can turn group ids into names. The list type must be set with
 * onRefresh(listType, clear) before any bind or plain refresh reads it.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getStoredSearches
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import com.calbenex.trackunitgo.v3.viewmodels.GroupsViewModel
import com.calbenex.trackunitgo.v3.widgets.FleetHomeListView
import com.calbenex.trackunitgo.v3.widgets.SwipeToRefreshInput
import com.calbenex.trackunitgo.v3.widgets.CalbenexListView
import com.calbenex.trackunitgo.views.FlowLayout
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView
import com.calbenex.trackunitlib.widgets.CalbenexTextView

class FleetHomeRecentAndSavedSearchListView(
    val context: Context,
    val inflater: LayoutInflater,
    recyclerView: CalbenexRecyclerView,
    onItemClick: (item: StoredSearchesModel) -> Unit,
    onItemDelete: (item: StoredSearchesModel) -> Unit,
    val swipeRefreshInput: SwipeToRefreshInput? = null,
    onPaginate: CalbenexListView.OnPaginateListener,
    val groupViewModels: ArrayList<GroupsViewModel.GroupPayload> = arrayListOf()
) : FleetHomeListView<StoredSearchesModel>(
    recyclerView, R.layout.v3_card_item_saved_search,
    onPaginate,
    { holder, item, position ->
        bindSavedSearchItem(
            inflater,
            groupViewModels,
            onItemDelete,
            onItemClick,
            holder,
            item,
            position
        )
    }
) {
    // Lateinit, so reading it before the two-argument onRefresh has run throws
    // UninitializedPropertyAccessException, and the one-argument onRefresh reads it.
    lateinit var listType: SearchStorageType

    fun onRefresh(listType: SearchStorageType?, withClearListData: Boolean) {
        // A null type falls back to RECENT.
        this.listType = listType ?: SearchStorageType.RECENT
        onRefresh(withClearListData)
    }

    override fun onRefresh(withClearListData: Boolean) {
        if (withClearListData) {
            // A clearing refresh restarts pagination from page 0. When paginatedInput is null, the
            // page is left as it is.
            paginatedInput?.page = 0
        }

        // The call returns at once, and the callback later replaces the rows or adds to them
        // according to withClearListData.
        GraphQlClient.getInstance().getStoredSearches(
            listType,
            SavedSearchRefreshCallback(this@FleetHomeRecentAndSavedSearchListView, withClearListData)
        )

    }

    companion object {
        /**
         * Lives in the companion because the lambda in the superclass constructor call cannot
         * reach instance members, so everything it needs is passed in as a parameter.
         */
        private fun bindSavedSearchItem(
            inflater: LayoutInflater,
            groupViewModels: ArrayList<GroupsViewModel.GroupPayload>,
            onItemDelete: (item: StoredSearchesModel) -> Unit,
            onItemClick: (item: StoredSearchesModel) -> Unit,
            holder: CalbenexAdapter.CalbenexViewHolder,
            item: StoredSearchesModel,
            position: Int
        ) {

            // View lookups are registered only once per holder, and recycled holders reuse them.
            if (!holder.isViewHolderSet) {
                holder.setView(R.id.deleteBtnContainer)
                holder.setView(R.id.contentContainer)
                holder.setView(R.id.itemTitle)
                holder.setView(R.id.itemFilterLayout)
                holder.setViewHolderSet()
            }

            with(ViewExtenstions) { (holder.getView(R.id.itemTitle) as TextView).setTextOrHide(item.storedSearch.name) }

            val filterList = holder.getView(R.id.itemFilterLayout) as FlowLayout
            val filterMap = item.storedSearch.filters
            // Recycled holders still carry the previous item's chips, so they are cleared before
            // new chips are added.
            filterList.removeAllViews()
            for (filter in filterMap) {
                // If the inflated root is not a CalbenexTextView, the chip is still added but gets
                // no text. Example: a filter ("Group", ["7","9"]) where only group 7 is known,
                // named North, reads "Group: North", while a filter ("Status", ["On","Off"]) reads
                // "Status: On, Off".
                var view = inflater.inflate(R.layout.v3_card_item_saved_search_filter, null)
                var filterText = view as? CalbenexTextView
                if (filterText != null) {
                    // Group filters hold ids, so show the matching group names instead
                    filterText.text = if (filter.first == "Group") {
                        (filter.first as String) + ": " + (groupViewModels.filter { item -> (filter.second as List<String>).contains(item.id) }.map { item -> item.name }.joinToString())
                    } else {
                        (filter.first as String) + ": " + (filter.second as Iterable<*>).joinToString()
                    }
                }
                filterList.addView(view)
            }

            // The listeners are set again on every bind so that they act on the item now shown,
            // not on one bound earlier.
            holder.getView<View>(R.id.deleteBtnContainer).setOnClickListener { onItemDelete.invoke(item) }
            holder.getView<View>(R.id.contentContainer).setOnClickListener { onItemClick.invoke(item) }
        }
    }
}
