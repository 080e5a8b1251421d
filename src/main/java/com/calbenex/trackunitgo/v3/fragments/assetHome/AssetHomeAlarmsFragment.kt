/*
 * Shows the current asset's alarms either as a compact home widget or as a full list, chosen by
 * options.isList. doRefresh checks that the signed-in user may see classic alarms, optionally
 * shows a spinner, and requests alarms for the asset id through the GraphQL client. The success
 * callback passes the result to setAlarmsData, which sorts it, fills the shared adapter and shows
 * or hides the fragment. Row binding decides for each alarm whether tapping opens the geofence
 * editor, and the See all button reports to the listener stored in onAttach.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import app.analytics.AnalyticsTracker
import app.analytics.EventName
import app.analytics.ScreenName
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetAlarms
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatTextColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.models.ListType
import com.calbenex.trackunitgo.v3.viewmodels.AssetAlarmViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.v3.widgets.SpaceDividerItemDecoration
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import app.common.ActivityNavigator
import app.common.AlertEventDisplay
import app.common.TriggerType
import app.binding.AlarmItemBinding
import app.binding.AssetHomeAlarmsBinding
import logging.Logger
import java.util.Locale

class AssetHomeAlarmsFragment : BaseWidgetFragment<AssetHomeAlarmsBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeAlarmsBinding
        get() = AssetHomeAlarmsBinding::inflate

    //region Properties

    private lateinit var mAssetHomeAlarmsFragmentListener: AssetHomeAlarmsFragmentListener
    /**
     * Starts empty, and setAlarmsData refills it on every refresh; the lambda binds one alarm row
     * each time the RecyclerView shows it.
     */
    private val mAdapter: CalbenexAdapter<AssetAlarmViewModel> = CalbenexAdapter(
            arrayListOf(),
            R.layout.v3_view_alarm_vertical_list_item
    ) { holder, model, _, _ ->
        with(holder.itemView) {
            val bindingItem = AlarmItemBinding.bind(this)

            // A null options object counts as widget mode, so analytics then reports the widget
            // screen.
            val screen = if (options?.isList == true) ScreenName.AssetHomeAlarmsList else ScreenName.AssetHomeAlarmsWidget

            model?.let {
                bindingItem.alarmIcon.setCompatDrawable(it.getAlarmIcon())
                bindingItem.alarmName.text = it.name
                bindingItem.alarmName.setCompatTextColor(it.getAlarmColor())
                bindingItem.alarmTimeSince.text = it.getLastTriggeredAt()
                val triggerType = TriggerType.fromValue(it.alarmType)

                bindingItem.alarmType.text = AlertEventDisplay.describeAlertEventType(triggerType)

                // The arrow's visibility follows the editable flag, giving locked rows no arrow.
                bindingItem.alarmArrow.setVisibility(it.editable)

                //Only editable custom point alarms can be opened, all others are locked
                if (it.editable == true && TriggerType.fromValue(it.alarmType) == TriggerType.BY_CUSTOM_POINT) {
                    // Example: an editable BY_CUSTOM_POINT alarm gets this listener and an enabled
                    // row, while an editable alarm of any other trigger type is disabled.
                    bindingItem.root.setOnClickListener { _ ->
                        AnalyticsTracker.track(screen, EventName.MachineHomeEditAlarmClicked, null)
                        // The alarm's own alarmFragment goes with the asset model so the editor
                        // opens that alarm.
                        ActivityNavigator.openUnitGeofence(this@AssetHomeAlarmsFragment.context, mAssetViewModel, it.alarmFragment)
                    }
                    bindingItem.root.isEnabled = true
                } else {
                    bindingItem.root.isEnabled = false
                }
            }

        }

    }

    //endregion

    //region Interfaces

    interface AssetHomeAlarmsFragmentListener {
        fun onAlarmsWidgetSeeAllClicked()
    }

    companion object {
        /**
         * The asset model and options are attached through addModelToInstance, which the refresh
         * and binding code later read as mAssetViewModel and options.
         */
        fun newInstance(assetViewModel: AssetViewModel, options: BaseWidgetFragment.Options? = null) = addModelToInstance(AssetHomeAlarmsFragment(), assetViewModel, options)

    }
    //endregion

    //region Base Fragment Implementation

    override fun doRefresh(force: Boolean, showSpinner: Boolean) {
        Logger.forest.verbose("AssetHomeAlarmsFragment.refresh() called : " + mLastRequestedTime?.toString())

        val user = AuthHelper.getInstance().user
        // If the user is null or the flag isn't true, no request is made and the view is left as
        // it is.
        if (user?.visibility?.showAlarmsClassic == true) {
            if (options?.showProgressSpinner == true) {
                binding.alarmsListLoadingSpinner.root.setVisible()
            }
            val assetId = mAssetViewModel?.id
            // Without an asset id no request is sent.
            if (assetId != null) {
                GraphQlClient.getInstance().getAssetAlarms(assetId, object : GraphQlClient.OnDataFetchedCallback<List<AssetAlarmViewModel>>() {
                    override fun onSuccess(result: List<AssetAlarmViewModel>) {
                        setAlarmsData(result)
                        binding.alarmsListLoadingSpinner.root.setGone()
                    }

                    override fun onError(t: Throwable) {
                        Logger.forest.debugThrowable(t)
                        // List mode shows the error in the placeholder next to the RecyclerView,
                        // while widget mode simply hides itself.
                        if (options?.isList == true) {
                            binding.placeholder.setContent(ListType.AssetHomeAlarms, binding.recyclerViewAlarms, error = t)
                        } else {
                            hideFragment()
                        }
                        binding.alarmsListLoadingSpinner.root.setGone()
                    }
                })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A failed cast is only logged, which leaves the lateinit listener unassigned.
            mAssetHomeAlarmsFragmentListener = context as AssetHomeAlarmsFragmentListener
        } catch (castException: ClassCastException) {
            Logger.forest.debug("$context must implement AssetHomeAlarmsFragmentListener")
        }
    }


    //endregion

    //region Logic

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.recyclerViewAlarms) {
            this@AssetHomeAlarmsFragment.context?.let {
                addItemDecoration(SpaceDividerItemDecoration(it))
                layoutManager = LinearLayoutManager(it)
                adapter = mAdapter
            }
        }

        with(binding.alarmsHeaderContainer) {
            // The header shows only when isList is explicitly false; a null options or isList
            // gives false and the header isn't shown.
            setVisibility(options?.isList?.not() ?: false)
        }

        with(binding.alarmsSeeAllButton) {
            setOnClickListener { mAssetHomeAlarmsFragmentListener.onAlarmsWidgetSeeAllClicked() }
            this.setVisible()
        }
    }

    private fun setAlarmsData(alarms: List<AssetAlarmViewModel>?) {
        // A null list falls through to hideFragment in both modes.
        alarms?.let {
            // Active means sounding and enabled together. Example: a sounding enabled alarm
            // triggered yesterday sorts before a silent one triggered today.
            val activeComparator = compareByDescending<AssetAlarmViewModel> { alarm ->
                alarm.sounding == true && alarm.enabled == true
            }

            // Descending on a nullable time puts alarms that never triggered after those with a
            // time.
            val triggeredAtComparator = activeComparator.thenByDescending { alarm -> alarm.triggeredAt?.time }

            val enabledComparator = triggeredAtComparator.thenByDescending { alarm -> alarm.enabled }

            // Names compare in lowercase with a fixed locale, so case differences don't change the
            // order; null names sort first within a tie.
            val alarmNameAfterEnabledComparator = enabledComparator.thenBy { alarm -> alarm.name?.lowercase(Locale.ENGLISH) }

            val sortedAlarms = it.sortedWith(alarmNameAfterEnabledComparator)
            // The adapter gets getSublist's result, while the list-mode placeholder below counts
            // the full list.
            val sublist = getSublist(sortedAlarms)

            // Clearing first keeps repeated refreshes from appending the same alarms twice.
            mAdapter.clear(false)

            if (options?.isList == true) {
                mAdapter.addAll(sublist)
                showFragment()
                binding.placeholder.setContent(ListType.AssetHomeAlarms, binding.recyclerViewAlarms, itemCount = it.size)
            } else {
                mAdapter.addAll(sublist)
                // In widget mode an empty result hides the whole fragment instead of showing an
                // empty card.
                if (it.isNotEmpty()) {
                    showFragment()
                } else {
                    hideFragment()
                }
            }
        } ?: hideFragment()

    }

    //endregion
}
