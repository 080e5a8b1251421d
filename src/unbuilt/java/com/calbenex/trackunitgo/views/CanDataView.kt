/*
 * Lists a machine's CAN sensor readings in a RecyclerView. loadCanSensors fetches sensors for a
 * positive id, and setData passes them to CanSensorHelper.match. The lists that match returns
 * decide what the adapter holds, whether the no-match text and the see-all button appear, and the
 * view's visibility. CanDataItemBinder fills each row. The see-all button sends all items plus the
 * missing ones as JSON to FilterActivity. A data-loaded analytics event carrying the matched
 * sensors' raw values is sent until tracking reports success.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.activities.FilterActivity
import com.calbenex.trackunitgo.helpers.AnalyticsCategory
import com.calbenex.trackunitgo.helpers.AnalyticsEvent
import com.calbenex.trackunitgo.helpers.Analytics
import com.calbenex.trackunitgo.helpers.CanSensorHelper
import com.calbenex.trackunitgo.helpers.DataLoadedKey
import com.calbenex.trackunitgo.helpers.DataLoadedSource
import com.calbenex.trackunitgo.helpers.LocalizedStrings
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.widgets.SimpleDividerItemDecoration
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView
import com.calbenex.trackunitlib.widgets.CalbenexTextView
import generated.app.core.ViewIds
import generated.app.core.queries.CanSensorsQuery
import timber.log.Timber

class CanDataView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    /**
     * Pre-filled in init with the data source tag and the given sensors' raw values, joined with
     * the default ", " separator.
     */
    private class LoadedDataMap(sensors: List<CanSensorHelper.CanSensorItem>) : HashMap<DataLoadedKey, String>() {
        init {
            put(DataLoadedKey.TU_DATA_LOADED_TYPE, DataLoadedSource.MachineAdvSensors.value)
            put(DataLoadedKey.TU_DATA_LOADED_VALUE, sensors.joinToString { it.rawValue })
        }
    }

    /**
     * Init blocks and property initializers run in declaration order, so this runs before the
     * initializers below. mAdapter, being lateinit without an initializer, keeps the value
     * assigned here, but anything inflateLayout set on machineId or dataLoadedSent would be
     * overwritten.
     */
    init {
        inflateLayout(context, attrs)
    }

    private var machineId: Int = 0
    private var dataLoadedSent: Boolean = false
    private lateinit var mAdapter: CalbenexAdapter<CanSensorHelper.CanSensorItem>

    private fun inflateLayout(context: Context?, attrs: AttributeSet?) {
        val inflateService = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflateService.inflate(R.layout.candata_container, this)

        // The adapter starts empty; setData fills it once sensors arrive.
        mAdapter = CalbenexAdapter(
                mutableListOf<CanSensorHelper.CanSensorItem>(),
                R.layout.view_candata_list_item,
                CanDataItemBinder
        )

        findViewById<CalbenexRecyclerView>(ViewIds.canDataRecyclerView)?.also { recycler ->
            recycler.layoutManager = LinearLayoutManager(context)
            recycler.addItemDecoration(SimpleDividerItemDecoration(context))
            recycler.adapter = mAdapter
        }
    }

    /**
     * Records the click, then passes the items to FilterActivity as JSON under the FILTER_DATA
     * key, alongside a FILTER_TYPE extra.
     */
    private fun launchFilterActivity(items: List<CanSensorHelper.CanSensorItem>) {
        Analytics.track(AnalyticsCategory.MachineAdvSensor, AnalyticsEvent.MachineHomeLiveAdvSensorClicked)

        val gson = Gson()
        val json = gson.toJson(items)
        val intent = Intent(context, FilterActivity::class.java)
        intent.putExtra("FILTER_TYPE", 1980)
        intent.putExtra("FILTER_DATA", json)

        context.startActivity(intent)
    }

    /**
     * A null list leaves the adapter and visibility untouched. Otherwise the adapter is cleared
     * before refilling, so repeated loads replace rows rather than append them.
     */
    private fun setData(sensors: List<CanSensorsQuery.Sensor>?) {
        sensors?.let { data ->
            mAdapter.clear(false)

            CanSensorHelper.match(data) { allList, matchedList, missingList ->
                visibility = if (allList.isEmpty()) View.GONE else View.VISIBLE
                var setupSeeAllButton = true

                // When match returns neither matched nor missing items, at most the first four of
                // all items are shown. For example, 7 items shows 4 rows and a button reading 7;
                // four or fewer shows them all with no button.
                if (matchedList.isEmpty() && missingList.isEmpty()) {
                    if (allList.count() > 4) {
                        // Add only first 4 items to the show list
                        mAdapter.addAll(allList.subList(0, 4))
                        visibility = View.VISIBLE
                    }
                    else {
                        setupSeeAllButton = false
                        mAdapter.addAll(allList)
                        visibility = if (allList.isEmpty()) View.GONE else View.VISIBLE
                    }
                }
                else {
                    // With matched or missing items, the no-matching text appears only when
                    // nothing matched, and only matched items are listed.
                    findViewById<CalbenexTextView>(ViewIds.canDataNoMatchingItemsText)
                            ?.visibility = if (matchedList.isEmpty()) View.VISIBLE else View.GONE

                    mAdapter.addAll(matchedList)
                }

                if (setupSeeAllButton) {
                    findViewById<CalbenexTextView>(ViewIds.canDataSeeAllButton)?.let { cancelButton ->
                        cancelButton.text = LocalizedStrings.instance().getString(R.string.insights_button_see_all_title)
                                .replace("%@", allList.count().toString())
                        // The button passes all items followed by the missing ones.
                        cancelButton.setOnClickListener { launchFilterActivity(allList.plus(missingList)) }
                        cancelButton.visibility = View.VISIBLE
                    }
                }

                // dataLoadedSent takes whatever trackWithData returns, so a false result makes the
                // next setData try again.
                if (!dataLoadedSent) {
                    dataLoadedSent = Analytics.trackWithData(AnalyticsCategory.MachineAdvSensor, AnalyticsEvent.DataLoaded, LoadedDataMap(matchedList))
                }
            }
        }
    }

    fun loadCanSensors(machineId: Int) {
        this.machineId = machineId

        // A non-positive id sends no request and leaves visibility unchanged.
        if (this.machineId > 0) {
            GraphQlClient.instance.getMachineCanSensors(this.machineId, object : GraphQlClient.OnDataFetchedCallback<List<CanSensorsQuery.Sensor>> {
                override fun onSuccess(result: List<CanSensorsQuery.Sensor>) { setData(result) }

                override fun onError(t: Throwable) {
                    Timber.e(t)
                    visibility = View.GONE
                }
            })
        }
    }

    private object CanDataItemBinder : CalbenexAdapter.OnItemBindViewHolderListener<CanSensorHelper.CanSensorItem> {
        /**
         * A null item sets nothing, so the row keeps whatever text it was bound with before.
         */
        override fun onBindViewHolder(holder: CalbenexAdapter.CalbenexViewHolder<Any>?, item: CanSensorHelper.CanSensorItem?, position: Int, extras: Array<Any>?) {
            item?.also { data ->
                holder?.itemView?.findViewById<CalbenexTextView>(ViewIds.canDataName)?.text = data.name
                holder?.itemView?.findViewById<CalbenexTextView>(ViewIds.canDataLastUpdated)?.text = data.lastUpdated
                // The %1$@ and %2$@ placeholders are replaced as plain text with the value and the
                // unit, not through String.format.
                holder?.itemView?.findViewById<CalbenexTextView>(ViewIds.canDataValue)?.text = LocalizedStrings.instance()
                        .getString(R.string.machine_home_can_data_value)
                        .replace("%1\$@", data.value)
                        .replace("%2\$@", data.unit)
            }
        }
    }
}
