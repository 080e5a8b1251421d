/*
 * Holds a saved asset search as plain strings and lists, and converts it to and from the app's
 * SearchModel and a stored JSON string. A StoredSearch is built either from a SearchModel through
 * convertFromSearchModel or from a JSON string with an id through convertFromLinkedHashMap. Its
 * searchModel and filters getters convert back through convertToSearchModel on every access. Enum
 * filters are kept as raw value strings and mapped back with safeValueOf. isSameAs compares two
 * models by their Gson JSON after cloning both and normalising the id and search string.
 */
package com.calbenex.trackunitgo.v3.models

import com.google.gson.Gson
import com.calbenex.net.graphql.type.AssetActivityState
import com.calbenex.net.graphql.type.AssetCriticalityState
import com.calbenex.net.graphql.type.AssetLastSeen
import com.calbenex.net.graphql.type.AssetSortByProperty
import com.calbenex.net.graphql.type.SearchStorageType
import com.calbenex.net.graphql.type.SortOrder
import com.calbenex.trackunitgo.v3.helpers.StringExtensions
import com.calbenex.trackunitgo.v3.views.FleetHomeSortView
import com.calbenex.trackunitgoappshared.apollo.models.AssetType
import logging.Logger
import org.json.JSONException
import org.json.JSONObject

/**
 * A stored search (filters and sort) together with its storage type.
 */
class StoredSearchesModel(
    var searchStorageType: SearchStorageType,
    val storedSearch: StoredSearch
) {
    /**
     * Check whether this search/filters are the same as in another search/filters.
     * Ids are ignored and a null search string is treated as an empty one.
     */
    fun isSameAs(other: StoredSearchesModel): Boolean {
        // Stays false if cloning, clearing or serialising throws, so any failure reads as not the
        // same.
        var result = false
        try {
            // Id and a null search string are reset before comparison
            val gson = Gson()
            // Only clones are cleared; neither this model's nor the other model's id or search
            // string is changed.
            val clone: StoredSearchesModel = this.clone()
            clone.clearNullable()
            val original = gson.toJson(clone)
            // The argument is cloned too, so its stored search id is left as it was.
            val otherClone: StoredSearchesModel = other.clone()
            otherClone.clearNullable()
            val current = gson.toJson(otherClone)
            // Gson writes fields in a fixed order, so equal strings mean equal storage type, name,
            // filters and sort. For example, an id of null on one side and "42" on the other both
            // become "" and still match.
            result = original == current
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * Mutates its own stored search, so in this class it is only called on clones.
     */
    private fun clearNullable() {
        storedSearch.id = ""
        // A blank string is left as it is, so a null search and an empty one both serialise as "".
        // When search or filters is null, nothing is set.
        if (storedSearch.search?.filters?.search == null) storedSearch.search?.filters?.search = ""
    }

    // deep clone uses GSON
    fun clone(): StoredSearchesModel {
        val gson = Gson()
        // Serialising and parsing back builds new objects that share no mutable state with this
        // one, which isSameAs relies on before clearing fields.
        return gson.fromJson(gson.toJson(this), StoredSearchesModel::class.java)
    }

    companion object {

        /**
         * Returns null instead of throwing when the key is missing, which lets the search-string
         * lookup chain its fallbacks.
         */
        private fun getJsonString(obj: JSONObject, searchRequestFieldName: String): String? {
            return try {
                obj.getString(searchRequestFieldName)
            } catch (ex: JSONException) {
                null
            }
        }

        /**
         * Null when the key is missing, which leaves followed unset.
         */
        private fun getJsonBoolean(obj: JSONObject, searchRequestFieldName: String): Boolean? {
            return try {
                obj.getBoolean(searchRequestFieldName)
            } catch (ex: JSONException) {
                null
            }
        }

        @Suppress("SameParameterValue")
        private fun getJsonArray(
            obj: JSONObject,
            searchRequestFieldName: String
        ): ArrayList<String> {
            // A missing key yields an empty list rather than null, so every list filter parsed
            // here is non-null.
            return try {
                val result = ArrayList<String>()
                StringExtensions.run { obj.getJSONArray(searchRequestFieldName).forEachString { result.add(it) } }
                return if (result.any()) result else ArrayList()
            } catch (ex: JSONException) {
                ArrayList()
            }
        }

        fun convertFromLinkedHashMap(jsonString: Any): SearchParameters {
            val searchParameters = SearchParameters()
            try {
                // A non-String argument fails this cast, and the Throwable handler then returns
                // parameters with filters and sort both null.
                val str = jsonString as String
                val jsonObj = JSONObject(str)
                // A missing "filters" object aborts parsing and leaves filters and sort null.
                val filterObj = jsonObj.getJSONObject("filters")

                val filters = Filters()
                filters.types = getJsonArray(filterObj, "types")
                filters.brands = getJsonArray(filterObj, "brands")
                filters.models = getJsonArray(filterObj, "models")
                filters.categories = getJsonArray(filterObj, "categories")
                filters.criticality = getJsonArray(filterObj, "criticality")
                filters.activity = getJsonArray(filterObj, "activity")
                filters.groups = getJsonArray(filterObj, "groups")
                filters.followed = getJsonBoolean(filterObj, "followed")
                filters.filterLastSeen = getJsonString(filterObj, "filterLastSeen")

                // The search string may be stored as "search" or "searchString" in the filters,
                // or as "search" one level up.
                var searchString = getJsonString(filterObj, "search")
                // A "search" key inside filters wins over the other two places. For example,
                // {"filters":{"searchString":"abc"}} gives "abc".
                if (searchString == null) {
                    searchString = getJsonString(filterObj, "searchString")
                    if (searchString == null) {
                        searchString = getJsonString(jsonObj, "search")
                    }
                }
                filters.search = searchString
                searchParameters.filters = filters

                // Filters are already assigned at this point, so a missing "sort" object still
                // returns the filters, with sort null.
                val sortObj = jsonObj.getJSONObject("sort")
                val sort = Sort()
                sort.property = getJsonString(sortObj, "property")
                sort.order = getJsonString(sortObj, "order")
                searchParameters.sort = sort
            } catch (ex: Throwable) {
                Logger.debugLogger.logThrowable(ex)
            }
            return searchParameters
        }

        fun convertFromSearchModel(searchModel: SearchModel): SearchParameters {
            val searchParameters = SearchParameters()
            try {
                val filters = Filters()
                // A null search string is stored as "" and null lists as empty ones, while
                // followed is left null.
                filters.search = searchModel.searchParameters.searchString ?: ""
                filters.filterLastSeen = searchModel.searchParameters.filterAssetLastSeen?.rawValue
                filters.types = searchModel.searchParameters.filterTypes?.map { it.rawValue } ?: arrayListOf()
                filters.brands = searchModel.searchParameters.filterBrands ?: arrayListOf()
                filters.models = searchModel.searchParameters.filterModels ?: arrayListOf()
                filters.categories = searchModel.searchParameters.filterCategories ?: arrayListOf()
                filters.activity = searchModel.searchParameters.filterAssetActivityState?.map { it.rawValue } ?: arrayListOf()
                filters.criticality = searchModel.searchParameters.filterEventCriticality?.map { it.rawValue } ?: arrayListOf()
                filters.groups = searchModel.searchParameters.filterGroups ?: arrayListOf()

                searchParameters.filters = filters
                val sort = Sort()
                // Property and order stay null when no sort model is set.
                sort.property = searchModel.sortModel?.assetSortByProperty?.rawValue
                sort.order = searchModel.sortModel?.sortOrder?.rawValue
                searchParameters.sort = sort
            } catch (ex: Throwable) {
                Logger.debugLogger.logThrowable(ex)
            }
            return searchParameters
        }

        fun convertToSearchModel(searchParameters: SearchParameters?): SearchModel {
            val searchModel = SearchModel()

            val filters = searchModel.searchParameters

            // With null parameters or null filters, the default SearchModel filters are kept.
            searchParameters?.let {
                val searchFilters = searchParameters.filters
                if (searchFilters != null) {

                    filters.searchString = searchFilters.search

                    searchFilters.filterLastSeen?.let {
                        filters.filterAssetLastSeen = AssetLastSeen.safeValueOf(it)
                    }

                    // Null lists stay null here rather than becoming empty, and enum names go
                    // through safeValueOf.
                    filters.filterTypes = searchFilters.types?.map { AssetType.safeValueOf(it) }
                    filters.filterBrands = searchFilters.brands?.toMutableList()
                    filters.filterModels = searchFilters.models?.toMutableList()
                    filters.filterCategories = searchFilters.categories?.toMutableList()
                    filters.filterAssetActivityState = searchFilters.activity?.map { AssetActivityState.safeValueOf(it) }
                    filters.filterEventCriticality = searchFilters.criticality?.map { AssetCriticalityState.safeValueOf(it) }
                    filters.filterGroups = searchFilters.groups?.toMutableList()
                }
            }

            val sortProperty = searchParameters?.sort?.property
            val sortOrder = searchParameters?.sort?.order
            // The sort item is only set when both property and order are known
            if (sortProperty != null && sortOrder != null) {
                // The lookup key joins the two raw values with an underscore, so property raw
                // value P and order O give "P_O".
                val sortItem = FleetHomeSortView.getSearchListSortItem("${AssetSortByProperty.safeValueOf(sortProperty).rawValue}_${SortOrder.safeValueOf(sortOrder).rawValue}")
                searchModel.sortModel = sortItem
            }

            return searchModel
        }
    }

    class Sort {
        var property: String? = null
        var order: String? = null
    }

    class Filters {
        var search: String? = null
        var types: List<String>? = null
        var brands: List<String>? = null
        var models: List<String>? = null
        var categories: List<String>? = null
        var groups: List<String>? = null
        var criticality: List<String>? = null
        var activity: List<String>? = null
        var followed: Boolean? = null
        var filterLastSeen: String? = null

        /**
         * Returns whether any filter is set; empty search and last-seen values are reset to null.
         */
        fun anyFiltersSet(): Boolean {
            // Mutates the object: an empty search or last-seen value becomes null, so "" does not
            // count as a filter.
            if (search.isNullOrEmpty()) search = null
            if (filterLastSeen.isNullOrEmpty()) filterLastSeen = null
            var anyFilterSet = ((search != null) || (followed != null) || (filterLastSeen != null))
            // Lists count only when non-empty, while followed counts whenever it is non-null, even
            // when false. For example, brands = [] with search = "" returns false, and brands =
            // ["X"] returns true.
            anyFilterSet = anyFilterSet || arrayOf(brands, models, categories, types, activity, criticality, groups).any { it != null && it.any() }
            return anyFilterSet
        }
    }

    class SearchParameters {
        var filters: Filters? = null
        var sort: Sort? = null
    }

    class StoredSearch {
        var id: String? = null
        var name: String? = null
        var search: SearchParameters? = null

        /**
         * Leaves id null; only the other constructor sets it.
         */
        constructor (name: String?, searchModel: SearchModel) {
            this.name = name
            search = convertFromSearchModel(searchModel)
        }

        /**
         * search is expected to hold the stored JSON text. Any other type yields parameters with
         * null filters and sort.
         */
        constructor (id: String, name: String?, search: Any) {
            this.id = id
            this.name = name
            this.search = convertFromLinkedHashMap(search)
        }

        /**
         * Returns the values of the filter with the given key, compared case-insensitively.
         */
        fun getFilter(filterKey: String): List<String>? {
            // Reads filters, which rebuilds the SearchModel on each call.
            return filters.firstOrNull { filter -> filter.first.lowercase() == filterKey.lowercase() }?.second
        }

        /**
         * Built anew on each access, so changes to the returned model do not change search.
         */
        val searchModel: SearchModel
            get() {
                return convertToSearchModel(search)
            }

        val filters: List<Pair<String, List<String>?>>
            get() {
                return convertToSearchModel(search).getFiltersSet()
            }

        /**
         * Uses the same case-insensitive key match as getFilter, so a key "Abc" matches "abc".
         */
        fun hasFilter(filterKey: String): Boolean {
            return filters.any { filter -> filter.first.lowercase() == filterKey.lowercase() }
        }
    }
}
