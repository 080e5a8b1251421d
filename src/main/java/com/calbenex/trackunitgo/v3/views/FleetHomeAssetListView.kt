/*
 * Shows asset cards for the fleet home asset list, logging an analytics event before opening an
 * asset's home screen on tap and removing the asset from the list on swipe. onRefresh hands
 * handleOnRefresh two lambdas: one fetches a page of assets with the base class's paging input and
 * search model, and the other only stops the swipe refresh spinner. A successful fetch adds the
 * models with clearList passed through, then gives the total count and the received count to
 * handleResult; an error goes to the search listener.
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

class FleetHomeAssetListView(context: Context, unitUsed: MeasurementSystem,
                             recyclerView: CalbenexRecyclerView, swipeRefreshInput: SwipeToRefreshInput? = null,
                             onPaginate: CalbenexListView.OnPaginateListener) :
        FleetHomeListView<AssetViewModel>(recyclerView, R.layout.v3_card_item_asset, onPaginate, { holder, item, _ ->
            (holder.itemView as AssetCardView).setViewModel(unitUsed, item, {
                // The event is recorded on every tap, before openAssetHome runs, whatever that
                // call then does with the context.
                AnalyticsTracker.trackEvent(ScreenName.FleetHomeAssetList, EventName.AssetCardClicked, null)
                openAssetHome(context as? AppCompatActivity, item, holder.itemView.findViewById(R.id.assetImage))
            }, getAssetCardOnSwipeLayoutListener(context) {
                removeAssetModelFromList(recyclerView, it)
            })
        }) {
    // Only swipeRefreshInput is kept as a property; context is needed only by the binder lambda,
    // which captures it.
    val swipeRefreshInput: SwipeToRefreshInput?

    init {
        this.swipeRefreshInput = swipeRefreshInput
    }

    override fun onRefresh(clearList: Boolean) {
        // handleOnRefresh decides which of the two lambdas runs and when; each path clears
        // isRefreshing through safe calls, so a null input or view is simply skipped.
        handleOnRefresh(clearList,
                {
                    // Touches the singleton so it is initialized before the request
                    SingletonHolder.instance
                    paginatedInput?.let { pagedInput ->
                        mSearchModel?.let { searchModel ->
                            with(GraphQlClientV2) {
                                GraphQlClient.getInstance().getAssets(pagedInput.page, pagedInput.pageSize, searchModel, object : GraphQlClient.OnDataFetchedCallback<PagedAssetDataModelCollection<AssetViewModel>>() {
                                    override fun onSuccess(result: PagedAssetDataModelCollection<AssetViewModel>) {
                                        swipeRefreshInput?.view?.isRefreshing = false
                                        addAll(result.models, clearList)
                                        // Example: 20 models out of 57 in total gives
                                        // handleResult(57, 20); a null pageInfo or null models
                                        // each fall back to 0.
                                        handleResult(result.pageInfo?.totalCount ?: 0, result.models?.size ?: 0)
                                    }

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
                    swipeRefreshInput?.view?.isRefreshing = false
                })
    }
}
