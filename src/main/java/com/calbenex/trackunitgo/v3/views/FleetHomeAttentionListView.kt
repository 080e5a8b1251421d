/*
 * Shows asset cards for the fleet home attention list, tracking each tap under the
 * FleetHomeAttentionList screen before asset home opens, and removing the asset from the list on
 * swipe. onRefresh passes handleOnRefresh a fetch lambda and a lambda that only ends the refresh
 * spinner. The fetch asks GraphQlClient for the current page using the paging input and search
 * model kept by the base class. Results are added with clearList passed through and their counts
 * go to handleResult, while errors go to the search listener.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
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
 * Binding casts each itemView to AssetCardView, so the card layout's root must be that class; the
 * third binder argument is ignored.
 */
class FleetHomeAttentionListView(
    context: Context, unitUsed: MeasurementSystem, recyclerView: CalbenexRecyclerView,
    swipeRefreshInput: SwipeToRefreshInput? = null, onPaginate: CalbenexListView.OnPaginateListener,
) : FleetHomeListView<AssetViewModel>(
    recyclerView, R.layout.v3_card_item_asset,
    onPaginate, { holder, item, _ ->
        (holder.itemView as AssetCardView).setViewModel(
            unitUsed, item,
            {
                // The screen name tags the click as coming from this list rather than the plain
                // asset list.
                AnalyticsTracker.trackEvent(ScreenName.FleetHomeAttentionList, EventName.AssetCardClicked, null)
                openAssetHome(context as? AppCompatActivity, item, holder.itemView.findViewById(R.id.assetImage))
            },
            getAssetCardOnSwipeLayoutListener(context) {
                // The value the swipe listener hands back is passed with this recyclerView to
                // removeAssetModelFromList.
                removeAssetModelFromList(
                    recyclerView,
                    it
                )
            })
    }) {
    val context: Context
    val swipeRefreshInput: SwipeToRefreshInput?

    init {
        // Copying the parameters into properties keeps them reachable after construction, which is
        // how onRefresh gets swipeRefreshInput.
        this.context = context
        this.swipeRefreshInput = swipeRefreshInput
    }

    override fun onRefresh(clearList: Boolean) {
        handleOnRefresh(clearList,
            {
                // Touches the singleton so it is initialized before the request
                SingletonHolder.instance
                // If either the paging input or the search model is null, no request is sent.
                paginatedInput?.let { pagedInput ->
                    mSearchModel?.let { searchModel ->
                        with(GraphQlClientV2) {
                            // The request uses whatever page pagedInput currently holds; nothing
                            // in this method changes it.
                            GraphQlClient.getInstance().getAssets(
                                pagedInput.page, pagedInput.pageSize, searchModel,
                                object : GraphQlClient.OnDataFetchedCallback<PagedAssetDataModelCollection<AssetViewModel>>() {
                                    override fun onSuccess(result: PagedAssetDataModelCollection<AssetViewModel>) {
                                        swipeRefreshInput?.view?.isRefreshing = false
                                        addAll(result.models, clearList)
                                        // Counts fall back to 0 when pageInfo or models are null;
                                        // for example, 15 models out of 15 in total gives
                                        // handleResult(15, 15).
                                        handleResult(result.pageInfo?.totalCount ?: 0, result.models?.size ?: 0)
                                    }

                                    // A failure only stops the spinner and forwards the throwable;
                                    // addAll is not called, so the list is left as it was.
                                    override fun onError(t: Throwable) {
                                        swipeRefreshInput?.view?.isRefreshing = false
                                        mOnSearchListener?.onError(t)
                                    }
                                })
                        }
                    }
                }
            },
            {
                // This path touches no data and only stops the spinner.
                swipeRefreshInput?.view?.isRefreshing = false
            })
    }
}
