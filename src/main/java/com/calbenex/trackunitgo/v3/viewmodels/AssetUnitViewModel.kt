/*
 * Copies a nullable asset-unit query payload into mutable, nullable display fields, and wraps its
 * timeline in an inner Timeline whose ticks and fragments are mapped into inner wrapper types.
 * With a null payload every field stays null except unitType.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.net.graphql.type.UnitType
import app.graphql.operations.GetAssetUnitQuery

class AssetUnitViewModel(payload: GetAssetUnitQuery.Payload?) {

    /**
     * Falls back to UNKNOWN__ when the payload or its unitType is null, so unlike the other fields
     * it is never null.
     */
    var unitType = payload?.unitType ?: UnitType.UNKNOWN__
    var note: String? = null
    var total: Double? = null
    var workingTime: Double? = null
    var runningTime: Double? = null
    var runningPercentage: Double? = null
    var stoppedPercentage: Double? = null
    var idlePercentage: Double? = null
    var timeline: Timeline? = null

    init {
        payload?.let {
            this.note = it.note
            this.total = it.total
            this.workingTime = it.workingTime
            this.runningTime = it.runningTime
            this.runningPercentage = it.runningPercentage
            this.stoppedPercentage = it.stoppedPercentage
            this.idlePercentage = it.idlePercentage
            // A missing timeline stays null rather than becoming an empty Timeline.
            this.timeline = it.timeline?.let { t -> Timeline(t) }
        }
    }

    /**
     * Because these classes are inner, a Timeline and its nested types can only be built through
     * an existing AssetUnitViewModel instance.
     */
    inner class Timeline(timeline: GetAssetUnitQuery.Timeline) {
        val startTime = timeline.start_time
        /**
         * Ticks and fragments keep the server's order and stay null when the list is absent, so
         * null and empty remain distinct.
         */
        val ticks = timeline.ticks?.map { TimelineTickLabel(it) }
        val fragments = timeline.fragments?.map { TimelineFragment(it.color, it.percentage) }

        inner class TimelineTickLabel(tick: GetAssetUnitQuery.Tick) {
            var label: String? = null

            init {
                label = tick.label
            }
        }

        inner class TimelineFragment(val color: String?, val percentage: Double)
    }
}
