/*
 * Keeps a single in-memory list of asset home widgets, holding their order and selection, which is
 * loaded from and saved to the server through GraphQL callbacks. fetchAssetObvoVelOrder fills
 * assetHomeWidgetSettings and falls back to the defaults on failure. getAssetHomeWidgetOrder hands
 * out copies of the saved or default list, can insert grouped entries, and reports whether the
 * list matches the defaults. saveAssetHomeWidgetOrder replaces the list and pushes it to the
 * server while blocking the caller. Until a fetch or save runs, the defaults are used.
 */
package com.calbenex.trackunitgo.v3.helpers

import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV3
import com.calbenex.trackunitgo.services.GraphQlClientV3.getAssetObvoVel
import com.calbenex.trackunitgoappshared.apollo.models.v2.Widget
import com.calbenex.trackunitgoappshared.apollo.models.v2.WidgetType

import timber.log.Timber

import kotlinx.coroutines.runBlocking

class AssetHomeWidgetHelper {

    /**
     * The name field is a string resource id and uiId a view id. isSelected is mutable, so a list
     * that shares an instance sees every change to it.
     */
    data class WidgetItem(
        var isSelected: Boolean = true,
        val type: WidgetType,
        val name: Int,
        val uiId: Int,
        val groupedBy: WidgetType? = null,
    )

    /**
     * These sub-entries are added only when withGroups is set; each takes the selection state of
     * the UTILIZATION root item.
     */
    private val groupedItems = listOf(
        WidgetItem(
            type = WidgetType.UTILIZATION,
            name = R.string.utilization_widget_title,
            uiId = R.id.unitFragmentContainer,
            groupedBy = WidgetType.UTILIZATION
        ),
        WidgetItem(
            type = WidgetType.UTILIZATION,
            name = R.string.kinutilization_widget_title,
            uiId = R.id.kinUtilizationFragmentContainer,
            groupedBy = WidgetType.UTILIZATION
        )
    )

    /**
     * This is the fallback order. A fetch reuses these same instances and sets their isSelected
     * from the server.
     */
    private val defaultAssetHomeWidgetSettings = listOf(
        WidgetItem(
            type = WidgetType.EVENT,
            name = R.string.events_widget_title,
            uiId = R.id.eventsFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.UTILIZATION,
            name = R.string.utilization_widget_title,
            uiId = R.id.utilizationFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.TRIPS,
            name = R.string.trips_widget_title,
            uiId = R.id.tripsFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.INSIGHTS,
            name = R.string.machine_insights_widget_title,
            uiId = R.id.insightsFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.ADVANCED_DATA,
            name = R.string.machine_insights_can_widget_title,
            uiId = R.id.advancedDataFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.ALARMS,
            name = R.string.alarms_widget_title,
            uiId = R.id.alarmsFragmentContainer,
        ),
        WidgetItem(
            type = WidgetType.SERVICE_CLASSIC,
            name = R.string.machine_services_widget_title,
            uiId = R.id.servicesFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.SERVICE_MANAGEMENT,
            name = R.string.service_management_widget_title,
            uiId = R.id.serviceManagementFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.TELEMATICS,
            name = R.string.asset_home_telematics,
            uiId = R.id.telematicsFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.CONNECTIONS,
            name = R.string.asset_home_connections,
            uiId = R.id.connectionsFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.NOTE,
            name = R.string.machine_home_note,
            uiId = R.id.notesFragmentContainer
        ),
        WidgetItem(
            type = WidgetType.BATTERY_MANAGEMENT,
            name = R.string.battery_management_title,
            uiId = R.id.batteryManagementFragmentContainer
        ),
    )

    /**
     * Stays null until a fetch completes or a save runs.
     */
    private var assetHomeWidgetSettings: List<WidgetItem>? = null

    companion object {
        /**
         * Lazily created singleton; getInstance exposes it to Java callers.
         */
        @get:JvmName("instance") val instance: AssetHomeWidgetHelper by lazy { AssetHomeWidgetHelper() }
        @JvmStatic fun getInstance() = instance
    }

    /**
     * Turns both lists into "type_selected" strings and compares them position by position. A
     * saved list with TRIPS before UTILIZATION differs at index 1 and gives false, and a null
     * saved list also gives false. A list built by a fetch shares the default instances, so after
     * a fetch only order and membership can differ.
     */
    private fun isSameOrder(): Boolean =
        defaultAssetHomeWidgetSettings.fold(listOf<String>()) { acc, item ->
            acc + "${item.type.rawValue}_${item.isSelected}"
        }.let { hashCodeDefault ->
            assetHomeWidgetSettings?.fold(listOf<String>()) { acc, item ->
                acc + "${item.type.rawValue}_${item.isSelected}"
            }?.let { hashCodeSaved ->
                hashCodeDefault.size == hashCodeSaved.size &&
                        hashCodeDefault.zip(hashCodeSaved).all { (a, b) -> a == b }
            }
        } ?: false

    /**
     * Duplicate widgets are removed first, and server types with no default item are dropped. For
     * example, a server list of [TRIPS enabled, EVENT disabled] becomes [TRIPS, EVENT] with EVENT
     * unselected, and every other widget is omitted.
     */
    fun fetchAssetObvoVelOrder() {
        GraphQlClient.getInstance().getAssetObvoVel(
            object : GraphQlClient.OnDataFetchedCallback<List<Widget>>() {
                override fun onSuccess(result: List<Widget>) {
                    try {
                        // Keep the server's order, reusing the matching default item
                        assetHomeWidgetSettings = result.distinct()
                            .mapNotNull { widget ->
                                defaultAssetHomeWidgetSettings
                                    .firstOrNull { it.type == widget.type }
                                    ?.apply { isSelected = widget.isEnabled }
                            }
                    } catch (e: Exception) {
                        // On a mapping failure the defaults are used, and the raw server widgets
                        // are logged as "type: enabled" pairs.
                        assetHomeWidgetSettings = defaultAssetHomeWidgetSettings
                        ExceptionHelper.logException(e, additionalData = mapOf(
                            "Widgets" to result.joinToString { "${it.type.rawValue}: ${it.isEnabled}" }
                        ))
                    }
                }

                override fun onError(t: Throwable) {
                    // Request errors fall back to the defaults without logging.
                    assetHomeWidgetSettings = defaultAssetHomeWidgetSettings
                }
            }
        )
    }

    fun getAssetHomeWidgetOrder(withGroups: Boolean = false, callback: (assetWidgets: List<WidgetItem>, isSameOrder: Boolean) -> Unit) {
        (assetHomeWidgetSettings?.takeIf {
            // The saved list is used only when the feature flag is set and the list is non-empty.
            FeatureFlagHelper.instance.isFlagSet(FeatureFlagHelper.FeatureFlag.ShowAssetHomeSettings)
                    && it.isNotEmpty() }
                ?: defaultAssetHomeWidgetSettings)
            .toMutableList()
            .let { result ->
                if (withGroups) {
                    // Items that already carry groupedBy, which only come from an earlier grouped
                    // result that was saved, are removed before the groups are re-inserted.
                    result.filter { it.groupedBy == null }.toMutableList()
                        .let { rootItems ->
                            groupedItems.forEach { item ->
                                rootItems.indexOfFirst {
                                    // Grouped items also have type UTILIZATION, so the second
                                    // lookup finds the first inserted item. For example, [EVENT,
                                    // UTIL, TRIPS] becomes [EVENT, G1, UTIL, TRIPS] and then
                                    // [EVENT, G2, G1, UTIL, TRIPS].
                                    it.type == item.groupedBy
                                }.let { index ->
                                    if (index > -1) {
                                        // This mutates the shared groupedItems instance before it
                                        // is copied out.
                                        item.isSelected = rootItems[index].isSelected
                                        rootItems.add(index, item)
                                    }
                                }
                            }

                            rootItems
                        }
                } else result
            }
            .fold(listOf<WidgetItem>()) { acc, item ->
                Timber.d("Widgets: ${item.type.rawValue} Selected: ${item.isSelected}")
                // Copies keep the caller's isSelected edits from changing the stored items.
                acc + item.copy()
            }
            .let {
                // isSameOrder compares the stored list, not the grouped result passed to the
                // callback.
                callback(it, isSameOrder())
            }
    }

    fun saveAssetHomeWidgetOrder(assetWidgets: List<WidgetItem>) {
        // The caller's list is stored as given, including any grouped entries.
        assetHomeWidgetSettings = assetWidgets

        assetWidgets.fold(mutableListOf<Widget>()) { acc, item -> acc += Widget(item.type, item.isSelected); acc }
            .let {
                // runBlocking holds the calling thread until setAssetObvoVel returns.
                runBlocking {
                    GraphQlClientV3.setAssetObvoVel(GraphQlClient.getInstance(),
                        it,
                        object : GraphQlClient.OnDataFetchedCallback<Boolean>() {
                            // Both outcomes are ignored, so the local list stays as saved even if
                            // the server rejects it.
                            override fun onSuccess(result: Boolean) {
                            }
                            override fun onError(t: Throwable) {
                            }
                        }
                    )
                }
            }
    }

}
