/*
 * Shows asset search results as a paged, swipe-refreshable list of asset cards, each bound through
 * the binder lambda passed to FleetHomeListView. Tapping a card logs an analytics event and opens
 * the asset's home screen, and swiping a card can remove it from the list. onRefresh runs a
 * GraphQL asset query for the current page and search criteria, adds the returned models (clearing
 * first when asked), and reports the total and page counts back to the base list. Every outcome
 * turns the pull-to-refresh spinner off.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.binding.AssetCardBinding2
import app.common.MeasurementSystem
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.v3.models.PagedAssetDataModelCollection
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.FleetHomeListView
import com.calbenex.trackunitgo.v3.widgets.SwipeToRefreshInput
import com.calbenex.trackunitgo.v3.widgets.CalbenexListView
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView

class FleetHomeSearchListView constructor(
    val context: Context,
    unitUsed: MeasurementSystem,
    recyclerView: CalbenexRecyclerView,
    val swipeRefreshInput: SwipeToRefreshInput? = null,
    onPaginate: CalbenexListView.OnPaginateListener
) : FleetHomeListView<AssetViewModel>(
    recyclerView,
    R.layout.v3_card_item_asset,
    onPaginate,
    { holder: CalbenexAdapter.CalbenexViewHolder, assetViewModel: AssetViewModel, _: Int ->
        val binding = AssetCardBinding2.bind(holder.itemView)
        /**
         * The first lambda handles the card tap. The swipe listener removes that card's model from
         * this recycler view.
         */
        binding.card.setViewModel(unitUsed, assetViewModel,
            {
                AnalyticsTracker.logEvent(ScreenName.FleetHomeSearch, EventName.AssetCardClicked, null)
                // If the context is not an AppCompatActivity, openAssetHome receives null. The
                // card's asset image view is passed along with the view model.
                openAssetHome(
                    context as? AppCompatActivity,
                    assetViewModel,
                    binding.card.findViewById(R.id.assetImage)
                )
            },
            getAssetCardOnSwipeLayoutListener(
                context
            ) { removeAssetModelFromList(recyclerView, it) })
    }
) {


    // When clearList is true, the fetched page replaces the existing items instead of being
    // appended to them.
    override fun onRefresh(clearList: Boolean) {
        // The first lambda does the fetch. The trailing lambda only turns the refresh spinner off.
        handleOnRefresh(clearList, {
            // Both properties are copied into locals so the null checks smart-cast them, and the
            // request uses the same values that were checked.
            val paginatedInput = paginatedInput
            val searchCriteria = mSearchModel
            // If either the paging input or the search criteria is missing, no request is sent.
            if (paginatedInput != null && searchCriteria != null) {
                // getAssets is an extension on GraphQlClient declared inside GraphQlClientV2
                with(GraphQlClientV2) {
                    GraphQlClient.getInstance().getAssets(
                        paginatedInput.page,
                        paginatedInput.pageSize,
                        searchCriteria,
                        object :
                            GraphQlClient.OnDataFetchedCallback<PagedAssetDataModelCollection<AssetViewModel>>() {
                            override fun onSuccess(result: PagedAssetDataModelCollection<AssetViewModel>) {
                                swipeRefreshInput?.view?.setRefreshing(false)
                                addAll(result.models, clearList)
                                // Missing counts become 0. For example, a null pageInfo with 20
                                // models reports a total of 0 and a page size of 20.
                                handleResult(
                                    result.pageInfo?.totalCount ?: 0, result.models?.size ?: 0
                                )
                            }

                            override fun onError(t: Throwable) {
                                swipeRefreshInput?.view?.setRefreshing(false)
                                // The spinner is stopped first, and then the error goes to the
                                // search listener if one is set.
                                mOnSearchListener?.onError(t)
                            }
                        })
                }
            }
        }) {
            swipeRefreshInput?.view?.setRefreshing(
                false
            )
        }

    }


}
