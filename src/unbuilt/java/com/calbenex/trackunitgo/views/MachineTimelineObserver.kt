/*
 * Takes results from an ActionRunner and loads them into a MachineTimelineView. onNext casts each
 * result to a sorted map from position to quarter-slot lists and applies it. applyResult adds each
 * full window to the adapter, picks a snap position from the pending-scroll state, stores it and
 * updates the period title. onComplete then scrolls the period list to that stored position.
 */
package com.calbenex.trackunitgo.views

import app.common.ActionRunner
import java.util.SortedMap

class MachineTimelineObserver(
    private val machineView: MachineTimelineView
) : ActionRunner.ActionObserver() {

    fun applyResult(result: SortedMap<Int, List<MachineTimelineView.QuarterSlot>>) {
        var nearestPosition = -1
        if (result.isNotEmpty()) {
            for ((key, value) in result) {
                // Only lists of exactly windowSize slots are added. The break leaves the slot loop
                // only, so nearestPosition ends as the last key with any worked or idle time. For
                // example, if keys 0 and 1 have activity and key 2 does not, it ends as 1.
                if (value.size == machineView.windowSize) {
                    machineView.adapter?.add(value)
                    if (value.isNotEmpty()) {
                        for (slot in value) {
                            if (slot.workedFraction > .0 || slot.idleFraction > .0) {
                                nearestPosition = key

                                break
                            }
                        }
                    }
                }
            }
            // If pendingScroll > 0, any activity key is kept, otherwise 0 is used. If
            // pendingScroll == 0, snapPosition -1 picks the last index, otherwise the activity key
            // is kept or 0 is used. If pendingScroll < 0, the activity key is kept or the last
            // index is used.
            if (machineView.pendingScroll >= 0 || nearestPosition <= -1) {
                if (machineView.pendingScroll >= 0) {
                    if (machineView.pendingScroll > 0 && nearestPosition > -1) {
                        // keep the nearest position
                    } else if (machineView.pendingScroll > 0) {
                        nearestPosition = 0
                    } else {
                        if (machineView.snapPosition == -1) {
                            nearestPosition = result.size - 1
                        } else if (nearestPosition > -1) {
                            // keep the nearest position
                        } else {
                            nearestPosition = 0
                        }
                    }
                } else {
                    nearestPosition = result.size - 1
                }
            } else {
                // keep the nearest position
            }
            machineView.snapPosition = nearestPosition
            machineView.setPeriodTitleOf(machineView.adapter?.getItem(machineView.snapPosition))
        }
    }

    override fun onComplete() {
        // Scrolls to the snap position stored by the most recent applyResult.
        machineView.binding.periodRecyclerView.scrollToPosition(machineView.snapPosition)
    }

    override fun onNext(result: Any) {
        applyResult(result as SortedMap<Int, List<MachineTimelineView.QuarterSlot>>)
    }

}
