/*
 * Shows an asset's utilization for one UTC day: a start, stop and working-time summary, a circle
 * chart of working, idle and stopped share, and a timeline that lets the user step between days or
 * pick one from a calendar. doRefresh fetches data for currentFromDate to currentToDate through
 * GraphQlClient and passes it to setUtilizationData, which fills the summary and chart and then
 * calls setupTimelineView. Timeline and date-picker callbacks call changePeriod, which moves the
 * shared dayIndex and date range and requests a forced refresh. The host context must implement
 * AssetHomeUtilizationFragmentListener, which is told of each period change the timeline reports.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.calbenex.trackunitgo.R
import app.binding.AssetHomeUtilizationBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetUtilization
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetUtilizationViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.views.MachineTimelineView
import com.calbenex.trackunitgo.widgets.CalbenexCircleChartGraph
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDateTime
import app.common.DateUtils
import utils.ScreenUtils
import app.common.SingletonHolder

class AssetHomeUtilizationFragment : BaseWidgetFragment<AssetHomeUtilizationBinding>() {
    /**
     * The requested range starts as today's UTC day and is replaced only by changePeriod.
     */
    private var currentFromDate: Date = DateUtils.startOfTodayUtc().toDate()
    private var currentToDate: Date = DateUtils.endOfTodayUtc().toDate()
    private var selectedCalendarDate: Calendar = Calendar.getInstance()
    /**
     * Oldest reachable day: start of today UTC minus 90 days, fixed when the fragment is created.
     */
    private val backwardThreshold: LocalDateTime = DateUtils.startOfTodayUtc().plusDays(-90)
    /**
     * Day offset of the shown period from today: 0 is today and negatives are past days. It never
     * goes positive because changePeriod clamps the offset before storing it.
     */
    private var dayIndex = 0

    /**
     * Assigned in onAttach; if the host does not implement the interface, it stays uninitialized
     * and only a debug line is logged.
     */
    private lateinit var mAssetHomeUtilizationFragmentListener: AssetHomeUtilizationFragmentListener

    interface AssetHomeUtilizationFragmentListener {
        fun onPeriodChanged(startDate: Date?, endDate: Date?, backward: Boolean)
    }

    /**
     * Moves the shown day to dayAdjust days from today and reloads it, unless that day lies before
     * backwardThreshold.
     */
    private fun changePeriod(dayAdjust: Int) {
        // Future days are clamped to today, so an adjust of 1 reloads today.
        val days = if (dayAdjust > 0) 0 else dayAdjust
        val fromDate = DateUtils.startOfTodayUtc().plusDays(days).toDate()
        val toDate = DateUtils.endOfTodayUtc().plusDays(days).toDate()
        // A day older than the threshold, such as -91, leaves dates and dayIndex unchanged and
        // triggers no request. Only the timeline bar flag is set.
        if (fromDate.time < backwardThreshold.toDate().time) {
            binding.machineTimelineView.setBarVisible(true)
        } else {
            // The flag is true only for exactly day -90, the last day that still loads.
            binding.machineTimelineView.setBarVisible(fromDate.time == backwardThreshold.toDate().time)

            binding.progressBar.setVisible()

            this.dayIndex = days
            currentFromDate = fromDate
            currentToDate = toDate
            refresh(true)
        }
    }

    /**
     * Splits decimal hours into whole hours, minutes and seconds, rounding minutes up at 30
     * seconds or more. For example, 2.5 gives 9000 seconds, which is (2, 30, 0).
     */
    private fun decimalHoursToHHMMSS(decimalHours: Double, callback: (Int, Int, Int) -> Unit) {
        val totalSeconds = (decimalHours * 3600).toInt()
        var hours = totalSeconds / 3600
        var minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        // If the remaining seconds are 30 or more, round up to the next minute
        if (seconds >= 30) {
            minutes++
            if (minutes == 60) {
                minutes = 0
                hours++
            }
        }
        // The seconds passed on are the unrounded remainder. For example, 1.9999 hours gives 7199
        // seconds, which becomes (2, 0, 59).
        callback(hours, minutes, seconds)
    }
    private fun getHours(decimalHours: Double): Int {
        return (Math.floor(decimalHours).toInt())
    }
    /**
     * Truncates instead of rounding, so 1.75 gives 45 and 1.9999 gives 59.
     */
    private fun getMinutes(decimalHours: Double): Int {
        val minutesAsPartOfHour = decimalHours - Math.floor(decimalHours)
        return (minutesAsPartOfHour * 60).toInt()
    }

    /**
     * Fills the summary and chart from one fetch result, or hides the utilization views when there
     * are no running-state summaries.
     */
    private fun setUtilizationData(utilization: AssetUtilizationViewModel) {
        if (utilization.runningStateSummaries.isNullOrEmpty()) {
            binding.utilizationContainer.setGone()
            binding.utilizationContentContainer.setGone()
        } else {
            binding.noUtilizationDataContainer.setGone()
            binding.utilizationContentContainer.setVisible()
            binding.utilizationContainer.setVisible()

            var timelineInterval: Duration? = null
            val instance = SingletonHolder.instance
            // The summary and timelineInterval are set only when start, stop and working hours are
            // all present.
            utilization.startDate?.let { start ->
                utilization.stopDate?.let { stop ->
                    utilization.workingHours?.let { workingHours ->
                        timelineInterval = Duration(start.time, stop.time).also { interval ->
                            binding.startTimeValue.setText(DateUtils.formatHourMinute(start.time))
                            binding.stopTimeValue.setText(DateUtils.formatHourMinute(stop.time))
                            // The string resource holds %1$@ and %2$@ placeholders, which are
                            // replaced by plain text with hours and minutes.
                            decimalHoursToHHMMSS(workingHours) { hours, minutes, seconds ->
                                binding.workingTimeValue.setText(getString(R.string.general_hours_and_minutes_formatted_label).replace("%1$@", hours.toString()).replace("%2$@", minutes.toString()))
                            }
                        }
                        binding.workContainer.setVisible()
                    }
                }
            }
            // A missing start, stop or working-hours value hides the work row and shows the
            // no-data view.
            if (timelineInterval == null) {
                binding.workContainer.setGone()
                binding.noUtilizationDataContainer.setVisible()
            }

            binding.circleChart.setContent(object : CalbenexCircleChartGraph.OnDataSetCallback {
                @SuppressLint("SetTextI18n")
                override fun onSetData(listener: CalbenexCircleChartGraph.OnDataSetListener?) {
                    context?.let { ctx ->
                        if (!utilization.runningStateSummaries.isNullOrEmpty()) {
                            // Uses the summary dated today, or falls back to the first summary
                            // when none matches.
                            val todaySummary = utilization.runningStateSummaries?.find { summary ->
                                summary.date?.let { date -> DateUtils.isToday(DateTime(date)) } == true
                            } ?: utilization.runningStateSummaries!![0]

                            val workedLabel = getString(R.string.machine_utilization_working)
                            val workedTimeSpent = getString(R.string.general_hours_and_minutes_formatted_label).replace("%1$@", getHours(todaySummary.totalWorkingHours).toString()).replace("%2$@", getMinutes(todaySummary.totalWorkingHours).toString())

                            val idleTimeLabel = getString(R.string.machine_utilization_idle)
                            val idleTimeSpent = getString(R.string.general_hours_and_minutes_formatted_label).replace("%1$@", getHours(todaySummary.totalIdleHours).toString()).replace("%2$@", getMinutes(todaySummary.totalIdleHours).toString())

                            var workingTimePercentage = 0f
                            var idleTimePercentage = 0f
                            var stoppedTimePercentage = 0f

                            // The share is hours in milliseconds over the interval length. For
                            // example, 4.5 working hours in a 10-hour interval gives 16,200,000 /
                            // 36,000,000 × 100 = 45%. Without an interval, or with a zero-length
                            // one, it stays 0.
                            if (timelineInterval?.millis ?: 0 > 0) {
                                workingTimePercentage = todaySummary.totalWorkingHours.toFloat() * 60 * 60 * 1000 / timelineInterval!!.millis * 100
                            }
                            if (workingTimePercentage > 100) {
                                workingTimePercentage = 100f
                            }

                            if (timelineInterval?.millis ?: 0 > 0) {
                                idleTimePercentage = todaySummary.totalIdleHours.toFloat() * 60 * 60 * 1000 / timelineInterval!!.millis * 100
                            }
                            if (idleTimePercentage > 100) {
                                idleTimePercentage = 100f
                            }

                            // Stopped takes the rest. For example, 45% working and 15% idle leaves
                            // 40%. If the two shares add up to more than 100, stopped is clamped
                            // to 0.
                            stoppedTimePercentage = 100f - workingTimePercentage - idleTimePercentage
                            if (stoppedTimePercentage < 0) {
                                stoppedTimePercentage = 0f
                            }

                            val items: MutableList<CalbenexCircleChartGraph.Item> = ArrayList()

                            run {
                                val label = "$workedLabel: $workedTimeSpent (${String.format("%.0f%%", workingTimePercentage)})"
                                binding.workingChartLegendLabel.setText(label)
                                binding.workingChartLegendContainer.setVisible()
                                items.add(CalbenexCircleChartGraph.Item(label, workingTimePercentage, ContextCompat.getColor(context!!, R.color.machine_circle_view_working)))
                            }
                            run {
                                val label = "$idleTimeLabel: $idleTimeSpent (${String.format("%.0f%%", idleTimePercentage)})"
                                binding.idleChartLegendLabel.setText(label)
                                binding.idleChartLegendContainer.setVisible()
                                items.add(CalbenexCircleChartGraph.Item(label, idleTimePercentage, ContextCompat.getColor(context!!, R.color.machine_circle_view_idle)))
                            }
                            // The stopped slice has an empty label and no legend row.
                            run {
                                val label = ""
                                items.add(CalbenexCircleChartGraph.Item(label, stoppedTimePercentage, ContextCompat.getColor(context!!, R.color.machine_circle_view_stopped)))
                            }

                            // The chart receives all three items, with the two legends set first.
                            listener?.onDataSet(items, "")
                        }
                    }
                }

                override fun onItemSelected(item: CalbenexCircleChartGraph.Item) {
                    // Tapping a slice toasts its label, which is empty for the stopped slice.
                    Toast.makeText(context, item!!.string, Toast.LENGTH_LONG).show()
                }
            })
            setupTimelineView(utilization)
        }
    }

    /**
     * Sizes the timeline to a quarter of the screen height and binds it only when daily buckets
     * are present. Otherwise the timeline is left as it is.
     */
    private fun setupTimelineView(mUtilization: AssetUtilizationViewModel?) {
        if (mUtilization != null && activity != null) {
            val screenHeight = ScreenUtils.getScreenHeight(activity)
            binding.machineTimelineView.layoutParams.height = screenHeight / 4
            mUtilization.dailyUtilization?.buckets?.let {
                // Captured once per binding; the date picker's maximum date and its day difference
                // are both measured from this instant.
                val today = Calendar.getInstance()
                binding.machineTimelineView.bindModel(mUtilization, object : MachineTimelineView.TimelineListener {
                    override fun onPeriodChanged(startDate: Date?, endDate: Date?, backwardNforward: Int, backward: Boolean, forward: Boolean) {
                        // Every timeline change is forwarded to the host, with backward set when
                        // the step is negative.
                        mAssetHomeUtilizationFragmentListener.onPeriodChanged(startDate, endDate, backwardNforward < 0)
                        // A change that carries an explicit start date is left to the host and
                        // does not reload here.
                        if (startDate != null) {
                            return
                        }
                        if (backward || forward) {
                            // Back lowers dayIndex by one. Forward raises it while in the past,
                            // for example -3 becomes -2. Forward on today passes 1, which
                            // changePeriod clamps to 0.
                            changePeriod(if (backwardNforward < 0) {
                                dayIndex - 1
                            } else if (dayIndex < 0) {
                                dayIndex + 1
                            } else {
                                1
                            })
                        }
                    }

                    override fun onDateClicked(startDate: DateTime?, endDate: DateTime?) {
                        // The picker opens on the last chosen date, or on today at first.
                        DatePickerDialog(requireContext(), R.style.MaterialCalendarCustomStyle, { _, year, month, dayOfMonth ->
                            selectedCalendarDate = Calendar.getInstance().also { calendar -> calendar.set(year, month, dayOfMonth) }
                            val diffMillis = selectedCalendarDate.timeInMillis - today.timeInMillis
                            // Integer division truncates toward zero. Picking yesterday gives
                            // about -86,399,000 ms, which is 0, and subtracting 1 yields -1.
                            // Picking today gives a small positive difference, which maps to 0.
                            val diffDay = diffMillis / 86400000
                            changePeriod(if (diffMillis > 0) 0 else diffDay.toInt() - 1)
                            binding.machineTimelineView.setTitleVisible(false)
                        }, selectedCalendarDate.get(Calendar.YEAR), selectedCalendarDate.get(Calendar.MONTH), selectedCalendarDate.get(Calendar.DAY_OF_MONTH)).also { picker ->
                            picker.datePicker.minDate = backwardThreshold.toDate().time + 86400000
                            picker.datePicker.maxDate = today.timeInMillis
                            picker.show()
                        }
                    }

                    override fun onQuarterClick(quarter: MachineTimelineView.QuarterSlot, isMidnight: Boolean) {}
                })
                binding.machineTimelineView.setVisible()
            }
        }
    }

    /**
     * Requests utilization for the current range when the user may see utilization and the asset
     * has an id.
     */
    override fun doRefresh(forced: Boolean, triggeredByUpdater: Boolean) {
        Logger.verbose("AssetHomeUtilizationFragment.refresh(triggeredByUpdater = $triggeredByUpdater) called : ${mLastRequestedTime?.toString()}")
        val showUtilization = AuthHelper.getInstance().user.visibility?.showUtilization
        // Updater-triggered refreshes are skipped while a past day is shown, so a periodic update
        // does not reload that day.
        if (showUtilization == true && !(dayIndex < 0 && triggeredByUpdater)) {
            mAssetViewModel?.id?.let {
                GraphQlClient.getInstance().getAssetUtilization(it, currentFromDate, currentToDate, object: GraphQlClient.OnDataFetchedCallback<AssetUtilizationViewModel>() {
                    override fun onSuccess(result: AssetUtilizationViewModel) {
                        setUtilizationData(result)
                        // The progress bar shown by changePeriod is hidden on both success and
                        // error.
                        showFragment()
                        binding.progressBar.setGone()
                    }

                    override fun onError(t: Throwable) {
                        Logger.debugThrowable(t)
                        // A failed fetch hides the whole widget instead of showing stale data.
                        hideFragment()
                        binding.progressBar.setGone()
                    }
                })
            }
        }
    }

    companion object {
        /**
         * Builds the fragment with its asset model and optional options attached through
         * addModelToInstance.
         */
        fun newInstance(assetViewModel: AssetViewModel, options: Options? = null): AssetHomeUtilizationFragment {
            return addModelToInstance(AssetHomeUtilizationFragment(), assetViewModel, options)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeUtilizationBinding get() = AssetHomeUtilizationBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The cast fails with ClassCastException when the host lacks the interface. The
            // exception is caught and logged, and the listener field is not assigned.
            mAssetHomeUtilizationFragmentListener = context as AssetHomeUtilizationFragmentListener
        } catch (e: ClassCastException) {
            Logger.debug("$context must implement AssetHomeUtilizationFragmentListener")
        }
    }

}
