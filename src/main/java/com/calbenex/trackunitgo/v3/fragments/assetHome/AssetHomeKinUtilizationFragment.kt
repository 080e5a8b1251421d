/*
 * Shows a bar chart of an asset's moving time over the last seven days inside a widget fragment.
 * onViewCreated calls initializeBarChart once to set up the fixed chart styling. doRefresh then
 * checks the user's utilization visibility and requests the buckets through GraphQlClient. On
 * success, setData turns each bucket into a bar and a weekday label, sets the left axis range, and
 * then the widget is shown. mXAxisLabels is shared between setData and DayAxisValueFormatter, so
 * the labels must be rebuilt before the chart draws the new entries.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.calbenex.trackunitgo.R
import app.binding.KinUtilizationBinding
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getKinUtilization
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.viewmodels.KinUtilizationViewModel
import app.common.DateUtils
import logging.Logger
import kotlin.math.floor
import kotlin.math.round
import kotlin.math.roundToInt

/**
 * Instances come from newInstance, which attaches the asset view model through addModelToInstance;
 * doRefresh reads the asset id from mAssetViewModel.
 */
class AssetHomeKinUtilizationFragment : BaseWidgetFragment<KinUtilizationBinding>() {
    private var mAssetHomeKinUtilizationFragmentListener: AssetHomeKinUtilizationFragmentListener? = null
    /**
     * Index i holds the weekday label for the bar at x = i, filled in by setData and read by
     * DayAxisValueFormatter.
     */
    val mXAxisLabels = ArrayList<String>()

    companion object {
        fun newInstance(assetViewModel: AssetViewModel, options: BaseWidgetFragment.Options? = null) =
                addModelToInstance(AssetHomeKinUtilizationFragment(), assetViewModel, options)
    }

    // Listener Interface
    interface AssetHomeKinUtilizationFragmentListener

    // Initializer
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> KinUtilizationBinding
        get() = KinUtilizationBinding::inflate

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The listener interface declares no members, so a failed cast is only logged and the
            // listener stays null.
            mAssetHomeKinUtilizationFragmentListener = context as AssetHomeKinUtilizationFragmentListener
        } catch (e: ClassCastException) {
            Logger.debug("$context must implement AssetHomeKinUtilizationFragmentListener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.kinUtilizationHeaderContainer.setVisible()

        initializeBarChart()
    }

    private fun initializeBarChart() {
        binding.barChart.apply {
            description.isEnabled = false
            setDragEnabled(false)
            setScaleEnabled(false)
            setDrawGridBackground(false)
            // Adds 15 of extra offset at the bottom only, under the x-axis labels and the
            // bottom-aligned legend.
            setExtraOffsets(0f, 0f, 0f, 15f)

            legend?.apply {
                verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
                horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
                orientation = Legend.LegendOrientation.HORIZONTAL
                setDrawInside(false)
                form = Legend.LegendForm.SQUARE
                formSize = 9f
                textSize = 11f
            }

            getAxis(YAxis.AxisDependency.RIGHT)?.apply {
                isEnabled = false
            }

            xAxis?.apply {
                valueFormatter = DayAxisValueFormatter()
                position = XAxis.XAxisPosition.BOTTOM
                textSize = 11f
                textColor = Color.BLACK
                // A granularity of 1 keeps x labels on whole bar indices, which matches the floor
                // lookup in DayAxisValueFormatter.
                granularity = 1f
                setDrawGridLines(false)
                setDrawAxisLine(false)
            }
        }
    }

    private fun setData(model: KinUtilizationViewModel) {
        // Labels are rebuilt so they match the current buckets
        mXAxisLabels.clear()
        // If buckets is null, dataEntries is null and the labels stay empty.
        val dataEntries = model.buckets?.mapIndexed { index, bucket ->
            mXAxisLabels.add(DateUtils.formatDayOfWeek(bucket.timestamp))
            // Bar height is moving times 60, rounded; for example, moving 1.5 gives a bar of 90.
            BarEntry(index.toFloat(), round(bucket.moving.toFloat() * 60))
        }

        // Set axis max value between 10, 20, 30...
        val maxInSeconds = model.buckets?.maxOfOrNull { it.moving * 60 } ?: 0.0
        // Rounds the largest bar to the nearest ten and adds ten, so the top is always at least 5
        // above the tallest bar. For example, 87 gives 8.7, which rounds to 9, so the top is 100.
        // 95 gives 110. With no buckets the max is 0, so the top is 10.
        val maxInMinutes = ((maxInSeconds / 10.0).roundToInt() + 1) * 10

        binding.barChart.apply {
            // YAxis
            getAxis(YAxis.AxisDependency.LEFT)?.apply {
                valueFormatter = TimeAxisValueFormatter()
                labelCount = 4
                axisMaximum = maxInMinutes.toFloat()
                axisMinimum = 0f
                textSize = 11f
            }

            // Check if data already exists
            val barChartData = data
            // On later refreshes the existing first dataset is reused: its values are replaced,
            // and both the data and the chart are notified so that bounds and drawing are
            // recomputed.
            if (barChartData != null && barChartData.dataSetCount > 0) {
                val set = barChartData.getDataSetByIndex(0) as BarDataSet
                set.values = dataEntries
                barChartData.notifyDataChanged()
                notifyDataSetChanged()
            } else {
                // First load only: builds the single dataset with its legend label, colour and
                // duration-formatted value labels.
                val set = BarDataSet(dataEntries, getString(R.string.asset_utilization_moving_label)).apply {
                    valueFormatter = DecimalValueFormatter()
                    color = ContextCompat.getColor(requireContext(), R.color.kin_utilization_barchart_data_color)
                }
                val data = BarData(listOf(set)).apply {
                    setValueTextSize(10f)
                    barWidth = 0.9f
                    isHighlightEnabled = false
                }
                this.data = data
            }
        }
    }

    // Interface implementations
    override fun doRefresh(forceRefresh: Boolean, showProgress: Boolean) {
        Logger.verbose("AssetHomeKinUtilizationFragment.refresh() called : $mLastRequestedTime")

        val visibility = AuthHelper.getInstance().user.visibility
        // When the visibility or its flag is missing or false, nothing is fetched and the widget's
        // shown or hidden state is left unchanged.
        if (visibility?.showUtilization == true) {
            mAssetViewModel?.id?.let { assetID ->

                // Fetch last 7 days
                val sevenDaysAgo = DateUtils.endOfToday().minusDays(6).toLocalDateTime()
                val todayDateTime = DateUtils.endOfToday().toLocalDateTime()
                binding.periodTitle.text = "${DateUtils.formatMediumDate(sevenDaysAgo)} - ${DateUtils.formatMediumDate(todayDateTime)}"

                GraphQlClient.getInstance().getKinUtilization(assetID, sevenDaysAgo, todayDateTime, object : GraphQlClient.OnDataFetchedCallback<KinUtilizationViewModel>() {
                    override fun onSuccess(result: KinUtilizationViewModel) {
                        // Log data
                        result.buckets?.forEach { bucket ->
                            Logger.verbose("Moving: ${bucket.moving} Working: ${bucket.working} Timestamp: ${bucket.timestamp}")
                        }
                        // setData runs before showFragment so the widget appears with the new bars
                        // already in place.
                        setData(result)
                        showFragment()
                    }

                    override fun onError(cause: Throwable) {
                        Logger.debugThrowable(cause)
                        hideFragment()
                    }
                })

                // Returns so the hideFragment below is reached only when the asset id is null.
                return
            }
            hideFragment()
        }
    }

    // TimeAxisValueFormatter class to handle custom axis label format
    inner class TimeAxisValueFormatter() : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            // Left-axis values are the same scaled numbers as the bars, shown as durations through
            // DateUtils.
            return DateUtils.formatDuration(requireContext(), value)
        }
    }

    inner class DecimalValueFormatter() : ValueFormatter() {
        /**
         * Formats each bar's value label the same way as the left axis.
         */
        override fun getFormattedValue(value: Float) = DateUtils.formatDuration(requireContext(), value)
    }

    inner class DayAxisValueFormatter() : ValueFormatter() {
        override fun getAxisLabel(value: Float, axis: AxisBase): String? {
            // Floors the x value to a bucket index; any index outside the current labels yields an
            // empty string.
            return mXAxisLabels.getOrNull(floor(value.toDouble()).toInt()) ?: ""
        }
    }
}
