/*
 * Shows a machine's sensor insights as a list. loadMachineInsights fetches them through
 * GraphQlClient, and on success setData passes the raw items to CanSensorHelper.matchSensorItems.
 * The matched list from that call fills the adapter, while the all and missing lists decide
 * visibility and feed the see-all button. ItemBinder renders each matched item into a row, and
 * findCachedView keeps child lookups in a map used by both setup and data binding. The view hides
 * itself when the request fails, returns no insights, or matching yields an empty all list.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.shared.core.ViewIds
import app.shared.core.graphql.insights.MachineInsightItem
import app.shared.core.graphql.insights.MachineInsightsResult
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.FilterActivity
import com.calbenex.trackunitgo.helpers.Analytics
import com.calbenex.trackunitgo.helpers.AnalyticsCategory
import com.calbenex.trackunitgo.helpers.AnalyticsEvent
import com.calbenex.trackunitgo.helpers.CanSensorHelper
import com.calbenex.trackunitgo.helpers.DataLoadedKey
import com.calbenex.trackunitgo.helpers.DataLoadedSource
import com.calbenex.trackunitgo.helpers.LocalizedStrings
import com.calbenex.trackunitgo.helpers.MachineFilter
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.widgets.SimpleDividerItemDecoration
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView
import com.calbenex.trackunitlib.widgets.CalbenexTextView
import timber.log.Timber

class InsightsView(context: Context, attributeSet: AttributeSet?) : LinearLayout(context, attributeSet) {

    /**
     * Holds the last id passed to loadMachineInsights; only ids above zero trigger a request.
     */
    private var machineId = 0
    /**
     * Becomes true once the data-loaded analytics call returns success, so a later refresh does
     * not log it again; a false return leaves it open for the next setData.
     */
    private var dataLoaded = false
    /**
     * Created lazily by findCachedView and keyed by view id.
     */
    private var viewCache: java.util.HashMap<Int, View>? = null
    /**
     * Assigned in initViews during construction, so setData can use it without an initialization
     * check.
     */
    private lateinit var mAdapter: CalbenexAdapter<CanSensorHelper.CanSensorItem>

    object ItemBinder :
        CalbenexAdapter.OnItemBindViewHolderListener<CanSensorHelper.CanSensorItem> {
        override fun onBindViewHolder(
            holder: CalbenexAdapter.CalbenexViewHolder<Any>,
            item: CanSensorHelper.CanSensorItem?,
            position: Int,
            payloads: Array<Any>?
        ) {
            if (item != null) {
                holder.itemView.run {
                    findViewById<CalbenexTextView>(ViewIds.insightName)?.text = item.name()
                    // The localized template's %1$@ is replaced by the item's value and %2$@ by
                    // its unit, each at whatever position the template puts them.
                    findViewById<CalbenexTextView>(ViewIds.insightValue)?.text = LocalizedStrings.getInstance()
                        .getString(R.string.machine_home_can_data_value)
                        .replace("%1$@", item.value())
                        .replace("%2$@", item.unit())
                    findViewById<CalbenexTextView>(ViewIds.insightLastUpdated)?.text = item.lastUpdated()
                }
            }

        }
    }

    init {
        initViews(context, attributeSet)
    }

    private fun initViews(context: Context, attributeSet: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root attaches the layout's children here, and the later
        // findCachedView lookups depend on that.
        inflater.inflate(R.layout.insights_container, this)
        // Starts empty; rows arrive only through addAll in setData.
        mAdapter = CalbenexAdapter(ArrayList(), R.layout.view_insight_list_item, ItemBinder)
        (findCachedView(ViewIds.recyclerViewInsights) as CalbenexRecyclerView?)?.run {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SimpleDividerItemDecoration(this@InsightsView.context))
            adapter = mAdapter
        }
    }

    private fun showFilterForList(items: List<Any?>) {
        Analytics.logEvent(
            AnalyticsCategory.MachineInsights,
            AnalyticsEvent.MachineHomeLiveInsightsClicked
        )
        // Items are serialized to JSON so FilterActivity receives them as a string extra next to
        // the filter type.
        val json = Gson().toJson(items)
        val intent = Intent(context, FilterActivity::class.java)
        intent.putExtra("FILTER_TYPE", 1979)
        intent.putExtra("FILTER_DATA", json)
        context.startActivity(intent)
    }

    private fun setData(items: List<MachineInsightItem>?) {
        // A null list leaves the current rows and visibility untouched.
        items?.let { insightItems ->
            mAdapter.clear(false)
            // The callback receives three lists: only the matched one becomes rows, while the
            // see-all filter later gets all plus missing.
            CanSensorHelper.matchSensorItems(insightItems) { allList, matchedList, missingList ->
                mAdapter.addAll(matchedList)
                // The whole view stays visible whenever matching found any sensor, even if none of
                // them matched.
                when {
                    allList.isNotEmpty() -> View.VISIBLE
                    else -> View.GONE
                }.let {
                    visibility = it
                }
                // The empty-state text shows whenever matched is empty, so all with 3 entries and
                // matched with 0 gives a visible view that shows only this text.
                findCachedView(ViewIds.noMatchingItemsText)?.run {
                    visibility = when {
                        (matchedList.isEmpty()) -> View.VISIBLE
                        else -> View.GONE
                    }
                }
                // Logs the matched items until one logging call reports success.
                if (!dataLoaded) {
                    dataLoaded = Analytics.logEventWithData(
                        AnalyticsCategory.MachineInsights,
                        AnalyticsEvent.DataLoaded,
                        LoadedDataMap(matchedList)
                    )
                }
                // The button is only configured here; with an empty all list it keeps its layout
                // visibility and any earlier listener.
                if (allList.isNotEmpty()) {
                    (findCachedView(ViewIds.insightsSeeAllButton) as CalbenexTextView?)?.run {
                        // %@ becomes the size of the all list, so 5 sensors put 5 into the title.
                        text = LocalizedStrings.getInstance()
                            .getString(R.string.insights_button_see_all_title)
                            .replace("%@", allList.size.toString())
                        setOnClickListener {
                            // Built at click time from the lists captured for this load.
                            val filterItems = allList + missingList
                            showFilterForList(filterItems)
                        }
                        visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A lookup that returns null stores null, so a missing view is searched again on each
        // call; found views come straight from the map afterwards.
        if (viewCache?.get(id) == null) {
            viewCache?.put(id, findViewById(id))
        }
        return viewCache?.get(id)
    }

    /**
     * Two-entry payload for the data-loaded event: the insights source marker and the matched
     * items joined by toString with the default comma separator.
     */
    class LoadedDataMap(items: List<CanSensorHelper.CanSensorItem>) :
        java.util.HashMap<DataLoadedKey, String>() {
        init {
            this[DataLoadedKey.TU_DATA_LOADED_TYPE] = DataLoadedSource.MachineInsights.value
            this[DataLoadedKey.TU_DATA_LOADED_VALUE] = items.joinToString { it.toString() }
        }
    }

    // region GraphQL API
    fun loadMachineInsights(machineId: Int, uoM: MachineFilter) {
        this.machineId = machineId
        // Ids of zero or below skip the request and leave the view as it was.
        if (this.machineId > 0) {
            GraphQlClient.getInstance()
                .getMachineInsights(this.machineId, uoM,
                    object : GraphQlClient.OnDataFetchedCallback<MachineInsightsResult> {
                        override fun onError(throwable: Throwable) {
                            Timber.e(throwable)
                            // A failure hides the whole view; only the log keeps the error.
                            visibility = View.GONE
                        }

                        override fun onSuccess(result: MachineInsightsResult) {
                            // A result with null insights also hides the view instead of calling
                            // setData.
                            when {
                                (result.insights() != null) -> setData(result.insights())
                                else -> visibility = View.GONE
                            }
                        }
                    })
        }
    }
    // endregion
}
