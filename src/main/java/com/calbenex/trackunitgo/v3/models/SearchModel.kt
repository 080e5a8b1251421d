/*
 * Holds the state of an asset search: the search text and filters, map viewport preferences, an
 * optional sort and a quick-search flag. SearchOptions reports whether any filter is set, clears
 * the filters, and turns the set ones into labelled value lists. It gets the labels from
 * StringResolver and the display names of enum values from FilterViewModel lookups. The outer
 * getFiltersSet adds the sort after those entries. deepCopy makes an independent copy by a Gson
 * round trip, so edits to the copy's nested options and lists do not reach the original.
 */
package com.calbenex.trackunitgo.v3.models

import app.common.StringResolver
import com.google.gson.Gson
import com.calbenex.net.graphql.type.AssetActivityState
import com.calbenex.net.graphql.type.AssetCriticalityState
import com.calbenex.net.graphql.type.AssetLastSeen
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.viewmodels.BoundingBoxViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitgoappshared.apollo.models.AssetType

class SearchModel(
        var searchParameters: SearchOptions = SearchOptions(),
        var mapPreferences: MapPreferences = MapPreferences(),
        var sortModel: SortModel? = null,
        var isQuickSearch: Boolean = false
) {

    class SearchOptions(
            var filterFollowed: Boolean? = null,
            var filterAttention: Boolean? = null,
            var searchString: String? = null,
            var filterBrands: MutableList<String>? = null,
            var filterModels: MutableList<String>? = null,
            var filterCategories: MutableList<String>? = null,
            var filterTypes: List<AssetType>? = null,
            var filterAssetActivityState: List<AssetActivityState>? = null,
            var filterAssetLastSeen: AssetLastSeen? = null,
            var filterEventCriticality: List<AssetCriticalityState>? = null,
            var filterGroups: MutableList<String>? = null
    ) {
        /**
         * Returns true when any list filter is non-empty or last-seen is set; filterFollowed and
         * filterAttention are not checked. With includeSearchString, a non-empty searchString
         * alone is also enough to return true.
         */
        fun hasAnyFiltersSet(includeSearchString: Boolean = false): Boolean {
            // result is true only when no filter is set, so each return below negates it.
            val result = filterBrands.isNullOrEmpty() &&
                    filterModels.isNullOrEmpty() &&
                    filterCategories.isNullOrEmpty() &&
                    filterTypes.isNullOrEmpty() &&
                    filterAssetActivityState.isNullOrEmpty() &&
                    filterAssetLastSeen == null &&
                    filterEventCriticality.isNullOrEmpty() &&
                    filterGroups.isNullOrEmpty()
            return if (includeSearchString) {
                if (!result) {
                    true
                } else searchString.isNullOrEmpty().not()
            } else {
                !result
            }
        }

        /**
         * Resets the list and enum filters to null; searchString, filterFollowed and
         * filterAttention keep their values.
         */
        fun clearAll() {
            filterBrands = null
            filterModels = null
            filterCategories = null
            filterTypes = null
            filterAssetActivityState = null
            filterAssetLastSeen = null
            filterEventCriticality = null
            filterGroups = null
        }

        /**
         * Builds (label, values) pairs in a fixed order: search text, brands, models, categories,
         * asset types, groups, activity state, last seen, criticality. Empty lists are skipped,
         * but the search string is added whenever it is non-null, even if it is empty.
         */
        fun getFiltersSet(): MutableList<Pair<String, List<String>>> {
            val result = mutableListOf<Pair<String, List<String>>>()
            searchString?.let{
                result.add(Pair(
                    StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_title_search),
                    listOf(it)
                ))
            }
            filterBrands?.let {
                if (it.isNotEmpty()) {
                    result.add(Pair(
                        StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_brand),
                        it
                    ))
                }
            }
            filterModels?.let {
                if (it.isNotEmpty()) {
                    result.add(Pair(
                        StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_model),
                        it
                    ))
                }
            }
            filterCategories?.let {
                if (it.isNotEmpty()) {
                    result.add(Pair(
                        StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_type),
                        it
                    ))
                }
            }
            filterTypes?.let {
                if (it.isNotEmpty()) {
                    result.add(Pair(
                        StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_asset_type),
                        it.map {
                            // Each enum value is shown by the name of its FilterViewModel model. A
                            // value with no model gives an empty string rather than being dropped,
                            // so the number of values matches the filter.
                            FilterViewModel.getAssetTypeModel(it)?.name ?: ""
                        }
                    ))
                }
            }
            filterGroups?.let {
                if (it.isNotEmpty()) {
                    result.add(Pair(
                        StringResolver.getInstance().getStringOrEmpty(R.string.search_filter_filter_group_title),
                        it.map {i ->
                            i
                        }
                    ))
                }
            }
            filterAssetActivityState?.let {
                if (it.isNotEmpty()) {
                    result.add(Pair(
                        StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_activity_status),
                        it.map {
                            FilterViewModel.getAssetActivityStateModel(it)?.name ?: ""
                        }
                    ))
                }
            }
            // Last seen holds a single value, so it becomes a one-element list.
            filterAssetLastSeen?.let {
                result.add(Pair(
                    StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_last_seen),
                    listOf(
                        FilterViewModel.getAssetLastSeenModel(it)?.name ?: ""
                    )
                ))
            }
            filterEventCriticality?.let {
                if (it.isNotEmpty()) {
                    result.add(Pair(
                        StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_severity),
                        it.map {
                            FilterViewModel.getAssetCriticalityStateModel(it)?.name ?: ""
                        }
                    ))
                }
            }
            return result
        }
    }

    /**
     * updateMapOnMovement defaults to true, and selectedClusterBoundingBox always holds an
     * instance, while boundingBox may be null.
     */
    class MapPreferences(
            var updateMapOnMovement: Boolean = true,
            var selectedClusterAssetIds: List<String>? = null,
            var selectedClusterBoundingBox: BoundingBoxViewModel = BoundingBoxViewModel(),
            var boundingBox: BoundingBoxViewModel? = null
    )

    /**
     * Serializes this object to JSON with Gson and parses it back, so the result shares no nested
     * objects or lists with this instance. Only what Gson serializes is carried over.
     */
    fun deepCopy(): SearchModel {
        val gson = Gson()
        val json = gson.toJson(this)
        return gson.fromJson(json, SearchModel::class.java)
    }

    /**
     * Adds the sort after the search filters, labelled with the sort-by string; a sort with no
     * name shows as an empty string.
     */
    fun getFiltersSet(includeSort: Boolean = true): MutableList<Pair<String, List<String>>> {
        val set = mutableListOf<Pair<String, List<String>>>()
        set.addAll(searchParameters.getFiltersSet())
        if (sortModel != null) {
            set.add(Pair(
                StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_list_sort_by),
                listOf(sortModel?.name ?: "")
            ))
        }
        return set
    }
}
