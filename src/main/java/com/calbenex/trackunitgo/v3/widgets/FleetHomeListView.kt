/*
 * Base list for fleet home screens that adds search, page tracking and a total-count report to
 * CalbenexListView, plus shared helpers for asset cards. A caller starts with search, which stores
 * the SearchModel, wraps both callbacks in mOnSearchListener and calls onRefresh; a subclass
 * overrides onRefresh, calls handleOnRefresh to reset or stop paging, and passes each page's
 * outcome to handleResult. totalAmount and reachedBottom are the state those calls share: the
 * first nonzero count after a reset is kept as the total, and a page shorter than the page size
 * marks the end. The companion helpers open an asset screen, build a swipe listener for asset
 * cards that logs analytics and calls the follow, unfollow and dismiss services, and remove an
 * asset from an adapter.
 */
package com.calbenex.trackunitgo.v3.widgets

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import app.common.ActivityNavigator
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.followAsset
import com.calbenex.trackunitgo.services.GraphQlClientV2.unFollowAsset
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.views.AssetCardView
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView

/**
 * A PaginatedInput with a page size of 50 is passed to the base list only when a listener is
 * given; otherwise the base list gets null.
 */
abstract class FleetHomeListView<T>(
    recyclerView: CalbenexRecyclerView,
    viewType: Int,
    listener: CalbenexListView.OnPaginateListener? = null,
    onBind: (CalbenexAdapter.CalbenexViewHolder, T, Int) -> Unit
) : CalbenexListView<T>(
    recyclerView,
    viewType,
    listener?.let { CalbenexListView.PaginatedInput(50, listener) },
    onBind
) {
    // Assigned by search; while it is null, the reports in handleOnRefresh and handleResult are
    // skipped.
    var mOnSearchListener: OnSearchListener? = null
        protected set
    protected var mSearchModel: SearchModel? = null
    // Becomes true once a page comes back shorter than the page size, and is cleared only by a
    // refresh that removes items.
    protected var reachedBottom = false
    // Total result count reported to the search listener; 0 means not yet known, so the next
    // handleResult stores its count.
    protected var totalAmount = 0

    val count: Int
        get() = mAdapter.itemCount

    fun hasItems(): Boolean {
        return count > 0
    }

    // Meant to be called from a subclass's onRefresh. With removeItems it clears the total,
    // rewinds the page to 0 and clears the end flag before deciding. If the end is still reached,
    // it re-reports the stored total and runs onAborting instead of onRefreshing. Example: after a
    // final short page with totalAmount 120, a refresh without removal reports 120 and aborts.
    protected fun handleOnRefresh(removeItems: Boolean, onRefreshing: (() -> Unit), onAborting: () -> Unit) {
        if (removeItems) {
            totalAmount = 0
            paginatedInput?.page = 0
            reachedBottom = false
        }

        if (reachedBottom) {
            mOnSearchListener?.onSuccess(totalAmount)
            onAborting()
        } else {
            onRefreshing()
        }
    }

    // results is the total count of the response and pageSize the number of items in this page;
    // only the first call after a reset stores results.
    fun handleResult(results: Int, pageSize: Int) {
        if (totalAmount == 0) {
            totalAmount = results
        }

        // Elvis binds tighter than the comparison. Example: with page size 50, a page of 50 keeps
        // paging open and a page of 12 marks the end; without a PaginatedInput the comparison is
        // against 0, so the flag stays false.
        reachedBottom = pageSize < paginatedInput?.pageSize ?: 0
        mOnSearchListener?.onSuccess(totalAmount)
    }

    // Empty here, so search only stores its state unless a subclass loads data in this hook.
    open fun onRefresh(removeItems: Boolean) {}

    // The results of both callbacks are ignored; N and R only let callers pass lambdas of any
    // return type.
    fun <R, N> search(
        searchModel: SearchModel,
        eraseOldData: Boolean = false,
        onSuccessCallback: (Int) -> N,
        onErrorCallback: (Throwable) -> R
    ) {
        mSearchModel = searchModel

        // Replaced on every call, so only the latest search's callbacks receive counts and errors.
        mOnSearchListener = object : OnSearchListener {
            override fun onError(throwable: Throwable) {
                onErrorCallback.invoke(throwable)
            }

            override fun onSuccess(results: Int) {
                onSuccessCallback.invoke(results)
            }
        }

        // Runs after the model and listener are set, so the subclass's load sees the new search.
        onRefresh(eraseOldData)
    }

    // Within this class only onSuccess is called, from handleOnRefresh and handleResult.
    interface OnSearchListener {
        fun onError(throwable: Throwable)

        fun onSuccess(results: Int)
    }

    companion object {
        fun openAssetHome(
            host: AppCompatActivity?,
            item: AssetViewModel,
            view: View? = null, enablePanAndZoom: Boolean? = null
        ) {
            ActivityNavigator.openAssetHome(host, item, view, enablePanAndZoom)
        }

        /**
         * One listener serves all cards of a list; onDismissedEvent runs only after a dismiss
         * succeeds, so the caller can drop the asset, for example with removeAssetModelFromList.
         */
        fun <N> getAssetCardOnSwipeLayoutListener(
            context: Context, onDismissedEvent: (AssetViewModel) -> N
        ): AssetCardView.OnSwipeLayoutListener {
            return object : AssetCardView.OnSwipeLayoutListener {
                /**
                 * Coordinates and name may each be null and are passed on as they are.
                 */
                override fun onDirectionsClicked(assetViewModel: AssetViewModel) {
                    // Analytics tracking
                    AnalyticsTracker.logEvent(
                        ScreenName.AssetCard,
                        EventName.AssetCardDirectionsClicked, null
                    )

                    // Open direction to the asset's location
                    ActivityNavigator.openMapLocation(
                        assetViewModel.location?.coordinates?.latitude,
                        assetViewModel.location?.coordinates?.longitude,
                        assetViewModel.metadata?.name,
                        context
                    )
                }

                override fun <N> onDismissClicked(
                    assetViewModel: AssetViewModel,
                    callback: (Boolean) -> N
                ) {
                    AnalyticsTracker.logEvent(
                        ScreenName.AssetCard,
                        EventName.DismissEventClicked, null
                    )

                    // If the asset has no top critical event, nothing is sent and callback is
                    // never invoked.
                    assetViewModel.topCriticalEvent?.dismissEvent(context) { result ->
                        if (result) {
                            onDismissedEvent.invoke(assetViewModel)
                        }

                        // callback gets the dismiss result whether it succeeded or not.
                        callback.invoke(result)
                    }
                }

                override fun <R> onFollowClicked(
                    assetViewModel: AssetViewModel,
                    callback: (Boolean, Boolean) -> R
                ) {
                    AnalyticsTracker.logEvent(
                        ScreenName.AssetCard,
                        EventName.AssetCardFollowedClicked, null
                    )

                    // Without an id the click only logs analytics and callback is never invoked.
                    val assetUid = assetViewModel.id ?: return
                    // callback's first argument is the followed state the card should show and the
                    // second the service result: unfollowing yields (false, result) on success and
                    // (true, false) on error, keeping the old state; following yields (true,
                    // result) or (false, false).
                    if (assetViewModel.followed) {
                        GraphQlClient.getInstance().unFollowAsset(
                            assetUid,
                            object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                                override fun onSuccess(result: Boolean) {
                                    callback.invoke(false, result)
                                }

                                override fun onError(throwable: Throwable) {
                                    callback.invoke(true, false)
                                }
                            })
                    } else {
                        GraphQlClient.getInstance().followAsset(
                            assetUid,
                            object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                                override fun onSuccess(result: Boolean) {
                                    callback.invoke(true, result)
                                }

                                override fun onError(throwable: Throwable) {
                                    callback.invoke(false, false)
                                }
                            })
                    }
                }
            }
        }

        /**
         * Removes every adapter item whose id equals the asset's, then redraws the whole list;
         * with a null id, every item with a null id goes. Each item is cast to AssetViewModel, and
         * adapters of any other type are left untouched.
         */
        fun removeAssetModelFromList(recyclerView: RecyclerView, assetViewModel: AssetViewModel) {
            val adapter = recyclerView.adapter
            if (adapter is CalbenexAdapter<*>) {
                val items = adapter.items
                if (items != null) {
                    items.removeIf { item: Any -> (item as AssetViewModel).id == assetViewModel.id }
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
