/*
 * Shows a machine's event log as a paginated list, optionally topped by a statistics graph and a
 * row of event-type filter chips. loadMachine stores the machine id, then either fetches three
 * months of statistics to build the graph and chips, or sets a one-year period directly. Picking a
 * graph day or a chip updates the startDate, endDate or selectedEventType fields and calls
 * loadInitial. doPaginatedQuery then reads those same fields for every page request. Each page
 * result refreshes the header with the end date and total count.
 */
package com.calbenex.trackunitgo.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.apollo.type.MachineEventType
import com.calbenex.trackunitgo.apollo.type.MachineEventType.UNKNOWN__
import com.calbenex.trackunitgo.helpers.DateFormatter
import com.calbenex.trackunitgo.helpers.DelayedRunner
import com.calbenex.trackunitgo.helpers.DelayedRunner.DelayedAction
import com.calbenex.trackunitgo.helpers.EmptyStateHelper
import com.calbenex.trackunitgo.helpers.EventItemHelper
import com.calbenex.trackunitgo.helpers.EventTypeMapper
import com.calbenex.trackunitgo.helpers.FeatureToggles
import com.calbenex.trackunitgo.helpers.FeatureToggles.FeatureToggle
import com.calbenex.trackunitgo.helpers.LocalizedStrings
import com.calbenex.trackunitgo.helpers.ScreenUtils
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.widgets.CalbenexPaginationListView
import com.calbenex.trackunitlib.widgets.CalbenexTextView

import app.core.api.queries.EventLogQueryData.EventLogEntry
import app.core.api.queries.EventLogQueryData.EventLogPageResult
import app.core.api.queries.EventLogStatisticsData.EventLogStatisticsResult
import app.core.api.queries.EventLogStatisticsData.EventTypeCount
import app.core.api.queries.EventLogStatisticsData.StatisticsEntry

import java.util.ArrayList
import java.util.Date

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class EventLogView(context: Context, attrs: AttributeSet) : CalbenexPaginationListView<EventLogEntry>(context, attrs) {

    /**
     * Stays 0 until loadMachine runs, so queries made earlier use machine id 0.
     */
    private var machineId: Int = 0
    /**
     * Both bounds stay null until setPeriod receives two non-null dates, and doPaginatedQuery
     * passes them through as they are.
     */
    private var startDate: Date? = null
    private var endDate: Date? = null
    private var showAllEvents: Boolean = false
    /**
     * UNKNOWN__ stands for the "All" chip and also selects the general empty-state text.
     */
    private var selectedEventType: MachineEventType = UNKNOWN__
    /**
     * Holds every chip made by createFilterItem so a click can deselect the others. setEventTypes
     * clears it whenever the chips are rebuilt.
     */
    private val filterItemViews = ArrayList<View>()

    private fun createFilterItem(inflater: LayoutInflater, eventType: MachineEventType): View {
        val result = inflater.inflate(R.layout.eventlog_view_filter_item, null)

        val filterItemText: CalbenexTextView = result.findViewById(R.id.filterItemText)
        // The UNKNOWN__ chip is titled with the localized "all" string, and every other type takes
        // its title from EventItemHelper.
        filterItemText.text = if (eventType == UNKNOWN__)
            LocalizedStrings.getInstance().get(R.string.search_results_search_bar_all)
        else
            EventItemHelper.getTitle(EventTypeMapper.fromEventType(eventType))

        // A rebuilt chip starts selected only if it matches the current filter, so the selection
        // survives a refresh of the statistics.
        result.isSelected = (selectedEventType == eventType)

        result.setOnClickListener { view ->
            if (!view.isSelected)
            {
                for (item in filterItemViews)
                {
                    if (view != item)
                    {
                        item.isSelected = false
                    }
                }

                // view is this same chip and is unselected here, so this always selects it.
                result.isSelected = !view.isSelected
                selectEventType(eventType)
            }
        }

        filterItemViews.add(result)
        return result
    }

    private fun loadStatistics() {
        // Hides any earlier empty state before the request, so a retry does not leave a stale
        // error showing.
        showNoDataContainer(show = false, isNetworkError = false)

        // The window runs from three months ago to now, and the same dates are given to the graph.
        val fromDate = DateTime.now().minusMonths(3).toDate()
        val toDate = DateTime.now().toDate()

        GraphQlClient.getInstance().getMachineEventLogStatistics(machineId, fromDate, toDate, object : GraphQlClient.OnDataFetchedCallback<EventLogStatisticsResult> {
            override fun onSuccess(result: EventLogStatisticsResult) {
                // Null entries produce an empty graph instead of a failure.
                updateGraph(fromDate, toDate, result.statistics().entries() ?: ArrayList())

                // distinctBy keeps only the first count for each type, so no chip appears twice.
                val eventCounts = result.statistics().eventTypes()?.distinctBy { it.eventType() } ?: ArrayList()
                setEventTypes(eventCounts)
                findViewById<RelativeLayout>(R.id.graphContainer)?.visibility = VISIBLE
            }

            override fun onError(t: Throwable) {
                // On error the graph is hidden and the network-error variant of the empty state is
                // shown.
                findViewById<RelativeLayout>(R.id.graphContainer)?.visibility = GONE
                showNoDataContainer(show = true, isNetworkError = true)
            }
        })
    }

    private fun selectEventType(eventType: MachineEventType) {
        selectedEventType = eventType
        loadInitial()
    }

    private fun updateGraph(fromDate: Date?, toDate: Date?, events: List<StatisticsEntry>) {
        findViewById<EventLogPeriodView>(R.id.eventLogPeriodView)?.let {
            // The cast requires the view's context to be an Activity. The graph gets a third of
            // the screen height less a bit, e.g. 1920 / 3.5 = 548.57, truncated to 548 px.
            val screenHeight = ScreenUtils.getScreenHeight(context as Activity)
            it.layoutParams.height = (screenHeight / 3.5).toInt()

            val items = events.map { entry ->
                EventLogPeriodView.PeriodItem(DateTime(entry.date()?.time), entry.count() ?: 0)
            }

            it.setPeriodData(fromDate, toDate, items, object : EventLogPeriodView.PeriodChangeListener {
                override fun onPeriodChanged(selection: EventLogPeriodView.PeriodSelection?, isFinal: Boolean) {
                    // A selection covers a single day
                    val startDate = selection?.calendar?.time
                    val endDate = selection?.calendar?.time
                    // The same day is passed as both bounds, and setPeriod widens them to the
                    // start and end of that day.
                    setPeriod(startDate, endDate, isFinal)
                }

                override fun onPeriodChanged(startDate: Date?, endDate: Date?) {

                }
            })

            it.visibility = VISIBLE
        }

        findViewById<RelativeLayout>(R.id.graphContainer)?.visibility = VISIBLE
    }

    /**
     * The UTC wall-clock time of each bound is read back as local time. For example, an instant
     * showing 22:00 in UTC becomes a Date showing 22:00 in the default zone.
     */
    @Synchronized
    private fun setPeriod(startDate: Date?, endDate: Date?, isFinal: Boolean = true) {
        if (startDate != null && endDate != null)
        {
            this.startDate = DateTime(DateFormatter.startOfDay(startDate).toDate(), DateTimeZone.UTC).toLocalDateTime().toDate()
            this.endDate = DateTime(DateFormatter.endOfDay(endDate).toDate(), DateTimeZone.UTC).toLocalDateTime().toDate()

            // A final selection waits 1000 ms before reloading. Intermediate selections reload at
            // once.
            if (isFinal)
            {
                DelayedRunner.runDelayed(1000, object : DelayedAction {
                    override fun onRun() {
                        // Reload only if the selection did not change during the delay
                        val verifiedStartDate = DateTime(DateFormatter.startOfDay(startDate).toDate(), DateTimeZone.UTC).toLocalDateTime().toDate()
                        // The day captured when the delay began is checked against the current
                        // field. If another day was picked during the delay, this stale reload is
                        // skipped.
                        val found = this@EventLogView.startDate?.time == verifiedStartDate.time

                        if (found)
                        {
                            loadInitial()
                        }
                    }
                })
            }
            else
            {
                loadInitial()
            }
        }
        else
        {
            // A missing bound leaves the stored dates untouched and just clears the list.
            clear(true)
        }
    }

    private fun setEventTypes(eventCounts: List<EventTypeCount>)
    {
        val layout = findViewById<FlowLayout>(R.id.tagLayout)
        layout?.let {
            it.removeAllViews()
            // The old chip references are dropped together with their views, so click handling
            // only walks the current chips.
            filterItemViews.clear()

            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

            val eventTypes = eventCounts.map{ item -> item.eventType() }
            var hasItems = false

            for (type in eventTypes)
            {
                if (type != null)
                {
                    // The "All" chip is added just before the first non-null type. A list of only
                    // null types therefore adds no chips.
                    if (!hasItems)
                    {
                        layout.addView(createFilterItem(inflater, UNKNOWN__))
                        hasItems = true
                    }

                    layout.addView(createFilterItem(inflater, type))
                }
            }

            // Visibility follows whether the count list itself is empty.
            findViewById<RelativeLayout>(R.id.eventFilterContainer)?.visibility = if (eventTypes.isEmpty()) GONE else VISIBLE
        }
    }

    override fun doPaginatedQuery(page: Int, pageSize: Int, callback: OnDataFetchedListener<EventLogEntry>) {
        // The filter is sent as the mapped type's ordinal. Ordinal 0 sends null, so no type filter
        // is applied, and any other ordinal is sent as a one-element list.
        val eventtypeIndex = EventTypeMapper.fromEventType(selectedEventType).ordinal
        val eventTypes = if (eventtypeIndex > 0) listOf(eventtypeIndex) else null
        GraphQlClient.getInstance().getMachineEventLog(machineId, startDate, endDate, showAllEvents, eventTypes, page, pageSize, object : GraphQlClient.OnDataFetchedCallback<EventLogPageResult> {
            override fun onSuccess(result: EventLogPageResult) {
                // The header shows the end date and the server's total, falling back to 0 when the
                // summary is missing.
                updateHeader(endDate, result.machine().eventLog().pageInfo()?.summary()?.total() ?: 0)
                // The page callback is invoked only when the events list is non-null.
                result.machine().eventLog().events()?.let { callback.onSuccess(it) }
            }

            override fun onError(t: Throwable) {
                callback.onError(t)
            }
        })
    }

    override fun init(resources: Function3<Int, Int, OnBindDataListener<EventLogEntry>, Unit>) {
        // Hands the base class the screen layout, the row layout and the binder used for each row.
        resources(R.layout.eventlog_view, R.layout.viewholder_event_list_history_item, EventLogItemBinder())
    }

    fun loadMachine(machineId: Int) {
        this.machineId = machineId

        if (FeatureToggles.isEnabled(FeatureToggle.EVENT_LOG_STATISTICS))
        {
            loadStatistics()
        }
        else
        {
            val endDate = DateTime()
            val startDate = endDate.minusYears(1)
            setPeriod(startDate.toDate(), endDate.toDate())
        }
    }

    fun updateHeader(date: Date?, items: Int) {
        findViewById<CalbenexTextView>(R.id.item_header_title)?.text = DateFormatter.format(date)
        findViewById<CalbenexTextView>(R.id.item_header_amount)?.text = items.toString()
    }

    override fun showNoDataContainer(show: Boolean, isNetworkError: Boolean) {
        // The pull-to-refresh spinner is stopped on every call, whether the container is shown or
        // hidden.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)?.isRefreshing = false

        findViewById<RelativeLayout>(R.id.noDataContainer)?.let {
            if (show)
            {
                val noDataIcon: ImageView = it.findViewById(R.id.noDataIcon)
                noDataIcon.setImageDrawable(EmptyStateHelper.getIcon(isNetworkError, R.drawable.icon_history_empty))

                val noDataText: TextView = it.findViewById(R.id.noDataText)
                // While a specific type is selected, the "no match" text replaces the general or
                // network-error text.
                noDataText.text = if (selectedEventType != UNKNOWN__) LocalizedStrings.getInstance().get(R.string.machine_home_history_events_no_match_placeholder_body) else EmptyStateHelper.getText(
                    isNetworkError,
                    LocalizedStrings.getInstance().get(R.string.machine_home_history_events_placeholder_title),
                    LocalizedStrings.getInstance().get(R.string.machine_home_history_events_placeholder_body)
                )
            }

            it.visibility = if (show) VISIBLE else GONE
        }
    }
}
