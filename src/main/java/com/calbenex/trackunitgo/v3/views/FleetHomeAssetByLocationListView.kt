/*
 * Shows asset cards in a paged list and reloads them through a GraphQL asset query. The binder
 * lambda given to FleetHomeListView turns each AssetViewModel into an AssetCardView that opens
 * asset home on tap and drops the asset from the list on swipe. onRefresh reads the paging input
 * and search model held by the base class, fetches one page, adds the models and reports the total
 * to the search listener.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.common.MeasurementSystem
import app.common.SingletonHolder
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.v3.models.PagedAssetDataModelCollection
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.FleetHomeListView
import com.calbenex.trackunitgo.v3.widgets.SwipeToRefreshInput
import com.calbenex.trackunitgo.v3.widgets.CalbenexListView
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView

/**
 * The binder casts itemView to AssetCardView, so the root of v3_card_item_asset must be that
 * class; context is cast with as?, so a non-activity context hands null to openAssetHome.
 */
class FleetHomeAssetByLocationListView(
    context: Context, unitUsed: MeasurementSystem,
    recyclerView: CalbenexRecyclerView, swipeRefreshInput: SwipeToRefreshInput? = null,
    onPaginate: CalbenexListView.OnPaginateListener,
) : FleetHomeListView<AssetViewModel>(recyclerView, R.layout.v3_card_item_asset,
    onPaginate, { holder, item, _ ->
        (holder.itemView as AssetCardView).setViewModel(unitUsed, item,
            { openAssetHome(context as? AppCompatActivity, item, holder.itemView.findViewById(R.id.assetImage)) },
            getAssetCardOnSwipeLayoutListener(context) {
                removeAssetModelFromList(recyclerView, it)
            })
    }) {
    val context: Context
    val swipeRefreshInput: SwipeToRefreshInput?

    init {
        // Plain constructor parameters are visible only during initialization, so copying them
        // into properties is what lets onRefresh reach swipeRefreshInput later.
        this.context = context
        this.swipeRefreshInput = swipeRefreshInput
    }

    override fun onRefresh(clearList: Boolean) {
        // Touches the singleton so it is initialized before the request
        SingletonHolder.instance
        paginatedInput?.let { pagedInput ->
            mSearchModel?.let { searchModel ->
                if (clearList) {
                    // With clearList set, paging restarts, so a page of 3 becomes 0 and the
                    // request asks for the first pageSize items.
                    pagedInput.page = 0
                }
                with(GraphQlClientV2) {
                    GraphQlClient.getInstance().getAssets(pagedInput.page, pagedInput.pageSize, searchModel, object : GraphQlClient.OnDataFetchedCallback<PagedAssetDataModelCollection<AssetViewModel>>() {
                        override fun onSuccess(result: PagedAssetDataModelCollection<AssetViewModel>) {
                            swipeRefreshInput?.view?.isRefreshing = false
                            addAll(result.models, clearList)
                            // A missing pageInfo reports a total of 0.
                            mOnSearchListener?.onSuccess(result.pageInfo?.totalCount ?: 0)
                        }

                        override fun onError(t: Throwable) {
                            swipeRefreshInput?.view?.isRefreshing = false
                            mOnSearchListener?.onError(t)
                        }
                    })
                }
            }
        }
    }
}
