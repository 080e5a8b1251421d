/*
 * Shows a single-series line chart of values over time, with a progress bar while data loads and a
 * title label for the y axis. Time is plotted as whole minutes since the fixed moment in
 * Item.dateTime2010. Item builds those numbers, and DayAxisValueFormatter and CustomMarkerView
 * turn them back into HH:mm text. setContent hands an OnDataSetListener to the caller's
 * OnDataSetCallback, and the caller then delivers points through onDataSet, which sets the y range
 * and passes the points to setData. The caller may also place a marker line with setHighlight, and
 * tapped points go back to the stored callback through onItemSelected.
 */
package com.calbenex.trackunitgo.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.CandleEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.github.mikephil.charting.utils.MPPointF
import com.github.mikephil.charting.utils.Utils
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setInvisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitlib.utils.Font
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * Every constructor runs init, so the child views and axes are found and configured before
 * setContent or clear is called.
 */
class CalbenexLineChartGraph : RelativeLayout {

    private var mLineChart: LineChart? = null
    /**
     * Kept so onDataSet can set the y limits again for each new data set.
     */
    private var mLeftAxis: YAxis? = null
    /**
     * Kept so setData can set the period range and setHighlight can swap limit lines after init.
     */
    private var mXAxis: XAxis? = null
    private var mHighlightTextView: TextView? = null
    private var mProgressBar: ProgressBar? = null
    /**
     * Set by setContent only after onSetData returns, and read when a point is tapped.
     */
    private var mOnDataSetCallback: OnDataSetCallback? = null
    private var mDayAxisValueFormatter: DayAxisValueFormatter? = null
    private var mYAxisLabel: TextView? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(context, attrs)
    }

    /**
     * Inflates the layout into this view and finds the chart, highlight text, progress bar and y
     * label. It then configures the chart: tap highlighting with a marker, pinch zoom without
     * dragging, no legend or description, a bottom x axis labelled by DayAxisValueFormatter, and
     * only the left y axis shown.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        View.inflate(getContext(), R.layout.chart_linechart_layout, this)

        val font = Font.GT_WALSHEIM_REGULAR.getTypeface(context)

        mLineChart = findViewById(R.id.lineChart) as LineChart?
        mHighlightTextView = findViewById(R.id.lineChartHighlight) as TextView?
        mProgressBar = findViewById(R.id.lineChartProgressBar) as ProgressBar?
        mYAxisLabel = findViewById(R.id.yAxisLabel) as TextView?

        mLineChart?.let {

            it.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
                override fun onValueSelected(e: Entry, h: Highlight) {
                    // The entry is turned back into an Item with the Float constructor, so its
                    // xString is the raw minute count as text, for example "90.0", not an HH:mm
                    // time.
                    mOnDataSetCallback?.onItemSelected(Item(e.x, e.y))
                }

                override fun onNothingSelected() {
                    mHighlightTextView?.visibility = View.GONE
                }
            })

            // no description text
            it.description.isEnabled = false

            it.setTouchEnabled(true)

            // disable dragging, allow scaling
            it.setDragEnabled(false)
            it.setScaleEnabled(true)

            it.setDrawGridBackground(false)
            it.setDragDecelerationFrictionCoef(0.9f)
            it.isHighlightPerDragEnabled = false
            it.isHighlightPerTapEnabled = true
            // create a custom MarkerView (extend MarkerView) and specify the layout
            // to use for it
            val mv = CustomMarkerView(it.context, R.layout.custom_marker_view)

            // set the marker to the chart
            mv.setChartView(mLineChart)
            // The marker's text and its position above the highlighted point come from
            // CustomMarkerView.
            it.marker = mv

            // enable pinch zoom to avoid scaling x and y axis separately
            it.setPinchZoom(true)

            // set an alternative background color
            it.setBackgroundColor(Color.WHITE)

            val l = it.legend
            l.isEnabled = false

            mDayAxisValueFormatter = DayAxisValueFormatter()

            val xAxis = it.xAxis
            // X values are minute counts, so this formatter is what turns the axis labels into
            // HH:mm times.
            xAxis.valueFormatter = mDayAxisValueFormatter
            xAxis.position = XAxis.XAxisPosition.BOTTOM
            xAxis.typeface = font
            xAxis.textSize = 11f
            xAxis.textColor = Color.BLACK
            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            mXAxis = xAxis

            val rightAxis = it.axisRight
            rightAxis?.let {
                it.isEnabled = false
            }

            val rightAxis2 = it.axisLeft
            rightAxis2.typeface = font
            rightAxis2.textColor = Color.parseColor("#808080")
            rightAxis2.setDrawGridLines(true)
            rightAxis2.isGranularityEnabled = true
            mLeftAxis = rightAxis2
        }
    }

    private fun setData(chart: LineChart?, entries: List<Entry>, title: String, periodStart: LocalDateTime, periodEnd: LocalDateTime) {
        // The x axis range comes from the requested period rather than from the data, so gaps at
        // either end stay visible. They are set through the setters, so the chart keeps them when
        // it recalculates.
        mXAxis?.axisMinimum = Item.getMinutesSince(periodStart)
        mXAxis?.axisMaximum = Item.getMinutesSince(periodEnd)

        mYAxisLabel?.text = title

        // An existing data set at index 0 is reused, with only its values replaced before the
        // chart is notified. The styling below is therefore applied only when the chart has no
        // data yet, at start or after clear.
        if (chart?.data != null && (chart?.data as LineData).dataSetCount > 0) {
            val set = (chart?.data as LineData).getDataSetByIndex(0) as LineDataSet

            set.values = entries
            (chart?.data as LineData).notifyDataChanged()
            chart?.notifyDataSetChanged()
        } else {
            val colorPrimary = Color.parseColor("#00B9E5")

            // create a dataset and give it a type
            val set1: LineDataSet = LineDataSet(entries, "")

            set1.axisDependency = YAxis.AxisDependency.LEFT
            set1.color = colorPrimary
            set1.setCircleColor(colorPrimary)
            set1.lineWidth = 2f
            set1.circleRadius = 1f
            set1.fillAlpha = 65
            set1.fillColor = colorPrimary
            set1.setDrawCircleHole(false)

            set1.setDrawFilled(true)

            // create a data object with the datasets
            val data = LineData(set1)
            data.setValueTextColor(Color.BLACK)
            data.setValueTextSize(0f)

            // set data
            chart?.data = data

            chart?.notifyDataSetChanged()
            chart?.invalidate()
        }
    }

    /**
     * Removes the chart's data, hides the progress bar and shows the empty chart. onDataSet uses
     * it for an empty result.
     */
    fun clear() {
        mLineChart!!.clear()
        mProgressBar!!.visibility = View.GONE
        mLineChart!!.visibility = View.VISIBLE
    }

    /**
     * A null callback does nothing and keeps any earlier callback. Otherwise the progress bar
     * replaces the chart and the label is emptied until data arrives. The callback receives the
     * listener and may call onDataSet and setHighlight on it at any later time.
     */
    fun setContent(onDataSetCallback: OnDataSetCallback?) {
        onDataSetCallback?.let {

            mProgressBar?.setVisible()
            mLineChart?.setInvisible()
            mYAxisLabel?.text = ""

            onDataSetCallback.onSetData(object : OnDataSetListener {
                override fun onDataSet(list: List<Item>?, dataType: String, periodStart: LocalDateTime, periodEnd: LocalDateTime) {
                    // For a null or empty list the method returns early. The progress bar then
                    // gives way to the chart, which clear leaves without data.
                    if (list.isNullOrEmpty()) {
                        clear()
                        return
                    }

                    // Any highlight from the previous data is removed before the values change.
                    mLineChart?.highlightValues(null)

                    val values: ArrayList<Entry> = ArrayList()

                    val len = list.count()
                    var highestEntry = 0f
                    // highestEntry starts at 0, so when every y is negative the maximum stays 0
                    // and the axis top becomes 1.
                    var lowestEntry = Float.MAX_VALUE
                    for (i in 0 until len) {
                        val cur = list.get(i)
                        if (highestEntry < cur.y) {
                            highestEntry = cur.y
                        }

                        if (lowestEntry > cur.y) {
                            lowestEntry = cur.y
                        }

                        values.add(Entry(cur.x, cur.y))
                    }

                    mLeftAxis?.axisMaximum = (highestEntry + 1)
                    val newLowestEntry = (lowestEntry - 1)
                    // The y range pads the data by 1 on each side but never goes below 0. For y
                    // values 3.5, 7 and 5 it is 2.5 to 8, and for 0.4 and 2 the lower end 0.4 - 1
                    // = -0.6 is raised to 0.
                    mLeftAxis?.axisMinimum = if (newLowestEntry < 0) 0f else newLowestEntry

                    // This call has to happen after the axis limits are set above, so the chart
                    // uses the new limits when it is notified of the change.
                    this@CalbenexLineChartGraph.setData(mLineChart, values, dataType, periodStart, periodEnd)

                    // The chart is shown only after its data is set, and is then drawn from left
                    // to right over 1000 ms.
                    mProgressBar?.setGone()
                    mLineChart?.setVisible()
                    mLineChart?.animateX(1000)
                }

                // Only one limit line is kept: earlier ones are removed, then a dashed red line is
                // placed at the minute position of x, labelled with its HH:mm time.
                override fun setHighlight(x: LocalDateTime) {

                    mXAxis?.removeAllLimitLines()

                    val ll1 = LimitLine(Item.getMinutesSince(x), Item.getFormattedHourMinutes(x))
                    ll1.lineWidth = 2f
                    ll1.textColor = Color.RED
                    ll1.enableDashedLine(10f, 10f, 0f)
                    ll1.labelPosition = LimitLine.LimitLabelPosition.LEFT_TOP
                    ll1.textSize = 10f
                    mXAxis?.addLimitLine(ll1)
                }
            })

            mOnDataSetCallback = onDataSetCallback
        }
    }

    inner class CustomMarkerView(context: Context, layout: Int) : MarkerView(context, layout) {
        private val tvContent: TextView? = findViewById (R.id.tvContent) as TextView

        @SuppressLint("SetTextI18n")
        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        override fun refreshContent(e: Entry, highlight: Highlight) {
            if (e is CandleEntry) {

                tvContent?.text = Utils.formatNumber(e.high, 2, true)
            } else {

                // For a line entry the text is the x minute count as HH:mm followed by y with two
                // decimals, so x 90 shows as "01:30".
                tvContent?.text = Item.getHoursSince(e.x.toLong()) + " -> " + Utils.formatNumber(e.y, 2, true)
            }

            super.refreshContent(e, highlight)
        }

        /**
         * Shifts the marker left by half its width and up by its full height, so it sits centred
         * above the point.
         */
        override fun getOffset(): MPPointF {
            return MPPointF(-(width / 2).toFloat(), (-height).toFloat())
        }
    }

    /**
     * A data point whose x is whole minutes since dateTime2010 and whose y is the value. xString
     * keeps a readable form of x for toString.
     */
    class Item {
        companion object {
            private val formatter = DateTimeFormatter.ofPattern("HH:mm")
            private val dateTime2010 = LocalDateTime.of(LocalDate.of(2010, 1, 1), LocalTime.MIDNIGHT)

            /**
             * Counts whole minutes only, so 10:30:59 and 10:30:00 on the same day give the same x.
             * Times before dateTime2010 give negative values.
             */
            fun getMinutesSince(time: LocalDateTime): Float {
                return Duration.between(dateTime2010, time).toMinutes().toFloat()
            }

            /**
             * Adds the minute count to dateTime2010 and keeps only the time of day. Both 90 and
             * 1530 (one day plus 90 minutes) give "01:30", and a null argument throws.
             */
            fun getHoursSince(months: Long?): String {
                return getFormattedHourMinutes(dateTime2010.plus(months!!, ChronoUnit.MINUTES))
            }

            fun getFormattedHourMinutes(x: LocalDateTime): String {
                return x.format(formatter)
            }
        }

        val x: Float
        val xString: String
        val y: Float

        constructor(x: Float, y: Float) {
            this.x = x
            this.xString = x.toString()
            this.y = y
        }

        /**
         * Stores x as minutes since dateTime2010 and xString as its HH:mm time.
         */
        constructor(x: LocalDateTime, y: Float) {
            this.x =  getMinutesSince(x)
            this.xString = x.format(Item.formatter)
            this.y = y
        }

        override fun toString(): String {
            return xString + " (" + x + "," + y + ")"
        }
    }

    /**
     * Given to the caller by setContent. onDataSet replaces the chart data and setHighlight marks
     * a time on the x axis.
     */
    interface OnDataSetListener {
        fun onDataSet(list: List<Item>?, dataType: String, periodStart: LocalDateTime, periodEnd: LocalDateTime)
        fun setHighlight(x: LocalDateTime)
    }

    /**
     * Implemented by the owner of the chart. onSetData receives the listener to deliver data
     * through, and onItemSelected gets each tapped point.
     */
    interface OnDataSetCallback {
        fun onSetData(onDataSetListener: OnDataSetListener)
        fun onItemSelected(x: Item)
    }

    inner class DayAxisValueFormatter : ValueFormatter() {

        /**
         * Axis values are minute counts shown as HH:mm, and any exception while converting one
         * gives an empty label.
         */
        override fun getAxisLabel(value: Float, axis: AxisBase): String {
            return try {
                Item.getHoursSince(value.toLong())
            } catch (ex: Exception) {
                ""
            }
        }
    }
}
