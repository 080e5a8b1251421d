/*
 * Wraps an MPAndroidChart PieChart, inflated through a view binding, in a RelativeLayout. Callers
 * pass an OnDataSetCallback to setContent, and the widget hands back an OnDataSetListener. When
 * the callback delivers a non-empty list of Items, the widget turns them into pie entries and
 * colours and passes them to setData. setData fully configures the chart the first time, and after
 * that it only swaps values and colours into the existing data set.
 */
package com.calbenex.trackunitgo.widgets

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.PieChartBinding
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.PercentFormatter
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitlib.utils.Font

class CalbenexCircleChartGraph : RelativeLayout {
    /**
     * Assigned in init, which every constructor calls.
     */
    private lateinit var binding: PieChartBinding
    private var mOnDataSetCallback: OnDataSetCallback? = null

    constructor( context: Context ) : super(context) {
        init( context )
    }
    constructor( context: Context, attrs: AttributeSet?): super(context, attrs) {
        init( context )
    }

    constructor( context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init( context )
    }

    private fun init(context: Context) {
        val inflater = context.getSystemService( Context.LAYOUT_INFLATER_SERVICE ) as LayoutInflater
        binding = PieChartBinding.inflate( inflater, this, true )

        binding.pieChart.setOnChartValueSelectedListener(object : OnChartValueSelectedListener {
            override fun onValueSelected(e: Entry, h: Highlight) {
            }
            override fun onNothingSelected() {}
        })
    }

    /**
     * Takes one of two paths depending on whether the chart already holds data. The styling
     * applied on first use stays in place on later calls.
     */
    private fun setData(chart: PieChart, list: List<PieEntry>, lstColor: List<Int>) {
        val myTf = Font.GT_WALSHEIM_REGULAR.getTypeface( context )
        val dataSet: IPieDataSet?
        if( chart.data != null && chart.data.dataSetCount > 0 ) {
            val data = chart.data
            dataSet = data.getDataSetByIndex( 0 ) as PieDataSet
                (dataSet as PieDataSet).values = list
                (dataSet as PieDataSet).colors = lstColor
                (chart.data ).notifyDataChanged()
                chart.notifyDataSetChanged()
                chart.invalidate()
        } else {
            dataSet = PieDataSet( list, "" )
            dataSet.colors = lstColor
            val data = PieData( dataSet )
            // Value drawing is turned off on the next line, so the formatter and text settings
            // only take effect if it is turned on again.
            data.setValueFormatter( PercentFormatter( chart ) )
            data.setDrawValues( false )
            data.setValueTextSize( 11.toFloat())
            data.setValueTextColor( Color.BLACK )
            data.setValueTypeface( myTf )
            chart.setDrawEntryLabels( false )
            // Each slice's size is its entry's share of the sum of all values, so Item.percent
            // values need not add up to 100.
            chart.setUsePercentValues( true )
            chart.description.isEnabled = false
            // A zero hole radius draws a solid pie rather than a ring.
            chart.setHoleRadius(0F)
            chart.setTransparentCircleRadius(0F) // Display close to a full Circle
            chart.setTouchEnabled(false)
            val legend = chart.legend
            // The legend is hidden, so the layout settings that follow only matter if it is
            // enabled again.
            legend.isEnabled = false
            legend.verticalAlignment = Legend.LegendVerticalAlignment.CENTER
            legend.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
            legend.orientation = Legend.LegendOrientation.VERTICAL
            legend.setDrawInside(false)
            legend.textSize = 13.toFloat()
            legend.xEntrySpace = 7f
            legend.yEntrySpace = 0f
            legend.yOffset = 0f
            chart.data = data
            chart.invalidate()
        }
    }

    /**
     * PieChart.clear drops the chart data, so the next setData call takes the full first-use setup
     * path again.
     */
    fun clear() {
        binding.pieChart.clear()
        binding.pieChart.setVisible()
    }

    /**
     * The callback receives the listener right away and may call onDataSet then or later. A null
     * or empty list is ignored, so the chart keeps what it showed before, and dataType is not
     * used.
     */
    fun setContent(callback: OnDataSetCallback ) {
        callback.onSetData(object: OnDataSetListener {
            override fun onDataSet(lst: List<Item>?, dataType: String) {
                if( !lst.isNullOrEmpty() )
                {
                    val listPieEntries = ArrayList<PieEntry>()
                    val listColors = ArrayList<Int>()
                    lst.forEach {
                        listPieEntries.add( PieEntry( it.percent, it.string ) )
                        // Colours are added in the same order as the entries, so slice i is drawn
                        // with the colour of item i.
                        listColors.add( it.color )
                    }
                    setData( binding.pieChart, lst.map{ PieEntry(it.percent, it.string ) }, listColors )
                }
            }
            override fun setHighlight(item: Item?, index: Int) {
            }
        })
        mOnDataSetCallback = callback
    }

    interface OnDataSetCallback {
        fun onSetData(mCallback: OnDataSetListener?)
        fun onItemSelected(item: Item)
    }

    interface OnDataSetListener {
        fun setHighlight(item: Item?, index: Int)
        fun onDataSet(lst: List<Item>?, dataType: String)
    }

    /**
     * Holds a slice's label, value and colour int. For example, Item("Idle", 25f, c).toString()
     * gives "Idle (25.0)".
     */
    class Item(val string: String, val percent: Float, val color: Int) {
        override fun toString(): String {
            return string + " " + "(" + percent + ")"
        }
    }
}
