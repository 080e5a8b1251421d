/*
 * Holds an asset's criticality and activity states and maps them to localized strings and drawable
 * ids. The two constructors accept either the shared AssetStatus model or a StatusFragment, and
 * both turn missing input into UNKNOWN__, so later lookups never see null. UsageType picks between
 * the map icon set, the bordered home-details set and the general set. getImageResource and
 * getString give criticality precedence whenever it is set to something other than UNKNOWN__ or
 * NONE, and otherwise fall back to activity. The has and is predicates summarise which states are
 * set.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.asset.fragment.StatusFragment
import app.common.StringResolver
import com.calbenex.net.graphql.type.AssetActivityState
import com.calbenex.net.graphql.type.AssetCriticalityState
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgoappshared.apollo.models.AssetStatus

class AssetStatusViewModel {

    constructor(status: AssetStatus?) {
        // The shared model's values are carried across by raw value into the GraphQL enums. A null
        // status or a null field becomes UNKNOWN__.
        criticality = status?.criticality?.let { AssetCriticalityState.safeValueOf(it.rawValue) } ?: AssetCriticalityState.UNKNOWN__
        this.status = status?.activity?.let { AssetActivityState.safeValueOf(it.rawValue) } ?: AssetActivityState.UNKNOWN__
    }

    constructor(statusFragment: StatusFragment?) {
        // The fragment already carries the GraphQL enum types, so only nulls need a default.
        criticality = statusFragment?.status?.criticality ?: AssetCriticalityState.UNKNOWN__
        this.status = statusFragment?.status?.activity ?: AssetActivityState.UNKNOWN__
    }

    enum class UsageType {
        ForMap,
        ForAssetHomeDetails,
        General
    }

    /**
     * Set by each constructor; both properties are non-null and can be reassigned afterwards.
     */
    var criticality: AssetCriticalityState
    var status: AssetActivityState

    /**
     * Any state other than the three named ones, UNKNOWN__ included, reads as unknown.
     */
    fun getActivityString(): String {
        return when (status) {
            AssetActivityState.STOPPED -> StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_activity_stopped)
            AssetActivityState.IDLING -> StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_activity_idling)
            AssetActivityState.WORKING -> StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_activity_working)
            else -> StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_activity_unknown)
        }
    }

    /**
     * Each activity has three icon variants. General is the default, and it is the one the else
     * branches cover.
     */
    fun getActivityImageResource(type: UsageType = UsageType.General): Int {
        return when (status) {
            AssetActivityState.STOPPED -> when (type) {
                UsageType.ForMap -> R.drawable.ic_activity_stopped
                UsageType.ForAssetHomeDetails -> R.drawable.ic_asset_icon_activity_bordered_stopped
                else -> R.drawable.ic_asset_icon_activity_stopped
            }
            AssetActivityState.IDLING -> when (type) {
                UsageType.ForMap -> R.drawable.ic_activity_idling
                UsageType.ForAssetHomeDetails -> R.drawable.ic_asset_icon_activity_bordered_idle
                else -> R.drawable.ic_asset_icon_activity_idle
            }
            AssetActivityState.WORKING -> when (type) {
                UsageType.ForMap -> R.drawable.ic_activity_working
                UsageType.ForAssetHomeDetails -> R.drawable.ic_asset_icon_activity_bordered_working
                else -> R.drawable.ic_asset_icon_activity_running
            }
            else -> when (type) {
                UsageType.ForMap -> R.drawable.ic_activity_unknown
                UsageType.ForAssetHomeDetails -> R.drawable.ic_asset_icon_bordered_unknown
                else -> R.drawable.ic_asset_icon_unknown
            }
        }
    }

    /**
     * NONE, UNKNOWN__ and any other unmatched value all read as the "good" text.
     */
    fun getCriticalityString(): String {
        return when (criticality) {
            AssetCriticalityState.CRITICAL -> StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_criticality_critical)
            AssetCriticalityState.LOW -> StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_criticality_low)
            else -> StringResolver.getInstance().getStringOrEmpty(R.string.asset_status_criticality_good)
        }
    }

    /**
     * For NONE and for unmatched values the bordered and general icons are the same "good" icons.
     * On the map they differ: NONE shows the dismissed event icon, while an unmatched value shows
     * the unknown activity icon.
     */
    fun getCriticalityImageResource(type: UsageType = UsageType.General): Int {
        return when (criticality) {
            AssetCriticalityState.CRITICAL -> when (type) {
                UsageType.ForMap -> R.drawable.ic_event_critical
                UsageType.ForAssetHomeDetails -> R.drawable.ic_asset_icon_criticality_bordered_critical
                else -> R.drawable.ic_asset_icon_criticality_critical
            }
            AssetCriticalityState.LOW -> when (type) {
                UsageType.ForMap -> R.drawable.ic_event_low
                UsageType.ForAssetHomeDetails -> R.drawable.ic_asset_icon_criticality_bordered_low
                else -> R.drawable.ic_asset_icon_criticality_low
            }
            AssetCriticalityState.NONE -> when (type) {
                UsageType.ForMap -> R.drawable.ic_event_dismissed
                UsageType.ForAssetHomeDetails -> R.drawable.ic_asset_icon_criticality_bordered_good
                else -> R.drawable.ic_asset_icon_criticality_good
            }
            else -> when (type) {
                UsageType.ForMap -> R.drawable.ic_activity_unknown
                UsageType.ForAssetHomeDetails -> R.drawable.ic_asset_icon_criticality_bordered_good
                else -> R.drawable.ic_asset_icon_criticality_good
            }
        }
    }

    fun getImageResource(): Int {
        // Example: criticality LOW with status WORKING gives the low event map icon. Criticality
        // NONE with status WORKING falls through to the working activity map icon.
        return if (criticality != AssetCriticalityState.UNKNOWN__ && criticality != AssetCriticalityState.NONE) getCriticalityImageResource(UsageType.ForMap) else getActivityImageResource(UsageType.ForMap)
    }

    fun getString(): String {
        // Uses the same precedence rule as getImageResource, so the text and the map icon always
        // describe the same state.
        return if (criticality != AssetCriticalityState.UNKNOWN__ && criticality != AssetCriticalityState.NONE) getCriticalityString() else getActivityString()
    }

    fun hasActivity(): Boolean {
        // True only for the three known activities; UNKNOWN__ does not count.
        return arrayOf(AssetActivityState.STOPPED, AssetActivityState.IDLING, AssetActivityState.WORKING).contains(status)
    }

    fun hasCriticality(): Boolean {
        // NONE does not count as having a criticality here, even though it is a known state.
        return arrayOf(AssetCriticalityState.CRITICAL, AssetCriticalityState.LOW).contains(criticality)
    }

    fun isAnySet(): Boolean {
        return hasCriticality() || hasActivity()
    }

    fun isUnknown(): Boolean {
        // Treats NONE like UNKNOWN__. An asset with criticality NONE and activity UNKNOWN__
        // therefore counts as unknown.
        return (criticality == AssetCriticalityState.UNKNOWN__ || criticality == AssetCriticalityState.NONE) && status == AssetActivityState.UNKNOWN__
    }
}
