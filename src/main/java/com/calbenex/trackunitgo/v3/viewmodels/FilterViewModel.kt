/*
 * Supplies the option lists for an asset filter screen through one lazily created shared instance.
 * Asset type, activity, criticality and last-seen options are built once from enum values and
 * localized strings. Brand, category and model options come from a single fleet summary request
 * and are cached on the instance. Each getter returns its cached list or triggers one fetch that
 * refills all three lists, and filter runs a case-insensitive text match on the chosen list
 * through ActionRunner. Groups are requested per page and never cached; invalidateCache marks the
 * shared instance so its next getter refetches.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.net.graphql.type.AssetActivityState
import com.calbenex.net.graphql.type.AssetCriticalityState
import com.calbenex.net.graphql.type.AssetLastSeen
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2
import com.calbenex.trackunitgo.v3.models.AssetBrandTypeModel
import com.calbenex.trackunitgoappshared.apollo.models.AssetType
import timber.log.Timber
import io.reactivex.Emitter
import java.util.Locale
import app.common.ActionRunner
import app.common.StringResolver

/**
 * Callers reach it through getInstance, so the cached brand, category and model lists are shared
 * by everyone using the same instance.
 */
class FilterViewModel {

    companion object {
        /**
         * Stays null until the first getInstance call, and clearInstance sets it back to null.
         */
        private var instance: FilterViewModel? = null

        /**
         * Labels are resolved once, when the companion initializes, so they use the strings
         * StringResolver returns at that moment. Any supported type without its own branch gets
         * the unknown label and the other icon.
         */
        var assetTypes: List<AssetTypeModel> = AssetTypeViewModel.getSupportedAssetTypes(true).map {
            when (it) {
                AssetType.MACHINE -> AssetTypeModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_type_machine), R.drawable.ic_assettype_machine)
                AssetType.VEHICLE -> AssetTypeModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_type_vehicle), R.drawable.ic_assettype_machine)
                AssetType.ATTACHMENT -> AssetTypeModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_type_attachment), R.drawable.ic_assettype_attachment)
                AssetType.EQUIPMENT -> AssetTypeModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_type_equipment), R.drawable.ic_assettype_equipment)
                AssetType.TOOL -> AssetTypeModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_type_tool), R.drawable.ic_assettype_tool)
                AssetType.OTHER -> AssetTypeModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_type_other), R.drawable.ic_assettype_other)
                else -> AssetTypeModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_type_unknown), R.drawable.ic_assettype_other)
            }
        }

        /**
         * UNKNOWN__ is dropped before mapping, so it never appears as a selectable option.
         */
        var assetActivityStates: List<AssetActivityStateModel> = AssetActivityState.values().filterNot {
            it == AssetActivityState.UNKNOWN__
        }.map {
            when (it) {
                AssetActivityState.IDLING -> AssetActivityStateModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_activity_idling))
                AssetActivityState.WORKING -> AssetActivityStateModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_activity_working))
                AssetActivityState.STOPPED -> AssetActivityStateModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_activity_stopped))
                else -> AssetActivityStateModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_activity_unknown))
            }
        }

        /**
         * As with activity states, UNKNOWN__ is excluded and each remaining state gets its
         * localized label.
         */
        var assetCriticalityStates: List<AssetCriticalityStateModel> = AssetCriticalityState.values().filterNot {
            it == AssetCriticalityState.UNKNOWN__
        }.map {
            when (it) {
                AssetCriticalityState.LOW -> AssetCriticalityStateModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_criticality_low))
                AssetCriticalityState.CRITICAL -> AssetCriticalityStateModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_criticality_critical))
                AssetCriticalityState.NONE -> AssetCriticalityStateModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_criticality_none))
                else -> AssetCriticalityStateModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_criticality_unknown))
            }
        }

        /**
         * Five last-seen ranges have their own labels; UNKNOWN__ is removed first.
         */
        var assetLastSeen: List<AssetLastSeenModel> = AssetLastSeen.values().filterNot {
            it == AssetLastSeen.UNKNOWN__
        }.map {
            when (it) {
                AssetLastSeen.LAST_HOUR -> AssetLastSeenModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_last_seen_last_hour))
                AssetLastSeen.LAST_24_HOURS -> AssetLastSeenModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_last_seen_last_24_hours))
                AssetLastSeen.LAST_7_DAYS -> AssetLastSeenModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_last_seen_last_7_days))
                AssetLastSeen.LAST_30_DAYS -> AssetLastSeenModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_last_seen_last_30_days))
                AssetLastSeen.OLDER_THAN_30_DAYS -> AssetLastSeenModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_last_seen_older_than_30_days))
                else -> AssetLastSeenModel(it, StringResolver.getInstance().getStringOrEmpty(R.string.fleet_home_filters_last_seen_unknown))
            }
        }

        /**
         * The null check is repeated inside the synchronized block, so two callers that both saw
         * null in getInstance still create only one instance.
         */
        @Synchronized
        private fun createInstance() {
            if (instance == null) {
                instance = FilterViewModel()
            }
        }

        /**
         * The next getInstance builds a new instance whose brand, category and model caches start
         * empty.
         */
        @JvmStatic
        fun clearInstance() {
            instance = null
        }

        @JvmStatic
        fun getInstance(): FilterViewModel {
            if (instance == null) {
                createInstance()
            }
            return instance!!
        }

        /**
         * Does nothing when no instance exists yet. Only a successful fetch clears the flag, so
         * after a failed fetch every getter keeps refetching.
         */
        fun invalidateCache() {
            instance?.invalidateCache = true
        }

        /**
         * Linear scan that returns the first match; a null argument or a type missing from
         * assetTypes gives null.
         */
        fun getAssetTypeModel(assetType: AssetType?): AssetTypeModel? {
            for (assetTypeModel in assetTypes) {
                if (assetTypeModel.assetType == assetType) {
                    return assetTypeModel
                }
            }
            return null
        }

        fun getAssetActivityStateModel(assetActivityState: AssetActivityState?): AssetActivityStateModel? {
            for (assetActivityStateModel in assetActivityStates) {
                if (assetActivityStateModel.activityState == assetActivityState) {
                    return assetActivityStateModel
                }
            }
            return null
        }

        fun getAssetCriticalityStateModel(assetCriticalityState: AssetCriticalityState?): AssetCriticalityStateModel? {
            for (assetCriticalityStateModel in assetCriticalityStates) {
                if (assetCriticalityStateModel.criticalityState == assetCriticalityState) {
                    return assetCriticalityStateModel
                }
            }
            return null
        }

        fun getAssetLastSeenModel(assetLastSeen: AssetLastSeen?): AssetLastSeenModel? {
            // The this qualifier picks the companion's list, because the parameter has the same
            // name.
            for (assetLastSeenModel in this.assetLastSeen) {
                if (assetLastSeenModel.lastSeen == assetLastSeen) {
                    return assetLastSeenModel
                }
            }
            return null
        }
    }

    /**
     * Set by the companion's invalidateCache and cleared in fetchAssetBrandTypeModel's onSuccess;
     * while true, all three getters fetch instead of using the cache.
     */
    private var invalidateCache: Boolean = false

    /**
     * These three lists are null until the first successful fetch, and they are always replaced
     * together.
     */
    private var assetBrands: List<AssetBrandModel>? = null
    private var assetCategories: List<AssetCategoryModel>? = null
    private var assetModels: List<AssetModelModel>? = null

    /**
     * value is the text doFilter matches against, and name is the label shown to the user.
     */
    open class BaseFilterItem(
        var isSelected: Boolean = false,
        var name: String,
        var value: String
    )

    /**
     * For brands, categories and models the key is used as both the label and the match value.
     */
    class AssetBrandModel(var brand: String) : BaseFilterItem(name = brand, value = brand)
    class AssetCategoryModel(var category: String) : BaseFilterItem(name = category, value = category)
    class AssetModelModel(var model: String) : BaseFilterItem(name = model, value = model)
    class GroupsModel(name: String, value: String) : BaseFilterItem(name = name, value = value) {
        /**
         * A group with a null name or id gets an empty string in its place.
         */
        constructor(group: GroupsViewModel.GroupPayload) : this(group.name ?: "", group.id ?: "")
    }

    /**
     * value is the enum's rawValue, so searches and selections compare against that string and not
     * against the localized name.
     */
    class AssetTypeModel(var assetType: AssetType, name: String, var imageResource: Int, var amount: Int? = null) : BaseFilterItem(name = name, value = assetType.rawValue)
    class AssetActivityStateModel(var activityState: AssetActivityState, name: String) : BaseFilterItem(name = name, value = activityState.rawValue)
    class AssetCriticalityStateModel(var criticalityState: AssetCriticalityState, name: String) : BaseFilterItem(name = name, value = criticalityState.rawValue)
    class AssetLastSeenModel(var lastSeen: AssetLastSeen, name: String) : BaseFilterItem(name = name, value = lastSeen.rawValue)

    /**
     * The lock covers only issuing the request, not the callback. The callback's return value of
     * type R is ignored.
     */
    @Synchronized
    private fun <R> fetchAssetBrandTypeModel(callback: (List<AssetBrandModel>, List<AssetCategoryModel>, List<AssetModelModel>) -> R) {
        with(GraphQlClientV2) {
            GraphQlClient.getInstance().getFleetSummary(object : GraphQlClient.OnDataFetchedCallback<AssetBrandTypeModel>() {
                override fun onSuccess(result: AssetBrandTypeModel) {
                    // Cleared before the lists are stored, so later getters read the new cache.
                    invalidateCache = false

                    // Each option is built from an entry key in the summary; the entries' values
                    // are not kept.
                    assetBrands = result.brands.map { AssetBrandModel(it.key) }
                    assetCategories = result.types.map { AssetCategoryModel(it.key) }
                    assetModels = result.models.map { AssetModelModel(it.key) }
                    callback.invoke(
                            assetBrands!!,
                            assetCategories!!,
                            assetModels!!
                    )
                }

                // The cached lists and the flag are left unchanged, and the caller gets three
                // empty lists, the same as if the summary had no entries.
                override fun onError(t: Throwable) {
                    Timber.e(t)
                    callback.invoke(
                            mutableListOf(),
                            mutableListOf(),
                            mutableListOf()
                    )
                }
            })
        }
    }

    // Items starting with the text come first; when there are fewer than five, items containing it elsewhere are appended.
    private fun <T : BaseFilterItem> doFilter(
        toLookFor: String,
        callback: (List<BaseFilterItem>?) -> Unit,
        items: List<T>
    ) {
        // With items Cat, Caterpillar and Bobcat and the text "cat", the prefix pass gives Cat and
        // Caterpillar. That is fewer than five, so Bobcat is appended for containing "cat". An
        // empty search text is a prefix of every value, so every item is returned.
        ActionRunner.runEmitterWithCallbacks<List<BaseFilterItem>>("", object : ActionRunner.EmitterAction<List<BaseFilterItem>> {
            override fun doAction(subscriber: Emitter<in List<BaseFilterItem>>) {
                val startsWithList = items.filter { item -> item.value.lowercase(Locale.ROOT).startsWith(toLookFor.lowercase(Locale.ROOT)) }.toMutableList()
                if (startsWithList.size < 5) {
                    // contains compares by equals, which these classes do not override, so this
                    // excludes the very objects already taken by the prefix pass.
                    startsWithList.addAll(items.filterNot { item -> startsWithList.contains(item) }.filter { item -> item.value.lowercase(Locale.ROOT).contains(toLookFor.lowercase(Locale.ROOT)) })
                }

                // The list is not capped, so it can hold more than five items when the prefix pass
                // alone found many.
                subscriber.onNext(startsWithList)
                subscriber.onComplete()
            }
        }, onNext = {
            callback.invoke(it)
        }, onError = {
            callback.invoke(null)
        })
    }

    /**
     * Type searches asset categories. Each branch first gets its list from the cache or a fetch,
     * and only then filters it.
     */
    fun filter(type: FilterType, toLookFor: String, callback: (List<BaseFilterItem>?) -> Unit) {
        when (type) {
            FilterType.Brand -> getAssetBrands {
                doFilter(toLookFor = toLookFor, callback = callback, items = it)
            }
            FilterType.Type -> getAssetCategories {
                doFilter(toLookFor = toLookFor, callback = callback, items = it)
            }
            FilterType.Model -> getAssetModels {
                doFilter(toLookFor = toLookFor, callback = callback, items = it)
            }
        }
    }


    fun <R> getAssetBrands(callback: (List<AssetBrandModel>) -> R) {
        // An empty cached list also triggers a fetch, so a summary with no brands is requested
        // again on every call.
        if (invalidateCache || assetBrands.isNullOrEmpty()) {
            // The fetch refreshes all three caches even though only brands are passed to the
            // caller.
            fetchAssetBrandTypeModel(callback = { assetBrands, _, _ -> callback.invoke(assetBrands) })
            return
        }

        callback.invoke(assetBrands!!)
    }

    fun <R> getAssetCategories(callback: (List<AssetCategoryModel>) -> R) {
        if (invalidateCache || assetCategories.isNullOrEmpty()) {
            fetchAssetBrandTypeModel(callback = { _, assetCategories, _ -> callback.invoke(assetCategories) })
            return
        }

        callback.invoke(assetCategories!!)
    }

    /**
     * Groups are paged by page number and search term and are never cached, so every call makes a request.
     * Both a failure and a null result deliver an empty list.
     */
    fun <R> getAssetGroups(pageNumber: Int, searchTerm: String? = null, callback: (List<GroupsModel>) -> R) {
        with(GraphQlClientV2) {
            GraphQlClient.getInstance().getGroups(
                page = pageNumber,
                search = searchTerm,
                callback = object : GraphQlClient.OnDataFetchedCallback<GroupsViewModel>() {
                    // If the result has no groups list, the caller gets an empty list.
                    override fun onSuccess(result: GroupsViewModel) {
                        callback.invoke(
                            result?.groups?.let { groupPayloads ->
                                groupPayloads.map { groupPayload ->
                                    GroupsModel(groupPayload)
                                }
                            } ?: run {
                                listOf()
                            }
                        )
                    }

                    override fun onError(t: Throwable) {
                        Timber.e(t)
                        // On failure the caller gets an empty list, the same as for a result with
                        // no groups.
                        callback.invoke(arrayListOf())
                    }
                }
            )
        }
    }

    /**
     * Works like getAssetBrands: the list is fetched when the flag is set or the cache is null or
     * empty, and otherwise returned directly.
     */
    fun <R> getAssetModels(callback: (List<AssetModelModel>) -> R) {
        if (invalidateCache || assetModels.isNullOrEmpty()) {
            fetchAssetBrandTypeModel(callback = { _, _, assetModels -> callback.invoke(assetModels) })
            return
        }

        callback.invoke(assetModels!!)
    }

    /**
     * Picks which cached list filter searches: Brand uses brands, Type uses categories, and Model
     * uses models.
     */
    enum class FilterType {
        Brand,
        Type,
        Model
    }

}
