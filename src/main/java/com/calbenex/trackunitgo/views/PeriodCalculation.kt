/*
 * Builds the timeline's pages from the daily utilization buckets; bindModel runs it through
 * ActionRunner only after checking for at least 96 buckets. Each bucket becomes an unselected slot
 * in the default time zone, and slots are chunked into pages of windowSize.
 */
package com.calbenex.trackunitgo.views

import app.common.ActionRunner
import com.calbenex.trackunitgo.v3.viewmodels.AssetUtilizationViewModel
import com.calbenex.trackunitgo.views.MachineTimelineView.QuarterSlot
import java.util.SortedMap
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class PeriodCalculation(private val model: AssetUtilizationViewModel, private val timeline: MachineTimelineView) :ActionRunner.ResultAction {

    override fun doAction(): SortedMap<Int, List<QuarterSlot>> {

        val buckets = model.dailyUtilization?.buckets!!
        val collection = buckets.map {
            val worked = it.engineHours
            val idleFraction = it.idleHours
            val timestamp = it.timestamp
            QuarterSlot( DateTime(timestamp, DateTimeZone.getDefault()), worked, idleFraction, false)
        }
        val windows = collection.chunked(timeline.windowSize)
        // A page is kept if any slot is before now, so wholly future pages drop out; keys then
        // number the kept pages from 0 in bucket order.
        val list = windows.filter { window -> window.any { it.timeStamp.isBeforeNow}}

        return sortedMapOf<Int, List<QuarterSlot>>().also { map ->
            list.forEachIndexed { i, q -> map[i] = q}
        }
    }
}
