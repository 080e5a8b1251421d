/*
 * Runs a fleet search screen where typed or scanned text, a chosen recent or saved search, a sort
 * change or a filter change each update the shared mSearchModel and then call onRefresh. A
 * FleetHomeSearchListView built in onViewCreated runs the query in onListSearch, whose success and
 * error callbacks set the spinner, the result-count label and the placeholder. showOrHideRecent
 * switches the screen between the recent/saved searches panel and the results container. The host
 * activity must implement OnFleetHomeSearchListener, because filtering, text scanning and result
 * counts are passed to it. The favorite star's selected state marks the current search as already
 * saved, and every edit to the search clears it.
 */
package com.calbenex.trackunitgo.v3.fragments.fleetHome

import app.analytics.ActionParameter
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.PropertyKey
import app.analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.trackunitgo.R
import app.binding.FleetHomeSearchBinding
import com.calbenex.trackunitgo.services.exceptions.BindingNullException
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.models.SearchModel
import com.calbenex.trackunitgo.v3.models.SortModel
import com.calbenex.trackunitgo.v3.models.StoredSearchesModel
import com.calbenex.trackunitgo.v3.views.FleetHomeRecentSavedSearchesView
import com.calbenex.trackunitgo.v3.views.FleetHomeSearchListView
import com.calbenex.trackunitgo.v3.views.FleetHomeSortView
import com.calbenex.trackunitgo.v3.widgets.SwipeToRefreshInput
import com.calbenex.trackunitgo.widgets.CalbenexSearchBar
import app.common.ActionRunner
import app.common.DialogHelper
import app.common.KeyboardUtils
import logging.Logger

class FleetHomeListSearchFragment : FleetHomeListFragment<FleetHomeSearchBinding>(), FleetHomeSortView.OnSortInteractListener {
    /**
     * The host contract adds text scanning to the list listener; openTextScan hands back scanned
     * text through the callback it is given.
     */
    interface OnFleetHomeSearchListener : FleetHomeListFragment.OnFleetHomeListListener {
        fun openTextScan(callback: (String) -> Unit)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FleetHomeSearchBinding
        get() = FleetHomeSearchBinding::inflate

    /**
     * Stays null until onViewCreated, so a search that starts earlier is skipped by the safe call
     * in onListSearch.
     */
    private var mSearchList: FleetHomeSearchListView? = null
    /**
     * If the cast in onAttach fails, only an error is logged, and the first later use of this
     * field throws UninitializedPropertyAccessException.
     */
    private lateinit var onFleetHomeSearchListener: OnFleetHomeSearchListener


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            onFleetHomeSearchListener = context as OnFleetHomeSearchListener
        } catch (e: ClassCastException) {
            Logger.forest.error("$context must implement OnFleetHomeSearchListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list view is given the recycler, a swipe-to-refresh wrapper and the parent's
        // pagination listener, so refresh and paging also go through the parent.
        mSearchList = FleetHomeSearchListView(
            mContext,
            mUnitUsed,
            binding.searchRecyclerView,
            SwipeToRefreshInput(
                binding.searchSwipeRefreshLayout,
                onRefreshListener
            ),
            onPaginateListener
        )

        with(binding.searchView) {
            // Clearing the text goes back to the recent/saved panel rather than showing an empty
            // result list.
            enableClearView {
                showOrHideRecent(false)
            }
            // On submit the results are shown and the current model is recorded as a recent
            // search. The star is cleared because the submitted text may differ from any saved
            // search.
            enableSearchActions({}, object : CalbenexSearchBar.OnActionSearchListener {
                override fun onActionSearch(s: String) {
                    showOrHideRecent(true)
                    binding.recentSearchesView.saveRecentSearch(mSearchModel)
                    changeSavedSearchIcon(false)
                    onRefresh()
                }

                override fun onInput(s: String) {
                    // Typing only updates the model, and no query runs until the search is
                    // submitted.
                    mSearchModel.searchParameters.searchString = s
                }
            })
        }
        binding.recentSearchesView.setContent(
            object : FleetHomeRecentSavedSearchesView.OnRecentSearchesListener {
                override fun onRecentSearchSaved(recentViewHasMaxSavedItems: Boolean) {}
                // The view's flag is passed on unchanged as the star's isAlreadyAdded state.
                override fun onSavedSearchSaved(recentViewHasMaxSavedItems: Boolean) {
                    changeSavedSearchIcon(recentViewHasMaxSavedItems)
                }

                override fun onSavedSearchDeleted(storedSearchesModel: StoredSearchesModel) {}
                override fun onSavedSearchSelected(storedSearchesModel: StoredSearchesModel) {
                    // The stored model is deep-copied so that later edits to text, sort or filters
                    // leave the stored search as it was.
                    mSearchModel = storedSearchesModel.storedSearch.searchModel.deepCopy()
                    binding.searchView.searchField?.setText(mSearchModel.searchParameters.searchString)
                    binding.searchSortView.setSortModel(ListType.Search, mSearchModel.sortModel)
                    collapseKeyboardAndReleaseFocus()
                    // The star is lit only for a starred entry, so picking a plain recent search
                    // leaves it unselected.
                    changeSavedSearchIcon(storedSearchesModel.searchStorageType == SearchStorageType.STARRED)
                    binding.recentSearchesView.saveRecentSearch(
                        storedSearchesModel
                    )
                    onRefresh()
                }
            })

        binding.savedSearchFavoriteButton.setOnClickListener {
            // A selected star means the search is already saved, so a click then does nothing.
            if (!binding.savedSearchFavoriteButton.isSelected) {
                collapseKeyboardAndReleaseFocus()
                showSaveSearchDialog(mSearchModel)
            }
        }
        // The sort view starts from the model's sort at this point, and later choices come back
        // through onSortChanged.
        binding.searchSortView.setOnSortInteractListener(ListType.Search, mSearchModel.sortModel, this)
        binding.searchDrawerFilterButton.setOnClickListener {
            collapseKeyboardAndReleaseFocus()
            onFleetHomeSearchListener.onOpenFilter(ListType.Search, mSearchModel)
        }
        // With clearFilters true and an empty field, openList gives the field focus, and that
        // focus shows the recent panel through the listener set below.
        openList(true)
        binding.textScanButton.apply {
            // The scan button is set up only when the feature flag is on; otherwise it is hidden
            // and gets no click listener.
            if (FeatureFlagHelper.getInstance().isFlagSet(FeatureFlagHelper.FeatureFlag.ShowTextscanning)) {
                setOnClickListener {
                    onFleetHomeSearchListener.openTextScan() { textScanData ->
                        mSearchModel.searchParameters.searchString = textScanData
                        binding.searchView.searchField?.setText(textScanData)
                        onRefresh()
                    }
                }
                setVisible()
            } else {
                setGone()
            }
        }
        // Whenever the field gains focus, the recent panel replaces the results.
        binding.searchView.searchField?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                showOrHideRecent(false)
            }
        }
    }

    override fun onListSearch(silent: Boolean) {
        // The filter icon shows whether the model has any filter set.
        setFilterIcon(binding.searchDrawerFilterButton, mSearchModel.searchParameters.hasAnyFiltersSet())
        binding.searchLoadingSpinner.root.setVisible()
        // A silent search hides the count label until the success callback fills it in again.
        if (silent) {
            binding.searchDrawerAmountLabel.setGone()
        }
        binding.savedSearchFavoriteButton.setVisible()
        binding.recentSearchesView.setGone()
        binding.searchResultContainer.setVisible()
        // On success the host gets the count, and the label and placeholder are built from it. On
        // error the placeholder shows the error, and the count label keeps whatever state it had.
        mSearchList?.search(mSearchModel, silent, { count ->
            onFleetHomeSearchListener.onSearchSuccess(ListType.Search, count)
            binding.searchLoadingSpinner.root.setGone()
            binding.searchDrawerAmountLabel.text = generateResultString(count)
            binding.searchDrawerAmountLabel.setVisible()
            binding.placeholder.setContent(ListType.Search, binding.searchRecyclerView, mSearchModel,
                count
            )
        }, { error ->
            binding.placeholder.setContent(ListType.Search, binding.searchRecyclerView, mSearchModel,
                error = error
            )
            binding.searchLoadingSpinner.root.setGone()
        })
    }

    override fun onSortChanged(sortModel: SortModel?) {
        // A sort change is also reported to the host through onSearch before the refresh.
        mSearchModel.sortModel = sortModel
        onFleetHomeSearchListener.onSearch(mSearchModel)
        binding.recentSearchesView.saveRecentSearch(mSearchModel)
        changeSavedSearchIcon(false)
        onRefresh()
    }

    override fun onFilterChanged(searchModel: SearchModel) {
        // The host's model replaces the current one whole, including its sort.
        mSearchModel = searchModel
        binding.recentSearchesView.saveRecentSearch(mSearchModel)
        changeSavedSearchIcon(false)
        onRefresh()
    }

    fun collapseKeyboardAndReleaseFocus() {
        KeyboardUtils.hideKeyboardFromActivity(activity)
        binding.searchView.searchField?.clearFocus()
    }

    /**
     * Besides the image, the selected flag is what the favorite button's click handler checks.
     */
    private fun changeSavedSearchIcon(isAlreadyAdded: Boolean) {
        binding.savedSearchFavoriteButton.apply {
            isSelected = isAlreadyAdded
            setImageResource(if (isSelected) R.drawable.ic_fav_star_saved else R.drawable.ic_fav_star_add)
        }
    }

    /**
     * The 300 ms delay runs the focus and keyboard request after the dialog or field has had time
     * to appear. By default the target is the search field.
     */
    private fun expandKeyboardAndTakeFocus(editTextField: EditText? = binding.searchView.searchField) {
        ActionRunner.runDelayed(300) {
            editTextField?.apply {
                requestFocus()
            }
            KeyboardUtils.showKeyboard(mContext, editTextField)
        }
    }

    /**
     * The recent list is refreshed on every call. With true the results are shown and the keyboard
     * closes; with false the count label, the star and the results are hidden.
     */
    private fun showOrHideRecent(goRecentShow: Boolean = false) {
        binding.recentSearchesView.refresh()
        if (goRecentShow) {
            binding.savedSearchFavoriteButton.setVisible()
            binding.recentSearchesView.setGone()
            binding.searchResultContainer.setVisible()
            collapseKeyboardAndReleaseFocus()
        } else {
            binding.searchDrawerAmountLabel.setGone()
            binding.savedSearchFavoriteButton.setGone()
            binding.recentSearchesView.setVisible()
            binding.searchResultContainer.setGone()
        }
    }

    /**
     * On confirm the typed title is tracked in analytics and the search is saved under it, and a
     * null model is replaced with a new SearchModel.
     */
    private fun showSaveSearchDialog(searchModel: SearchModel?) {
        DialogHelper.showTextInputDialog(mContext,
            mContext.getString(R.string.search_results_add_favorite_title),
            mContext.getString(R.string.search_results_add_favorite_message),
            mContext.getString(R.string.search_results_add_favorite_no_action),
            mContext.getString(R.string.search_results_add_favorite_yes_action),
            object : DialogHelper.TextInputListener {
                override fun didConfirm(text: String) {
                    AnalyticsTracker.track(
                        ScreenName.FleetHomeSearch,
                        EventName.FleetHomeSearchListSaveClicked,
                        hashMapOf(
                            PropertyKey.TU_DATA_SET_TYPE to ActionParameter.SavedSearchTitle.label,
                            PropertyKey.TU_DATA_SET_VALUE to (text ?: "")
                        )
                    )
                    binding.recentSearchesView.saveSavedSearch(text ?: "", searchModel ?: SearchModel())
                }

                override fun didShow(editText: EditText?) {
                    expandKeyboardAndTakeFocus(editText)
                }
            }
        )
    }

    override fun openList(clearFilters: Boolean) {
        try {
            // Focus is requested only when the field is empty and clearFilters is true. A
            // BindingNullException is ignored and a NullPointerException is only logged.
            if (binding.searchView.searchField?.length() == 0 && clearFilters) {
                binding.searchView.searchField?.apply {
                    requestFocus()
                }
            }
        } catch (excBinding: BindingNullException) {
            // do nothing
        } catch (exc: NullPointerException) {
            Logger.forest.exception(exc)
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(searchModel: SearchModel): FleetHomeListSearchFragment {
            val fragment = FleetHomeListSearchFragment()
            fragment.setSearchModelToArguments(searchModel)
            return fragment
        }
    }
}
