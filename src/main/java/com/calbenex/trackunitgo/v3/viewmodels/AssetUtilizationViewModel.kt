/*
 * Turns a nullable asset utilization result into mutable fields: start and stop dates, working
 * hours, a DailyUtilization of buckets and one RunningStateSummary per server summary. A field
 * stays null wherever any link in the asset, payload or insights chain is null. The two init steps
 * are independent, so summaries can be filled even when insights are absent.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import java.util.Date
import app.graphql.operations.GetAssetUtilizationQuery

class AssetUtilizationViewModel(asset: GetAssetUtilizationQuery.Asset?) {

    var startDate: Date? = null
    var stopDate: Date? = null
    var workingHours: Double? = null
    var dailyUtilization: DailyUtilization? = null
    var runningStateSummaries: List<RunningStateSummary>? = null

    init {
        asset?.payload?.insights?.let {
            startDate = it.assetStartStopDate?.startDate
            stopDate = it.assetStartStopDate?.stopDate
            // Working hours come from the start/stop difference, not from the running-state
            // summaries.
            workingHours = it.assetStartStopDate?.difference
            // Created whenever insights exist, even if assetDailyUtilization is null; in that case
            // from, to and buckets stay null.
            dailyUtilization = DailyUtilization(it.assetDailyUtilization)
        }

        // The values object is read without a null check, so the generated query type must declare
        // it non-null.
        runningStateSummaries = asset?.payload?.runningStateSummary?.summaries?.map {
            RunningStateSummary(
                it.date,
                it.values.totalActiveHours,
                it.values.totalIdleHours,
                it.values.totalWorkingHours,
                it.values.totalStoppedHours
            )
        }
    }

    class DailyUtilization(assetDailyUtilization: GetAssetUtilizationQuery.AssetDailyUtilization?) {
        var from: Date? = null
        var to: Date? = null
        var buckets: List<Bucket>? = null

        init {
            assetDailyUtilization?.let {
                from = it.from
                to = it.to
                buckets = it.buckets.map { b -> Bucket(b.timestamp, b.engineHours, b.idleHours) }
            }
        }
    }

    /**
     * Each bucket pairs one timestamp with its engine and idle hours; all three are non-null.
     */
    class Bucket(val timestamp: Date, val engineHours: Double, val idleHours: Double)

    class RunningStateSummary(
        val date: Date? = null,
        val totalActiveHours: Double,
        val totalIdleHours: Double,
        val totalWorkingHours: Double,
        val totalStoppedHours: Double
    )
}
