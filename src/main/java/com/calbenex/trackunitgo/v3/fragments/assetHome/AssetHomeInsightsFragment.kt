/*
 * Shows a machine's insights, either as a short widget or as a full selectable list, depending on
 * options.isList. doRefresh fetches up to 200 insights for the asset and passes them to
 * setInsightsData. That method resolves the user's favorite insight types through
 * loadInsightsFavoriteList, lets the view model split the insights into all, matched, missing and
 * default lists, and fills the shared adapter. In list mode the row click listeners edit
 * mSelectedItems. onPause compares it with the mInitialSelectedItems snapshot and writes the
 * favorites back to the shared user setting when they differ.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ListItemFlag
import app.analytics.PropertyKey
import app.analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.setUserSettings
import com.calbenex.trackunitgo.services.GraphQlClientV2.getUserSetting
import com.calbenex.trackunitgo.services.GraphQlClientV3.getAssetInsights
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.StringExtensions
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.viewmodels.AssetInsightViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.SpaceDividerItemDecoration
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import app.common.AppPreferences
import app.common.ImageLoader
import app.binding.AssetHomeInsightsBinding
import app.binding.InsightItemBinding
import logging.Logger

/**
 * An [androidx.fragment.app.Fragment] to show the insights and do HTTP calls from.
 * Use the [AssetHomeInsightsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
public class AssetHomeInsightsFragment : BaseWidgetFragment<AssetHomeInsightsBinding>() {

    /**
     * The hosting context must implement this, because onAttach casts the context to it.
     */
    interface AssetHomeInsightsFragmentListener {
        fun onInsightsWidgetSeeAllClicked()
    }

    /**
     * Assigned in onAttach from the host context and called by the see-all button's click
     * listener.
     */
    private lateinit var mAssetHomeInsightsFragmentListener: AssetHomeInsightsFragmentListener

    /** Whether the DataLoaded analytics event has already been tracked, so it is not tracked again. */
    private var mHasTracked = false
    /**
     * A snapshot of the checked insight type raw values, taken when the list loads; onPause
     * compares the current selection against it.
     */
    private var mInitialSelectedItems = HashSet<String>()
    /**
     * The current selection of insight type raw values, changed by the row click listeners in list
     * mode.
     */
    var mSelectedItems = HashSet<String>()

    /** The maximum number of items to show in the machine insight widget when there are neither matched nor default insights. */
    private val mMaxShownWidgetItems = 4

    /**
     * RecyclerView Adapter
     */
    private val mAdapter = CalbenexAdapter<AssetInsightViewModel.InsightModel>(ArrayList(), R.layout.v3_view_insight_list_item, { holder, model, _, _ ->
        val binding = InsightItemBinding.bind(holder.itemView)
        // A null model leaves the row's views as they were bound before.
        model?.let {
            binding.name.text = it.name
            binding.value.text = it.value
            binding.lastUpdated.text = it.timestamp
            // The missing-value layer is shown when the insight's value is an empty string.
            binding.missingLayer.setVisibility(it.value?.isEmpty())

            // Checkboxes appear only in list mode, and their state is read from mSelectedItems so
            // that recycled rows show the current selection.
            if (options?.isList == true) {
                val checkbox = binding.checkbox
                checkbox.setVisible()
                checkbox.isSelected = mSelectedItems.contains(it.type.rawValue)
                // Each tap flips the checkbox and mirrors it in mSelectedItems: a newly checked
                // type is added, and an unchecked one is removed.
                binding.root.setOnClickListener {
                    checkbox.isSelected = !checkbox.isSelected
                    if (checkbox.isSelected && !mSelectedItems.contains(model.type.rawValue)) {
                        mSelectedItems.add(model.type.rawValue)
                    } else {
                        mSelectedItems.remove(model.type.rawValue)
                    }
                }
            }
        }
    })

    /**
     * Gives the base class the inflate function for this fragment's view binding.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeInsightsBinding get() {
        return AssetHomeInsightsBinding::inflate
    }

    companion object {
        /**
         * Passes a new instance, together with the asset model and options, to the base class's
         * addModelToInstance.
         */
        fun newInstance(assetViewModel: AssetViewModel, options: BaseWidgetFragment.Options? = null): AssetHomeInsightsFragment {
            return addModelToInstance(AssetHomeInsightsFragment(), assetViewModel, options)
        }
    }

    /**
     * The callback runs once per outcome: with the backend favorites when there are any, otherwise
     * with the local favorites, or with an empty set when the request fails.
     */
    private fun loadInsightsFavoriteList(callback: ((HashSet<String>) -> Unit)) {
        fun loadLocalList(): HashSet<String> {
            // The saved local favorites are a JSON string that is parsed into a set.
            return StringExtensions.jsonStringToHashSet(AppPreferences.instance.savedInsights)
        }

        GraphQlClient.getInstance().getUserSetting(ClientType.SHARED, ProtectedSettingKey.FAVORITE_INSIGHTS_OPTIONS, null, object : GraphQlClient.OnDataFetchedCallback<Any?>() {
            override fun onSuccess(settingValue: Any?) {
                // The setting value is cast to String; a null value counts as an empty list, and any
                // other non-String value throws here rather than falling back to the local list.
                val favoritesList = StringExtensions.jsonStringToHashSet(settingValue as String?)
                if (favoritesList.any()) {
                    callback(favoritesList)
                } else {
                    // No backend favoriteList: use the local one and upload it if it exists.
                    val localFavorites = loadLocalList()
                    if (localFavorites.any()) {
                        // Non-empty local favorites are uploaded, so the backend holds them the
                        // next time this runs.
                        saveInsightsFavoriteList(localFavorites)
                    }
                    callback(localFavorites)
                }
            }

            override fun onError(error: Throwable) {
                Logger.debugThrowable(error)
                // Fall back to an empty list if the setting could not be loaded.
                callback(HashSet<String>())
            }
        })
    }

    internal fun saveInsightsFavoriteList(favoriteList: HashSet<String>) {
        // Serializes the set to JSON with Gson and writes it to the same shared setting key that
        // loadInsightsFavoriteList reads.
        GraphQlClient.getInstance().setUserSettings(
                ClientType.SHARED, ProtectedSettingKey.FAVORITE_INSIGHTS_OPTIONS, null, Gson().toJson(favoriteList), object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
            override fun onSuccess(isSuccess: Boolean) {
                // The event is sent whenever onSuccess runs, and its value is mSelectedItems
                // joined with commas, not the favoriteList argument.
                AnalyticsTracker.track(ScreenName.AssetHomeInsightsWidget, EventName.DataSaved, object : HashMap<PropertyKey, String>() {
                    init {
                        put(PropertyKey.TU_DATA_SET_TYPE, ListItemFlag.MachineInsightsFavorites.label)
                        put(PropertyKey.TU_DATA_SET_VALUE, mSelectedItems.joinToString())
                    }
                })
            }

            override fun onError(error: Throwable) {
                Logger.debugThrowable(error)
            }
        })
    }

    /**
     * A null model hides the widget; otherwise the adapter is cleared before the asynchronous
     * favorites load refills it.
     */
    private fun setInsightsData(assetInsightsViewModel: AssetInsightViewModel?) {
        if (assetInsightsViewModel != null) {
            mAdapter.clear(false)
            loadInsightsFavoriteList { favoriteList ->
                assetInsightsViewModel.getFilteredInsightList(favoriteList, { allList, matchedList, missingList, defaultList ->

                    if (options?.isList == true) {
                        // Insights with no data are dropped from the list. For example, if all is
                        // {A, B, C} and missing is {C}, the rows are A and B.
                        val listItems = allList - missingList
                        // The rows the view model marks as checked become the initial selection.
                        mInitialSelectedItems = listItems.filter { it.checked }.map { it.type.rawValue }.toHashSet()
                        @Suppress("UNCHECKED_CAST")
                        mSelectedItems = mInitialSelectedItems.clone() as HashSet<String>
                        mAdapter.addAll(listItems)
                        showFragment()

                        val type = ListType.AssetHomeInsights
                        // The placeholder gets the row count so it can react when the list is
                        // empty.
                        binding.placeholder.setContent(type, binding.recyclerView, null, listItems.size, null)
                    } else {
                        if (!mHasTracked) {
                            // track's Boolean result is stored, so the event is sent only once; if
                            // it returns false, the next load tries again.
                            mHasTracked = AnalyticsTracker.track(ScreenName.AssetHomeInsightsWidget, EventName.DataLoaded,
                                    HashMap<PropertyKey, String>().apply {
                                        put(PropertyKey.TU_DATA_LOADED_TYPE, ListItemFlag.MachineInsights.label)
                                        put(PropertyKey.TU_DATA_LOADED_VALUE, matchedList.joinToString { i -> i.type.rawValue })
                                    })
                        }
                        // Matched insights take priority, and the default insights are the
                        // fallback.
                        val insightList = when (matchedList.any()) {
                            true -> matchedList
                            false -> defaultList
                        }

                        // With no matched or default insights, up to four insights from the full
                        // list are shown. For example, 6 insights show the first 4, 3 show all 3,
                        // and 0 hide the widget.
                        if (insightList.isEmpty()) {
                            binding.noMatchingItemsText.setGone()
                            if (allList.size > mMaxShownWidgetItems) {
                                mAdapter.addAll(allList.subList(0, mMaxShownWidgetItems))
                                showFragment()
                            } else {
                                mAdapter.addAll(allList)
                                if (allList.isNotEmpty()) {
                                    showFragment()
                                } else {
                                    hideFragment()
                                }
                            }
                        } else {
                            mAdapter.addAll(insightList)
                            // insightList is non-empty on this branch, so the argument is always
                            // false here.
                            binding.noMatchingItemsText.setVisibility(insightList.isEmpty())
                            if (allList.isNotEmpty()) {
                                showFragment()
                            } else {
                                hideFragment()
                            }
                        }
                    }
                })
            }
        } else {
            hideFragment()
        }
    }

    /**
     * Nothing is fetched unless the user's visibility settings enable insights.
     */
    override fun doRefresh(fromCache: Boolean, silent: Boolean) {
        Logger.verbose("AssetHomeInsightsFragment.refresh() called : " + mLastRequestedTime?.toString())
        val isShowInsightsEnabled: Boolean = AuthHelper.instance.user.visibility?.showInsights == true
        if (isShowInsightsEnabled) {
            if (options?.showProgressSpinner == true) {
                binding.loadingSpinner.root.setVisible()
            }
            // Without an asset id, no request is made. The request asks for the first page (no
            // after cursor) with up to 200 items.
            mAssetViewModel?.id?.let {
                GraphQlClient.getInstance().getAssetInsights(it, Cursor(afterCursor = null, amount = 200), object : GraphQlClient.OnDataFetchedCallback<AssetInsightViewModel>() {
                    override fun onSuccess(result: AssetInsightViewModel) {
                        setInsightsData(result)
                        // The spinner is hidden only after setInsightsData returns, and the same
                        // happens on error below.
                        binding.loadingSpinner.root.setGone()
                    }

                    override fun onError(error: Throwable) {
                        Logger.debugThrowable(error)
                        // A failed load shows the error through the placeholder with zero items in
                        // list mode, and hides the whole widget in widget mode.
                        if (options?.isList == true) {
                            val type = ListType.AssetHomeInsights
                            binding.placeholder.setContent(type, binding.recyclerView, null, 0, error)
                        } else {
                            hideFragment()
                        }
                        binding.loadingSpinner.root.setGone()
                    }
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener is only logged, and the listener stays
            // unassigned.
            mAssetHomeInsightsFragmentListener = context as AssetHomeInsightsFragmentListener
        } catch (e: ClassCastException) {
            Logger.debug("$context must implement AssetHomeInsightsFragmentListener")
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves only in list mode and only when the selection changed. HashSet equality compares
        // contents, so checking and then unchecking the same item saves nothing.
        if (options?.isList == true && mInitialSelectedItems != mSelectedItems) {
            saveInsightsFavoriteList(mSelectedItems)
        }
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The RecyclerView is set up only while a context is available.
        context?.let { context ->
            binding.recyclerView?.let {
                it.layoutManager = LinearLayoutManager(context)
                it.addItemDecoration(SpaceDividerItemDecoration(context))
                it.adapter = mAdapter
            }
        }

        // The header is shown only when options exist and isList is false; null options give false
        // here.
        binding.insightsHeaderContainer.setVisibility(options?.isList == false)
        // The see-all button is made visible in both modes.
        binding.seeAllButton.apply {
            setOnClickListener { mAssetHomeInsightsFragmentListener.onInsightsWidgetSeeAllClicked() }
        }.setVisible()

        if (options?.isList == true) {
            // The provider logo is shown in list mode only when the asset supplies one.
            mAssetViewModel?.assetLevelDifferentiation?.assetHomeInsightsLogo?.let {
                ImageLoader.load(context, binding.providedByImage, it)
                binding.providedByContainer.setVisible()
            }
        } else {
            binding.providedByContainer.setGone()
        }
    }
}
