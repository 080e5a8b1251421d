/*
 * Fetches an asset's unit utilization over GraphQL and shows it as hour and minute totals, three
 * animated percentage circles and an activity timeline. doRefresh requests the data, and on
 * success setData fills the views, runs animateCircle for each circle and rebuilds the timeline
 * rows through generateTimelineFragmentList into the adapter. onViewCreated reads options.isList
 * once: list mode shows the RecyclerView of timeline rows, while header mode shows the header with
 * a More button that reports mAssetUnit to the host listener. The host Context becomes that
 * listener in onAttach, and newInstance seeds the initial unit and the load callback.
 */
package com.calbenex.trackunitgo.v3.fragments.assetHome

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AssetHomeUnitBinding
import app.binding.TimelineItemBinding
import app.common.AssetDisplayHelper
import app.common.DateUtils
import com.calbenex.net.graphql.type.UnitType
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.GraphQlClient
import com.calbenex.trackunitgo.services.GraphQlClientV2.getAssetUnit
import com.calbenex.trackunitgo.v3.fragments.common.BaseWidgetFragment
import com.calbenex.trackunitgo.v3.helpers.FeatureFlagHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTintColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetUnitViewModel
import com.calbenex.trackunitgo.v3.viewmodels.AssetViewModel
import com.calbenex.trackunitgo.views.ProgressCircleView
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import logging.Logger
import org.joda.time.DateTime
import org.joda.time.Duration
import java.util.Date
import kotlin.math.roundToInt

class AssetHomeUnitFragment : BaseWidgetFragment<AssetHomeUnitBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AssetHomeUnitBinding get() {
        return AssetHomeUnitBinding::inflate
    }

    /**
     * Seeded by newInstance and replaced on each setData; it may still be null when More is
     * clicked before the first load.
     */
    private var mAssetUnit: AssetUnitViewModel? = null
    /**
     * Assigned in onAttach only when the host Context implements the interface; otherwise it stays
     * uninitialized.
     */
    private lateinit var mAssetHomeUnitFragmentListener: AssetHomeUnitFragmentListener
    /**
     * Called with the fetched unit on success or with null on error, before the fragment decides
     * whether to show or hide itself.
     */
    private var mOnUnitLoaded: ((AssetUnitViewModel?) -> Unit)? = null

    private val timelineFragmentAdapter = CalbenexAdapter(
        mutableListOf<TimelineFragmentListItem>(),
        R.layout.v3_timeline_fragment_item
    ) { viewHolder, item, position, _ ->
        val itemBinding = TimelineItemBinding.bind(viewHolder.itemView)
        itemBinding.timelineDate.text = DateUtils.formatTimeMaybeUtc(Date(item.startTime), true)
        // INVISIBLE rather than GONE keeps the connector's space, so only the first row lacks a
        // line above its circle while the rows stay aligned.
        itemBinding.lineTop.setVisibility(position != 0, View.INVISIBLE)
        // Any other color value, including null, falls through to the grey "unknown" status.
        when (item.color) {
            "green" -> {
                val text = getString(R.string.machine_home_efficiency_drive_percentage)
                // Every '%' is stripped and the result trimmed, so the drive-percentage label
                // serves as a plain status word.
                itemBinding.timelineStatus.text = text.replace("%", "").trim()
                itemBinding.timelineColorCircle.setTintColor(R.color.timeline_green)
            }
            "red" -> {
                itemBinding.timelineStatus.text = getString(R.string.asset_status_activity_stopped)
                itemBinding.timelineColorCircle.setTintColor(R.color.timeline_red)
            }
            "yellow" -> {
                itemBinding.timelineStatus.text = getString(R.string.asset_status_activity_idling)
                itemBinding.timelineColorCircle.setTintColor(R.color.timeline_yellow)
            }
            else -> {
                itemBinding.timelineStatus.text = getString(R.string.asset_status_activity_unknown)
                itemBinding.timelineColorCircle.setTintColor(R.color.timeline_grey)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val opts = options
        // Null options behave like header mode.
        if (opts != null && opts.isList) {
            with(binding.timelineFragmentsRecycleView) {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                layoutManager = LinearLayoutManager(context)
                adapter = timelineFragmentAdapter
            }
            binding.unitListContainer.setVisible()
        } else {
            binding.unitHeaderContainer.setVisible()
            val unitMoreButton = binding.unitMoreButton
            unitMoreButton.setOnClickListener { mAssetHomeUnitFragmentListener.onUnitWidgetMoreClicked(mAssetUnit) }
            unitMoreButton.setVisible()
            binding.unitListContainer.setGone()
        }
    }

    /**
     * The first call creates the centre TextView showing 0 and animates from 0. Later calls parse
     * the number currently shown and start from it, skipping the animation when it already equals
     * toValue. For example, a label of 40 with a target of 75 animates 40 to 75 over 2.5 s. Each
     * frame draws two segments that add up to 100.
     */
    private fun animateCircle(
        view: ProgressCircleView,
        toValue: Int,
        color: Int,
        secondaryColor: Int
    ) {
        var animate = true
        var fromValue = 0

        if (view.centerView == null) {
            val centerViewValue = TextView(requireContext()).also {
                it.setTextColor(ContextCompat.getColor(requireContext(), color))
                it.text = "0"
            }
            view.centerView = centerViewValue
        } else {
            // This parse works because the label is only ever set to integers within this method.
            val currentValue = (view.centerView as TextView).text.toString().toInt()
            fromValue = currentValue
            animate = currentValue != toValue
        }

        if (animate) {
            val valueAnimator = ValueAnimator.ofInt(fromValue, toValue).also {
                it.duration = 2500
                it.addUpdateListener { animation ->
                    val newValue = animation.animatedValue as Int
                    val segments = mutableListOf<ProgressCircleView.Segment>().apply {
                        add(ProgressCircleView.Segment(newValue, color))
                        add(ProgressCircleView.Segment(100 - newValue, secondaryColor))
                    }

                    // at 100 the label shows the target value
                    val text = if (newValue == 100) toValue else newValue
                    view.setCenterWithSegments(
                        (view.centerView as TextView).also { it.text = text.toString() },
                        segments
                    )
                }
            }

            valueAnimator.start()
        }
    }

    /**
     * workingTime and runningTime are divided by 60 twice, so they are treated as seconds. For
     * example, 5430.0 becomes 90 minutes and fills the placeholders with 1 and 30. The "%1$@" and
     * "%2$@" tokens are replaced literally rather than passed through a format call. Null times
     * show as 0 and 0.
     */
    private fun setData(assetUnit: AssetUnitViewModel) {
        mAssetUnit = assetUnit

        //Left value
        binding.leftValue.text =
            (((assetUnit.workingTime ?: 0.0) / 60).toInt().let { workingTimeMinutes ->
                getString(R.string.general_hours_and_minutes_formatted_label)
                    .replace("%1\$@", (workingTimeMinutes / 60).toString())
                    .replace("%2\$@", (workingTimeMinutes % 60).toString())
            })

        //Middle value
        binding.middleValue.text =
            (((assetUnit.runningTime ?: 0.0) / 60).toInt().let { runningTimeMinutes ->
                getString(R.string.general_hours_and_minutes_formatted_label)
                    .replace("%1\$@", (runningTimeMinutes / 60).toString())
                    .replace("%2\$@", (runningTimeMinutes % 60).toString())
            })

        //Right value
        binding.rightValueLabel.text = AssetDisplayHelper.getEfficiencyLabel(
            requireContext(),
            assetUnit.unitType.rawValue
        )
        // A null total is shown as 0.0 usage.
        binding.rightValue.text =
            AssetDisplayHelper.getUsageLabel(requireContext(), assetUnit.unitType.rawValue,
                assetUnit.total ?: 0.0)

        //Left circle
        val leftPercentage = (assetUnit.runningPercentage ?: 0.0).roundToInt()
        // Left and middle percentages are rounded before use, and the right circle receives the
        // remainder. For example, 62 and 23 leave 15 for the right circle.
        animateCircle(
            binding.leftCircle,
            leftPercentage,
            AssetDisplayHelper.getLeftCircleColor(assetUnit.unitType.rawValue),
            AssetDisplayHelper.getLeftCircleSecondaryColor(assetUnit.unitType.rawValue)
        )

        //Middle circle
        val middlePercentage = (assetUnit.idlePercentage ?: 0.0).roundToInt()
        animateCircle(
            binding.middleCircle,
            middlePercentage,
            R.color.machineInfoRightCircleYellow,
            R.color.machineInfoRightCircleYellow2
        )

        //Right circle
        animateCircle(
            binding.rightCircle,
            100 - leftPercentage - middlePercentage,
            R.color.machineInfoMiddleCircleRed,
            R.color.machineInfoMiddleCircleRed2
        )

        // When the start time cannot be formatted, the list container is hidden instead of the
        // start labels being shown. The timeline rows are still rebuilt in both cases.
        assetUnit.timeline?.let { timeline ->
            DateUtils.formatActivityStartTime(context, timeline.startTime, true)?.let { startTime ->

                val startTodayText = getString(R.string.machine_home_activity_start_today)

                listOf(
                    binding.startToday,
                    binding.timelineStartToday
                ).forEach {
                    it.text = startTodayText.replace("%@", startTime)
                    it.setVisible()
                }

                // The working time is truncated to a Long for the timeline view.
                binding.timelineView.setTimeline(timeline, assetUnit.workingTime?.toLong())
            } ?: run { binding.unitListContainer.setGone() }
            generateTimelineFragmentList(timeline)
        }
    }

    /**
     * Without an asset id the fragment hides and makes no request. The spinner is shown only when
     * options ask for it, and it is hidden again on both success and error.
     */
    override fun doRefresh(isForced: Boolean, isSilent: Boolean) {
        Logger.verbose("AssetHomeUnitFragment.refresh() called : ${mLastRequestedTime?.toString()}")
        mAssetViewModel?.id?.let { id ->
            if (options?.showProgressSpinner == true) {
                binding.loadingSpinner.root.setVisible()
            }
            GraphQlClient.getInstance().getAssetUnit(
                id,
                object : GraphQlClient.OnDataFetchedCallback<AssetUnitViewModel>() {
                    override fun onSuccess(result: AssetUnitViewModel) {
                        mOnUnitLoaded?.invoke(result)
                        binding.loadingSpinner.root.setGone()
                        // The widget is filled and shown only for vehicle units with the classic
                        // utilization flag set; every other unit type hides it without calling
                        // setData.
                        if (result.unitType == UnitType.VEHICLE &&
                            FeatureFlagHelper.getInstance()
                                .isFlagSet(FeatureFlagHelper.FeatureFlag.ShowAssetHomeClassicUnitUtilization)
                        ) {
                            setData(result)
                            showFragment()
                        } else {
                            hideFragment()
                        }
                    }

                    // On error the callback receives null, the throwable is logged and the widget
                    // is hidden.
                    override fun onError(t: Throwable) {
                        mOnUnitLoaded?.invoke(null)
                        binding.loadingSpinner.root.setGone()
                        Logger.debugThrowable(t)
                        hideFragment()
                    }
                }
            )
        } ?: hideFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A ClassCastException is logged and swallowed, so attaching to a host that lacks the
        // interface does not crash here.
        try {
            mAssetHomeUnitFragmentListener = context as AssetHomeUnitFragmentListener
        } catch (e: ClassCastException) {
            Logger.debug(
                "$context must implement AssetHomeUnitFragmentListener"
            )
        }
    }

    /**
     * Rebuilds the adapter rows from the timeline's fragments. Null ticks change nothing, and
     * empty ticks return before the adapter is cleared, so earlier rows stay in place.
     */
    private fun generateTimelineFragmentList(timeline: AssetUnitViewModel.Timeline) {
        timeline.ticks?.let { ticks ->
            if (ticks.isEmpty()) return
            val adapterList = mutableListOf<TimelineFragmentListItem>()
            timelineFragmentAdapter.clear()
            // Tick labels are parsed as date-time strings by Joda's DateTime.parse. The first and
            // last labels bound the timeline.
            val timelineStart = DateTime.parse(ticks.first().label)
            val timelineEnd = DateTime.parse(ticks.last().label)
            val timelineDuration = Duration(timelineStart, timelineEnd)

            // The span is the tick range plus one tick interval. For example, five ticks from
            // 00:00 to 24:00 give a 6 h interval and a 30 h width, so a 20% fragment covers 6 h.
            val indexWidth = timelineDuration.millis + timelineDuration.millis / (ticks.size - 1)
            var fragmentStart = timelineStart.millis

            (timeline.fragments ?: emptyList()).forEach {
                // Fragments are laid end to end from the first tick, each starting where the
                // previous one ended.
                val fragmentTimeWidth = (it.percentage / 100 * indexWidth).toLong()
                val fragmentEnd = fragmentStart + fragmentTimeWidth
                adapterList.add(TimelineFragmentListItem(it.color, fragmentStart, fragmentEnd))

                fragmentStart = fragmentEnd
            }

            // Reversed so the last fragment in time becomes the first row.
            adapterList.reverse()
            timelineFragmentAdapter.addAll(adapterList)
        }
    }


    companion object {
        /**
         * The unit and callback are set as plain fields on the returned instance, after
         * addModelToInstance has applied the asset model and options.
         */
        fun newInstance(
            assetViewModel: AssetViewModel,
            assetUnit: AssetUnitViewModel?,
            options: Options? = null,
            onUnitLoaded: ((AssetUnitViewModel?) -> Unit)? = null
        ): AssetHomeUnitFragment {
            return addModelToInstance(
                AssetHomeUnitFragment(),
                assetViewModel,
                options
            ).apply {
                mAssetUnit = assetUnit
                mOnUnitLoaded = onUnitLoaded
            }
        }
    }

    /**
     * Times are epoch milliseconds. The row binder only displays startTime.
     */
    data class TimelineFragmentListItem(
            val color: String?,
            val startTime: Long,
            val endTime: Long
    )

    /**
     * Implemented by the host Context and receives the current unit, or null, when More is
     * clicked.
     */
    interface AssetHomeUnitFragmentListener {
        fun onUnitWidgetMoreClicked(asset: AssetUnitViewModel?)
    }
}
