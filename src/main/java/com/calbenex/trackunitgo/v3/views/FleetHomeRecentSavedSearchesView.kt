/*
 * Shows a two-button bar above a swipe-refreshable list, and the selected button decides whether
 * the list loads recent or starred stored searches. Taps and deletes on list items are logged to
 * analytics, passed to the listener registered through setContent, and followed by a reload. The
 * save methods wrap a search in a StoredSearchesModel, send it through GraphQlClient, and report a
 * Boolean result to the listener. Request errors are reported as false.
 */
package com.calbenex.trackunitgo.v3.views

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.deleteStoredSearch
import com.calbenex.trackunitgo.services.GraphQlClientV2.setStoredSearches
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import com.calbenex.trackunitgo.v3.widgets.SwipeToRefreshInput
import com.calbenex.trackunitgo.v3.widgets.CalbenexListView
import app.common.StringResolver
import app.binding.RecentSearchesBinding
import java.util.HashMap

/**
 * View that displays a list of recent and saved searches.
 */
class FleetHomeRecentSavedSearchesView : RelativeLayout {
	
	/**
	 * Callbacks to the host. The Boolean arguments carry the server result, or false when the
	 * request failed.
	 */
	interface OnRecentSearchesListener {
		fun onRecentSearchSaved(saved: Boolean)
		fun onSavedSearchSelected(searchModel: StoredSearchesModel)
		fun onSavedSearchSaved(savedSearch: Boolean)
		fun onSavedSearchDeleted(recentSearch: StoredSearchesModel)
	}
	
	/**
	 * Assigned in init, which every constructor calls, so selectedListType and the list callbacks
	 * can read it.
	 */
	private lateinit var binding: RecentSearchesBinding
	
	private var mOnRecentSearchesListener: OnRecentSearchesListener? = null
	
	/**
	 * Stays null until init builds it, so refresh and the duplicate check use safe calls and do
	 * nothing before then.
	 */
	private var mRecentAndSavedSearchList: FleetHomeRecentAndSavedSearchListView? = null
	
	constructor(context: Context) : super(context) {
		init(context)
	}
	
	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
		init(context)
	}
	
	constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init(context)
	}
	
	/**
	 * Maps the bar's selected index to a storage type: 0 gives RECENT, 1 gives STARRED, and any
	 * other index gives UNKNOWN__.
	 */
	private val selectedListType: SearchStorageType
		get() {
			return when (binding.recentSearchesButtonBar.getSelectedIndex()) {
				0 -> SearchStorageType.RECENT
				1 -> SearchStorageType.STARRED
				else -> SearchStorageType.UNKNOWN__
			}
		}
	
	private fun init(context: Context) {
		val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
		binding = RecentSearchesBinding.inflate(inflater, this, true)
		// An empty handler, so reaching the end of the list loads nothing more through this view.
		val onPaginateListener = object : CalbenexListView.OnPaginateListener {
			override fun onPaginate() {}
		}
		// Pull-to-refresh reloads whichever list the button bar currently selects.
		val swipeRefreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }
		mRecentAndSavedSearchList = FleetHomeRecentAndSavedSearchListView(
			context,
			inflater,
			binding.recentSearchesRecyclerView,
			onItemClick = { model: StoredSearchesModel ->
				AnalyticsTracker.track(
					ScreenName.FleetHomeSearch,
					EventName.FleetHomeSearchListItemClicked,
					HashMap<PropertyKey, String>().apply {
						// The type is logged as the lowercased raw value. The value becomes an
						// empty string when any link in the filters chain is null.
						put(PropertyKey.TU_DATA_LOADED_TYPE, model.searchStorageType.rawValue.lowercase())
						put(PropertyKey.TU_DATA_LOADED_VALUE, model.storedSearch.search?.filters?.search.orEmpty())
					}
				)
				mOnRecentSearchesListener?.onSavedSearchSelected(model)
				refresh()
			},
			onItemDelete = { model: StoredSearchesModel ->
				AnalyticsTracker.track(
					ScreenName.FleetHomeSearch,
					EventName.FleetHomeSearchListItemDeleteClicked,
					HashMap<PropertyKey, String>().apply {
						put(PropertyKey.TU_DATA_LOADED_TYPE, model.searchStorageType.rawValue.lowercase())
						put(PropertyKey.TU_DATA_LOADED_VALUE, model.storedSearch.search?.filters?.search.orEmpty())
					}
				)
				deleteRecentOrSavedSearch(model) {
					// The Boolean result is ignored here, so the listener is notified and the list
					// reloaded even when the callback reports false.
					mOnRecentSearchesListener?.onSavedSearchDeleted(model)
					refresh()
				}
			},
			swipeRefreshInput = SwipeToRefreshInput(binding.recentSearchesSwipeRefreshLayout, swipeRefreshListener),
			onPaginate = onPaginateListener
		)
		// Label order must match the index mapping in selectedListType: Recent is index 0 and
		// Saved is index 1.
		binding.recentSearchesButtonBar.setButtons(arrayOf(
			StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_search_recent),
			StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_search_saved)
		)) {
			AnalyticsTracker.track(
				ScreenName.FleetHomeSearch,
				EventName.FleetHomeSearchListClicked,
				HashMap<PropertyKey, String>().apply {
					put(PropertyKey.TU_DATA_LOADED_TYPE, selectedListType.rawValue.lowercase())
				}
			)
			// Switching tabs reloads the list for the newly selected storage type.
			refresh()
		}
	}
	
	fun setContent(listener: OnRecentSearchesListener) {
		mOnRecentSearchesListener = listener
	}
	
	/**
	 * Returns null when the list view has not been created.
	 */
	fun refresh(): Unit? = mRecentAndSavedSearchList?.onRefresh(selectedListType, true)
	
	fun saveRecentSearch(searchModel: SearchModel) {
		// Recent entries are stored with an empty title.
		val storedSearches = StoredSearchesModel(
			SearchStorageType.RECENT,
			StoredSearchesModel.StoredSearch("", searchModel.deepCopy())
		)
		saveRecentOrSavedSearch(storedSearches) {
			mOnRecentSearchesListener?.onRecentSearchSaved(it)
			// Only this overload reloads the list after the save result arrives.
			refresh()
		}
	}
	
	fun saveRecentSearch(storedSearchesModel: StoredSearchesModel) {
		// Re-records an existing entry as recent without reloading the list afterwards.
		val savedSearches = storedSearchesModel.clone().apply {
			searchStorageType = SearchStorageType.RECENT
		}
		saveRecentOrSavedSearch(savedSearches) {
			mOnRecentSearchesListener?.onRecentSearchSaved(it)
		}
	}
	
	fun saveSavedSearch(title: String, searchModel: SearchModel) {
		// Starred entries keep the caller's title. No reload follows the save.
		val storedSearches = StoredSearchesModel(
			SearchStorageType.STARRED,
			StoredSearchesModel.StoredSearch(title, searchModel.deepCopy())
		)
		saveRecentOrSavedSearch(storedSearches) {
			mOnRecentSearchesListener?.onSavedSearchSaved(it)
		}
	}
	
	private fun <R> saveRecentOrSavedSearch(
		savedSearches: StoredSearchesModel,
		callback: (Boolean) -> R
	) {
		// Skip storing a recent search identical to the newest one in the list
		if (savedSearches.searchStorageType == SearchStorageType.RECENT) {
			// Compares against the first item currently in the adapter. If the list is empty or
			// unset, nothing counts as a duplicate and the save goes ahead.
			val lastStoredSearch = mRecentAndSavedSearchList?.mAdapter?.items
				?.firstOrNull()
			if (lastStoredSearch != null && lastStoredSearch.isSameAs(savedSearches)) {
				// Returning early skips the callback entirely, so the listener receives no
				// onRecentSearchSaved call and no reload happens.
				return
			}
		}
		GraphQlClient.getInstance().setStoredSearches(
			savedSearches,
			object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
				override fun onSuccess(data: Boolean) {
					callback.invoke(data)
				}
				override fun onError(t: Throwable) {
					// A failed request and a server result of false both reach the callback as
					// false.
					callback.invoke(false)
				}
			}
		)
	}
	
	/**
	 * Reports the delete result through the same Boolean shape as the save path, but without any
	 * duplicate check.
	 */
	private fun <R> deleteRecentOrSavedSearch(savedSearches: StoredSearchesModel, callback: (Boolean) -> R) {
		GraphQlClient.getInstance().deleteStoredSearch(
			savedSearches,
			object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
				override fun onSuccess(data: Boolean) {
					callback.invoke(data)
				}
				override fun onError(t: Throwable) {
					callback.invoke(false)
				}
			})
	}
}
