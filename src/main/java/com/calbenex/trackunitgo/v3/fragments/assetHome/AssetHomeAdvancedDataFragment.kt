/*
 * Shows an asset's advanced (CAN) data readings, either as a compact widget or as a full list
 * where rows can be checked as favorites. doRefresh fetches the readings over GraphQL when the
 * user may see advanced data. setAdvancedData then loads the favorite IDs from the shared user
 * setting, falling back to local preferences, and splits the readings into full, matching and
 * missing lists. In list mode every row gets a checkbox that toggles its ID in mSelectedItems, and
 * onPause writes the selection back if it differs from the snapshot taken at load time.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ListItemFlag
import app.analytics.PropertyKey
import app.analytics.ScreenName
import app.binding.AdvancedDataBinding
import app.binding.CanDataItemBinding
import app.common.AppPreferences
import app.common.SingletonHolder
import com.google.gson.Gson
import com.calbenex.net.graphql.type.ClientType
import com.calbenex.net.graphql.type.ProtectedSettingKey
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.setUserSettings
import com.calbenex.trackunitgo.services.GraphQlClientV2.getUserSetting
import com.calbenex.trackunitgo.services.GraphQlClientV3.getAssetAdvancedData
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.StringExtensions.jsonStringToHashSet
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.viewmodels.AssetAdvancedDataViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetAdvancedDataViewModel.AdvancedDataModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.SpaceDividerItemDecoration
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import logging.Logger

/**
 * The hosting context is expected to implement AssetHomeAdvancedDataFragmentListener so the
 * see-all button can reach it.
 */
class AssetHomeAdvancedDataFragment : BaseWidgetFragment<AdvancedDataBinding>() {
    /**
     * Assigned only in onAttach by casting the context, so it stays uninitialised if that cast
     * fails.
     */
    private lateinit var mAssetHomeAdvancedDataFragmentListener: AssetHomeAdvancedDataFragmentListener
    /**
     * Set from AnalyticsTracker.track's return value, so the DataLoaded event is sent once per
     * instance, and a false return lets a later load try again.
     */
    private var mHasTracked: Boolean = false
    /**
     * Called after setAdvancedData with the fetched model; it is never assigned in the code shown.
     */
    private var mOnAdvancedDataLoaded: ((AssetAdvancedDataViewModel) -> Unit)? = null
    /**
     * Snapshot of the checked IDs at load time; onPause compares against it to decide whether a
     * save is needed.
     */
    private var mInitialSelectedItems: HashSet<String> = HashSet()
    /**
     * Live selection changed by row clicks in list mode and read back when saving and when
     * tracking the saved event.
     */
    var mSelectedItems: HashSet<String> = HashSet()
    /**
     * Cap on widget rows when there are neither matching nor missing favorites.
     */
    private val mMaxShownWidgetItems: Int = 4

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AdvancedDataBinding
        get() = AdvancedDataBinding::inflate

    interface AssetHomeAdvancedDataFragmentListener {
        fun onAdvancedDataWidgetSeeAllClicked()
    }

    /**
     * Binds each reading to a row; checkboxes and click handling are added only when
     * options.isList is true.
     */
    private val mAdapter = CalbenexAdapter<AdvancedDataModel>(
        ArrayList(),
        R.layout.v3_view_candata_list_item
    ) { viewHolder, model, _, _ ->
        val binding = CanDataItemBinding.bind(viewHolder.itemView)
        model?.let {
            binding.canDataName.text = model.name
            binding.canDataValue.text = model.value
            binding.canDataLastUpdated.text = model.timestamp
            binding.canDataMissingLayer.setVisibility(model.value?.isEmpty())

            if (options?.isList == true) {
                // If we are showing a list, provide checkboxes to enable selection
                val checkBox = binding.canDataCheckbox
                checkBox.setVisible()
                // If id is in selectionList then set selection to true as a default behaviour
                checkBox.isSelected = mSelectedItems.contains(model.id)
                // The whole row acts as the toggle. For example, an unselected row "a" becomes
                // selected and "a" is added; a second click takes the else branch and removes it.
                binding.root.setOnClickListener {
                    checkBox.isSelected = !checkBox.isSelected

                    // If selection is true and list does not include id (wasn't selected before), add id to list
                    // Otherwise remove id
                    if (checkBox.isSelected && !mSelectedItems.contains(model.id)) {
                        mSelectedItems.add(model.id)
                    } else {
                        mSelectedItems.remove(model.id)
                    }
                }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement the listener throws ClassCastException here, which is
            // only logged.
            mAssetHomeAdvancedDataFragmentListener = context as AssetHomeAdvancedDataFragmentListener
        } catch (ex: ClassCastException) {
            Logger.forest.debug("$context must implement AssetHomeAdvancedDataFragmentListener")
        }
    }

    override fun onPause() {
        super.onPause()

        // Only list mode saves, because the widget never edits the selection.
        if (options?.isList == true) {
            // Save changes - note current approach makes it such that selectionList contains ONLY selected items at the end
            if (mInitialSelectedItems != mSelectedItems) {
                saveAdvancedDataFavoriteList(mSelectedItems)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val singletonHolder = SingletonHolder.instance
        context?.let {
            // The RecyclerView is set up only while a context is available.
            binding.recyclerViewAdvancedData?.run {
                layoutManager = LinearLayoutManager(it)
                addItemDecoration(SpaceDividerItemDecoration(it))
                adapter = mAdapter
            }
        }

        // The header shows only when options exist with isList false; null options hide it as
        // well.
        binding.advancedDataHeaderContainer.setVisibility(options?.isList == false)
        binding.advancedDataSeeAllButton.apply {
            setOnClickListener {
                mAssetHomeAdvancedDataFragmentListener.onAdvancedDataWidgetSeeAllClicked()
            }
            setVisible()
        }
    }

    companion object {
        /**
         * Creates a new instance of [AssetHomeAdvancedDataFragment]
         *
         * @param assetViewModel The [AssetViewModel] to show the advanced data for
         * @param options Customization options
         */
        fun newInstance(
            assetViewModel: AssetViewModel,
            options: Options? = null,
        ): AssetHomeAdvancedDataFragment {
            val fragment = AssetHomeAdvancedDataFragment()
            return addModelToInstance(fragment, assetViewModel, options)
        }
    }

    override fun doRefresh(forced: Boolean, silent: Boolean) {
        // If we have fragment Visibility and advanced data - set data
        Logger.forest.verbose("AssetHomeAdvancedDataFragment.refresh() called : ${mLastRequestedTime?.toString()}")
        if (AuthHelper.instance.user.visibility?.showAdvancedData == true) {
            if (options?.showProgressSpinner == true) {
                binding.advancedDataListLoadingSpinner.root.setVisible()
            }

            // Requests up to 2000 readings in one page from the start (afterCursor null); nothing
            // is fetched without an asset id.
            mAssetViewModel?.id?.let { id ->
                GraphQlClient.getInstance().getAssetAdvancedData(
                    id,
                    Cursor(afterCursor = null, amount = 2000),
                    false,
                    object : GraphQlClient.OnDataFetchedCallback<AssetAdvancedDataViewModel>() {
                        override fun onSuccess(result: AssetAdvancedDataViewModel) {
                            setAdvancedData(result)
                            // setAdvancedData fills the adapter only after the favorites request
                            // returns, so the rows may still be empty when this runs.
                            mOnAdvancedDataLoaded?.invoke(result)
                            binding.advancedDataListLoadingSpinner.root.setGone()
                        }

                        override fun onError(t: Throwable) {
                            Logger.forest.debugThrowable(t)
                            // List mode shows the error through the placeholder, while the widget
                            // hides itself instead.
                            if (options?.isList == true) {
                                binding.placeholder.setContent(
                                    ListType.AssetHomeAdvancedData,
                                    binding.recyclerViewAdvancedData,
                                    null,
                                    0,
                                    t
                                )
                            } else {
                                hideFragment()
                            }
                            binding.advancedDataListLoadingSpinner.root.setGone()
                        }
                    }
                )
            }
        }
    }

    private fun setAdvancedData(advancedData: AssetAdvancedDataViewModel?) {
        advancedData?.let {
            // Clearing before the favorites request removes stale rows at once, even though new
            // rows arrive asynchronously.
            mAdapter.clear(false)

            /**
             * 1 - load favorite CAN IDs from the user settings (local preferences as fallback)
             * 2 - use those ids for both display cases
             */
            loadAdvancedDataFavoriteList { favoriteCanIds ->
                /**
                 * After getting the favourite Can Data list we now have three different lists:
                 * the full list, the matched list and the missing list
                 */
                advancedData.getFilteredCanDataList(favoriteCanIds) { fullList, matchingList, missingStreamsList ->

                    if (options?.isList == true) {
                        // Display full list for customization (missing list included)

                        // Add all elements of missing list at the end of full list
                        val list = fullList.plus(missingStreamsList)

                        // Rows flagged checked by getFilteredCanDataList make up the starting
                        // selection.
                        val checkedModels = list.filter { it.checked }
                        mInitialSelectedItems = checkedModels.map { it.id }.toHashSet()
                        // Cloning keeps the snapshot separate; sharing one set would make the
                        // onPause comparison always equal, so nothing would be saved.
                        mSelectedItems = mInitialSelectedItems.clone() as HashSet<String>

                        mAdapter.addAll(list)
                        showFragment()
                        // The placeholder gets fullList.size, so the missing readings appended to
                        // the list are not counted.
                        binding.placeholder.setContent(ListType.AssetHomeAdvancedData, binding.recyclerViewAdvancedData, null, fullList.size, null)
                    } else {

                        // Case 1: no matched and no missing items
                        if (matchingList.isEmpty() && missingStreamsList.isEmpty()) {
                            binding.advancedDataNoMatchingItemsText.setGone()
                            // Only show 4 can data items
                            when {
                                // With 6 readings the first 4 are shown, with 3 all 3 are shown,
                                // and with 0 the fragment is hidden.
                                fullList.size > mMaxShownWidgetItems -> {
                                    mAdapter.addAll(fullList.subList(0, mMaxShownWidgetItems))
                                    showFragment()
                                }
                                fullList.isNotEmpty() -> {
                                    mAdapter.addAll(fullList)
                                    showFragment()
                                }
                                else -> {
                                    mAdapter.addAll(fullList)
                                    hideFragment()
                                }
                            }
                        } else {
                            // Case 2: show matched list, or the no matching items text if it is empty
                            binding.advancedDataNoMatchingItemsText.setVisibility(matchingList.isEmpty())

                            mAdapter.addAll(matchingList)

                            when {
                                fullList.isNotEmpty() -> showFragment()
                                else -> hideFragment()
                            }
                        }

                        // Reached only in widget mode; the tracked value lists the IDs of the
                        // matching readings.
                        if (!mHasTracked) {
                            val props = HashMap<PropertyKey, String>().apply {
                                put(PropertyKey.TU_DATA_LOADED_TYPE, ListItemFlag.MachineAdvSensors.label)
                                put(PropertyKey.TU_DATA_LOADED_VALUE, matchingList.joinToString { it.id })
                            }
                            mHasTracked = AnalyticsTracker.track(ScreenName.AssetHomeAdvancedDataWidget, EventName.DataLoaded, props)
                        }
                    }
                }
            }
        }
    }

    private fun loadAdvancedDataFavoriteList(callback: (HashSet<String>) -> Unit) {
        GraphQlClient.getInstance().getUserSetting(
            ClientType.SHARED,
            ProtectedSettingKey.FAVORITE_ADVANCED_SENSORS_OPTIONS,
            null,
            object : GraphQlClient.OnDataFetchedCallback<Any?>() {
                override fun onError(t: Throwable) {
                    Logger.forest.debugThrowable(t)
                    callback.invoke(loadLocalList())
                }

                override fun onSuccess(result: Any?) {
                    // The setting is treated as a JSON string, and empty IDs are dropped before
                    // deciding whether any favorites exist.
                    val favoriteList = jsonStringToHashSet(result as String).filter { it.isNotEmpty() }.toHashSet()
                    if (favoriteList.isNotEmpty()) {
                        callback.invoke(favoriteList)
                    } else {
                        // When the server holds no favorites, the locally saved list is used and
                        // pushed to the server so later loads find it there.
                        val advancedDataList = loadLocalList()
                        if (advancedDataList.isNotEmpty()) {
                            saveAdvancedDataFavoriteList(advancedDataList)
                        }
                        // The callback fires even with an empty set, so setAdvancedData always
                        // continues.
                        callback.invoke(advancedDataList)
                    }
                }
            }
        )
    }

    /**
     * Parses the JSON stored in the savedCanData preference into a set of IDs.
     */
    private fun loadLocalList(): HashSet<String> = jsonStringToHashSet(AppPreferences.instance.savedCanData)

    /**
     * Serialises the IDs as a JSON array with Gson and stores it under the same shared setting key
     * that loadAdvancedDataFavoriteList reads.
     */
    fun saveAdvancedDataFavoriteList(idList: HashSet<String>) {
        GraphQlClient.getInstance().setUserSettings(
            ClientType.SHARED,
            ProtectedSettingKey.FAVORITE_ADVANCED_SENSORS_OPTIONS,
            null,
            Gson().toJson(idList),
            object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                override fun onSuccess(result: Boolean) {
                    val props = object : HashMap<PropertyKey, String>() {
                        init {
                            put(PropertyKey.TU_DATA_SET_TYPE, ListItemFlag.MachineAdvSensorsFavorites.label)
                            // The logged value is the current mSelectedItems rather than idList,
                            // so a save started from loadAdvancedDataFavoriteList records the live
                            // selection.
                            put(PropertyKey.TU_DATA_SET_VALUE, mSelectedItems.joinToString())
                        }
                    }
                    // Tracks DataSaved whenever the request succeeds, whatever Boolean it returns.
                    AnalyticsTracker.track(ScreenName.AssetHomeAdvancedDataWidget, EventName.DataSaved, props)
                }

                override fun onError(t: Throwable) {
                    // Failures are only logged; the selection and the snapshot keep their current
                    // values.
                    ExceptionHelper.logException(t)
                }
            }
        )
    }
}
