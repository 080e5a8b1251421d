/*
 * Holds one asset event from API data, with its type, times, criticality and state, plus a derived
 * and ordered list of its place triggers.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class Event(
    val id: String,
    val active: Boolean,
    val type: AssetEventType,
    val desc: String?,
    val resolution: String?,
    val timeOn: Timestamp?,
    val timeOff: Timestamp?,
    val dismiss: Dismiss,
    val criticality: AssetCriticalityState,
    val state: AssetEventState?,
    val details: Details?,
    val triggers: List<Trigger>?,
) {
    // Place triggers as name/value pairs, the asset event before the place name
    val triggersList: List<Pair<String, String?>>
        get() {
            val wantedKeys = setOf("PLACE_ASSET_EVENT", "PLACE_NAME")

            return (triggers
                ?.filter { wantedKeys.contains(it.name) }
                ?.map {
                    // This never throws, because a trigger with a null name fails the wantedKeys
                    // filter first.
                    return@map it.name!! to it.value
                }
                ?: emptyList())
                .sortedWith(compareBy({ it.first != "PLACE_ASSET_EVENT" }, { it.first != "PLACE_NAME" }))
        }
}
