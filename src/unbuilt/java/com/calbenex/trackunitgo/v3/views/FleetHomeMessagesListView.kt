/*
 * Shows a paged list of asset cards in a recycler view. Tapping a card launches an intent through
 * IntentLauncher with the machine id, a chat message id and a "messages" source in its extras.
 * Each card is bound with the shared MachineFilter and its view model, and item changes come back
 * through ListWidget.createItemListener into ListWidget.updateItem. onRefresh hands
 * handleOnRefresh two actions. The first fetches one page of assets for the current search model
 * over GraphQL and passes the results to addAll and handleResult. The second only stops the
 * swipe-refresh spinner.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.content.Intent

import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.helpers.Analytics
import com.calbenex.trackunitgo.helpers.AnalyticsCategory
import com.calbenex.trackunitgo.helpers.AnalyticsEvent
import com.calbenex.trackunitgo.helpers.CustomerMachineIds
import com.calbenex.trackunitgo.helpers.IntentLauncher
import com.calbenex.trackunitgo.helpers.MachineFilter
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.v3.helpers.AuthManager
import com.calbenex.trackunitgo.v3.models.PagedAssetDataModelCollection
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.ListWidget
import com.calbenex.trackunitgo.v3.widgets.Pagination
import com.calbenex.trackunitgo.v3.widgets.SwipeRefreshController
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView

/**
 * recyclerView is used both by the ListWidget base and by the item-update closure.
 * swipeRefreshInput may be null, in which case no spinner is touched.
 */
class FleetHomeMessagesListView(
    val context: Context,
    unitUsed: MachineFilter,
    recyclerView: CalbenexRecyclerView,
    val swipeRefreshInput: SwipeRefreshController? = null,
    onPaginate: Pagination.OnPaginateListener
) : ListWidget<AssetViewModel>(
    recyclerView,
    R.layout.v3_card_item_asset,
    onPaginate,
    { holder, item, _ ->
        (holder.itemView as AssetCardView).run {
            // Takes the filter, the item, the click action and a listener that refreshes this
            // item's row when it changes.
            setViewModel(
                unitUsed,
                item,
                {
                    // Logged on every tap, even when a missing id later stops the launch.
                    Analytics.logEvent(AnalyticsCategory.FleetHomeMessages, AnalyticsEvent.AssetCardClicked)
                    // The launch needs both the current user's customer id and the item's machine
                    // id. If either is null, only the analytics event is sent.
                    AuthManager.getInstance().currentUser.customerId?.also { customerId ->
                        item.machineId?.also { machineId ->
                            IntentLauncher.launch(
                                context,
                                object : IntentLauncher.IntentDataSource {
                                    override fun onAddIntentData(intent: Intent) {
                                        // The same Int is used for the MACHINE_ID extra and,
                                        // together with the customer id's Int value, to derive
                                        // CHAT_MESSAGE_ID.
                                        machineId.toInt().also {
                                            intent.putExtra("MACHINE_ID", it)
                                            intent.putExtra(
                                                "CHAT_MESSAGE_ID",
                                                CustomerMachineIds.getChatMessageId(customerId.toInt(), it)
                                            )
                                            intent.putExtra("TRIGGERED_FROM", "messages")
                                        }
                                    }
                                }
                            )
                        }
                    }
                },
                ListWidget.createItemListener(context) { ListWidget.updateItem(recyclerView, it) }
            )
        }
    }
) {

    // clearList is passed both to handleOnRefresh and to addAll, so one flag decides whether the
    // fetched page replaces the list or is added to it.
    override fun onRefresh(clearList: Boolean) {
        handleOnRefresh(
            clearList,
            {
                // The paging input and the search model must both be set. Otherwise this action
                // sends no request.
                paginatedInput?.also { paginatedInput ->
                    mSearchModel?.also { searchModel ->
                        // getAssets is an extension on GraphQlClient declared in GraphQlClientV2
                        with(GraphQlClientV2) {
                            GraphQlClient.getInstance().getAssets(
                                paginatedInput.page,
                                paginatedInput.pageSize,
                                searchModel,
                                object : GraphQlClient.OnDataFetchedCallback<PagedAssetDataModelCollection<AssetViewModel>>() {
                                    override fun onSuccess(result: PagedAssetDataModelCollection<AssetViewModel>) {
                                        // Stops the spinner before the new items are added.
                                        swipeRefreshInput?.swipeRefreshLayout?.also { communicator -> communicator.isRefreshing = false }
                                        addAll(result.models, clearList)
                                        // Gets a count from pageInfo (0 when pageInfo or its value
                                        // is null) and the number of models returned (0 when the
                                        // list is null). For example, 3 models with null pageInfo
                                        // give handleResult(0, 3).
                                        handleResult(result.pageInfo?.b()?.toInt() ?: 0, result.models?.size ?: 0)
                                    }

                                    override fun onError(throwable: Throwable) {
                                        swipeRefreshInput?.swipeRefreshLayout?.also { communicator -> communicator.isRefreshing = false }
                                        // On error the list is left as it was, and the throwable
                                        // goes to the search listener if one is set.
                                        mOnSearchListener?.onError(throwable)
                                    }
                                }
                            )
                        }
                    }
                }
            },
            {
                // handleOnRefresh decides when this fallback runs. It only ends the spinner.
                swipeRefreshInput?.swipeRefreshLayout?.also { communicator ->
                    communicator.isRefreshing = false
                }
            }
        )
    }
}
