/*
 * Shows one line chart per historical data series recorded around an event, in a list that does
 * not scroll by itself. Work starts at loadAssetData, and the steps then run in order. First the
 * asset's classifier ids are fetched. Then historical data for those ids is fetched over a window
 * from ten minutes before the event to ten minutes after it, or to now if that is earlier. Finally
 * each series becomes a GraphListItem and is added to the adapter. The event, the derived
 * eventTime and the adapter are fields shared across these asynchronous steps, so event is stored
 * before the historical request is built.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.CanGraphsBinding
import app.binding.GraphWidgetBinding
import app.common.ActionRunner
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetAdvancedHistoricalData
import com.calbenex.trackunitgo.services.GraphQlClientV3.getAssetAdvancedData
import com.calbenex.trackunitgo.v3.helpers.AppException
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ExceptionHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.viewmodels.AssetAdvancedDataViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetAdvancedHistoricalDataViewModel
import com.calbenex.trackunitgo.v3.widgets.SpaceDividerItemDecoration
import com.calbenex.trackunitgo.widgets.CalbenexLineChartGraph
import com.calbenex.trackunitgoappshared.apollo.models.Cursor
import com.calbenex.trackunitgoappshared.apollo.models.Event
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import logging.Logger
import org.joda.time.DateTime
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.temporal.ChronoUnit

class CanGraphView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
  private lateinit var binding: CanGraphsBinding
  /**
   * Kept across calls: when an event has no timeOn, the value left by an earlier load is reused.
   */
  private var eventTime: DateTime? = null
  private var adapter: CalbenexAdapter<GraphListItem>? = null
  private var event: Event? = null
  private val minutesBeforeEvent = 10
  private val minutesAfterEvent = 10

  /**
   * One chart: its series name, its points, the unit used to label the y axis, the minute to
   * highlight and the time window shown on the x axis.
   */
  data class GraphListItem(val name: String, val list: List<CalbenexLineChartGraph.Item>, val yAxisType: String, val highlightedTime: LocalDateTime, val periodStart: LocalDateTime, val periodEnd: LocalDateTime)

  private fun fetchAssetAdvancedData(assetId: String?, event: Event) {
    this.event = event
    /**
     * With no asset id nothing is requested and only the graph list is passed to setGone; the
     * progress bar is not touched here.
     */
    if (assetId.isNullOrEmpty()) {
      binding.recyclerviewGraphs.setGone()
    } else {
      // Only the classifier ids of the result are used, and they select which series the
      // historical request returns.
      GraphQlClient.getInstance().getAssetAdvancedData(
        assetId, Cursor(null, null, 2000),
        true,
        object : GraphQlClient.OnDataFetchedCallback<AssetAdvancedDataViewModel>() {
          override fun onSuccess(result: AssetAdvancedDataViewModel) {
            loadHistoricalData(assetId, result.getClassifierIds())
          }

          // A failure here is logged at debug level and no historical request is made.
          override fun onError(t: Throwable) {
            Logger.forest.d(t)
            binding.recyclerviewGraphs.setGone()
          }
        }
      )
    }
  }

  private fun buildGraphData(periodStart: DateTime, periodEnd: DateTime, eventTime: DateTime, model: AssetAdvancedHistoricalDataViewModel) {
    ActionRunner.executeAction("processGraphData", object : ActionRunner.ResultAction {
      override fun doAction(): List<GraphListItem> {
        val list = ArrayList<GraphListItem>()
        // All three times are moved to the system zone and cut to the whole minute, the same way
        // as every point, so the highlight and window line up with plotted minutes.
        val highlightedTime = eventTime.toDate().toInstant().toTruncatedLocalDateTime()
        val periodStartTime: LocalDateTime = periodStart.toDate().toInstant().toTruncatedLocalDateTime()
        val periodEndTime: LocalDateTime = periodEnd.toDate().toInstant().toTruncatedLocalDateTime()
        // Each series is built on its own. An exception in one, such as a point with a value but
        // no timestamp failing the !!, is logged with the series name, variable id and unit. Only
        // that series is left out of the list.
        model.getHistoricCanDataList().forEach { historicModel ->
          try {
            list.add(GraphListItem(historicModel.name, ArrayList<CalbenexLineChartGraph.Item>().apply {
              historicModel.data.forEach { item ->
                if (item.originalValue != null) {
                  add(CalbenexLineChartGraph.Item(item.originalTimestamp?.toInstant()?.toTruncatedLocalDateTime()!!, item.originalValue.toFloat()))
                }
              }
            }, historicModel.unit ?: "", highlightedTime, periodStartTime, periodEndTime))
          } catch (e: Exception) {
            ExceptionHelper.logException(
              AppException("Generate Graph", e.message, e), false, hashMapOf(
                "graph.name" to historicModel.name,
                "graph.variableId" to historicModel.variableId.toString(),
                "graph.unit" to historicModel.unit.toString(),
              )
            )
          }
        }
        return list
      }
    }, object: ActionRunner.ActionObserver<Any>(){
      // The action's result arrives typed as Any, so it is cast back to the list built in doAction
      // before being added to the adapter.
      override fun onNext(result: Any) {
        @Suppress("UNCHECKED_CAST")
        adapter?.addAll(result as List<GraphListItem>)
      }

      override fun onError(t: Throwable) {
        Logger.forest.d(t)
      }

    })
  }

  private fun initView() {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = CanGraphsBinding.inflate(inflater, this, true)
    adapter = CalbenexAdapter(ArrayList<GraphListItem>(), R.layout.v3_view_graph_list_item, { holder, graphItem, itemIndex, otherItems ->
      val graphBinding = GraphWidgetBinding.bind(holder.itemView)
      graphBinding.graphHeader.text = graphItem.name
      graphBinding.lineChart.setContent(object : CalbenexLineChartGraph.OnDataSetCallback {
        override fun onItemSelected(current: CalbenexLineChartGraph.Item) {
        }

        // Hands the chart its points, y axis unit and window, then marks the event minute.
        override fun onSetData(listener: CalbenexLineChartGraph.OnDataSetListener) {
          listener?.onDataSet(graphItem.list, graphItem.yAxisType, graphItem.periodStart, graphItem.periodEnd)
          listener?.setHighlight(graphItem.highlightedTime)
        }
      })
    })
    binding.recyclerviewGraphs.apply {
      // the list sits inside a scrolling parent, so it does not scroll by itself
      layoutManager = NonScrollingLinearLayoutManager(context).apply { scrollEnabled = false }
      addItemDecoration(SpaceDividerItemDecoration(context))
      adapter = this@CanGraphView.adapter
    }
  }

  private fun loadHistoricalData(assetId: String, classifierIds: List<Int>) {
    // eventTime is replaced only when the event carries a timeOn, converted through epoch
    // milliseconds into a Joda DateTime.
    if (event?.timeOn != null) {
      val millis = event?.timeOn?.toEpochMilliseconds()
      eventTime = DateTime(millis)
    }
    // the period never reaches past the current time
    val periodEnd = if (eventTime?.plusMinutes(minutesAfterEvent)?.isAfter(DateTime.now()) == true) {
      DateTime.now()
    } else {
      eventTime?.plusMinutes(minutesAfterEvent)
    }
    // Example: an event at 12:00 with now at 12:05 gives 11:50 to 12:05; with now at 13:00 it
    // gives 11:50 to 12:10.
    val periodStart = eventTime?.minusMinutes(minutesBeforeEvent)
    // Both bounds depend on eventTime; if it was never set, the !! on them throws before any
    // request is sent. Units follow the signed-in user's measurement setting.
    GraphQlClient.getInstance().getAssetAdvancedHistoricalData(
      assetId,
      periodStart!!,
      periodEnd!!,
      AuthHelper.getInstance().user.uoM.toSystemOfMeasurement(),
      classifierIds,
      object : GraphQlClient.OnDataFetchedCallback<AssetAdvancedHistoricalDataViewModel>() {
        override fun onSuccess(result: AssetAdvancedHistoricalDataViewModel) {
          // The progress bar is hidden on success and on failure alike; after a failure the list
          // gets no charts.
          binding.lineChartProgressBar.setGone()
          buildGraphData(periodStart, periodEnd, eventTime!!, result)
        }

        override fun onError(t: Throwable) {
          binding.lineChartProgressBar.setGone()
        }
      }
    )
  }

  fun loadAssetData(assetId: String?, event: Event) {
    fetchAssetAdvancedData(assetId, event)
  }

  /**
   * Example: 12:03:47.5 in the device's zone becomes 12:03.
   */
  private fun Instant.toTruncatedLocalDateTime(): LocalDateTime = LocalDateTime.ofInstant(this, ZoneId.systemDefault()).truncatedTo(ChronoUnit.MINUTES)

  /**
   * Vertical scrolling is reported only when scrollEnabled is true and the base
   * LinearLayoutManager would scroll.
   */
  private class NonScrollingLinearLayoutManager(context: Context): LinearLayoutManager(context) {
    var scrollEnabled = true
      set(valueLimit) {
        field = valueLimit
      }

    override fun canScrollVertically(): Boolean {
      return scrollEnabled && super.canScrollVertically()
    }
  }

  /**
   * Inflation runs in init, so binding and adapter exist before any public call.
   */
  init {
    initView()
  }
}
