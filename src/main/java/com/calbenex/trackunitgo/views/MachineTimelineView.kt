/*
 * Shows a day's machine utilization as a horizontally paged strip, each page holding eight quarter
 * bars with working and idle portions. bindModel hands the view model to PeriodCalculation through
 * ActionRunner, and callback loads the resulting pages into the adapter, picks the page to snap to
 * from pendingScroll and sets the date title. A settled swipe goes through notifySnapChanged and
 * updatePeriod, which report the new page's dates to the TimelineListener, while the chevrons only
 * record pendingScroll and ask the listener for another period. Tapping a quarter on the snapped
 * page selects it and places a floating info window beside it, which scroll state changes hide
 * again.
 */
package com.calbenex.trackunitgo.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.PagerSnapHelper
import app.binding.MachineTimelineViewBinding
import app.binding.QuarterGridBinding
import app.common.ActionRunner
import app.common.DateUtils
import app.common.DensityUtils
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackground
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setInvisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setSafeClickListener
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.waitForLayoutAndCleanup
import com.calbenex.trackunitgo.v3.viewmodels.AssetUtilizationViewModel
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import java.util.Date
import java.util.SortedMap
import logging.Logger
import org.joda.time.DateTime

class MachineTimelineView : RelativeLayout {


    /**
     * Info window paddings: the large one goes on the edge facing the tapped quarter, as chosen in
     * showQuarterInfo.
     */
    private val smallPadding = DensityUtils.dpToPx(
        6.0f,
        context
    )
    private val largePadding = DensityUtils.dpToPx(
        15.0f,
        context
    )
    /**
     * Adapter index of the page last snapped to; -1 until callback or notifySnapChanged sets it,
     * and quarter taps only act on this page.
     */
    private var snapPosition: Int = -1
    /**
     * Length of one slot in minutes; the denominator for bar weights and the amount added to the
     * title's end date.
     */
    private val minutesPerQuarter = 15

    private var scrollEnabled: Boolean = true

    /**
     * Slots per page; PeriodCalculation chunks buckets by this and bindItem reads exactly this
     * many quarters from each page.
     */
    internal val windowSize = 8
    private lateinit var binding: MachineTimelineViewBinding
    /**
     * Each item is one page of slots, in the key order of the map PeriodCalculation returns.
     */
    private var adapter: CalbenexAdapter<List<QuarterSlot>>? = null
    private var selectionEnabled = false
    /**
     * Direction of the last chevron press; callback opens the new period on its first page when
     * this is positive, otherwise on its last page.
     */
    private var pendingScroll: Int = 0
    private var layoutManager: NoVerticalScrollLinearLayoutManager? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initViews(context)
    }

    /**
     * Recycler width from the latest global layout; null before the first one, and then bindItem
     * keeps the layout's own widths.
     */
    private var availableWidth: Int? = null


    private var listener: TimelineListener? = null

    private var snapHelper: PagerSnapHelper? = null

    /**
     * Passes the view's width and its top-left in periodRecyclerView coordinates to action;
     * offsetDescendantRectToMyCoords throws IllegalArgumentException for a view outside the list,
     * and then action is not called.
     */
    private fun reportViewRect(view: View?, action: (Int, Int, Int) -> Unit) {
        view?.let {
            val rect = Rect()
            it.getDrawingRect(rect)
            val width = rect.width()
            try {
                binding.periodRecyclerView.offsetDescendantRectToMyCoords(it, rect)
                action(width, rect.top, rect.left)
            } catch (e: Exception) {
                // the view is not part of the list, so there is nothing to report
            }
        }
    }

    /**
     * Turns a slot's hour fractions into whole minutes by multiplying by 60 and truncating; e.g.
     * 0.2 and 0.05 give 12 and 3, and the third value is what remains of the 15 minutes, here 0.
     */
    private fun reportQuarterBounds(slot: QuarterSlot, action: (Int, Int, Int) -> Unit) {
        val workingPercent = (slot.workedFraction * 60.0).toInt()
        val idlePercent = (slot.idleFraction * 60.0).toInt()
        action(workingPercent, idlePercent, minutesPerQuarter - workingPercent - idlePercent)
    }


    private fun hideInfoWindow() {
        binding.infoWindow.setInvisible()
    }

    /**
     * Unselects every slot on every page, then marks selectedSlot alone; null leaves nothing
     * selected, and notifyDataSetChanged rebinds all pages.
     */
    private fun clearSelection(selectedSlot: QuarterSlot?) {
        val currentAdapter = adapter ?: return
        currentAdapter.items.forEach {
            it.forEach { it.selected = false }
        }
        selectedSlot?.selected = true
        currentAdapter.notifyDataSetChanged()
    }

    private fun initViews(context: Context) {
        binding = MachineTimelineViewBinding.inflate(
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater,
            this,
            true
        )

        // Starts with no pages; callback fills the list once the period calculation delivers.
        adapter = CalbenexAdapter(ArrayList<List<QuarterSlot>>(), R.layout.machine_timeline_list_item) { holder, item: List<QuarterSlot>, i: Int, cache: Array<Any>? ->
            bindItem(holder, item, i, cache)
        }

        binding.infoWindow.setOnClickListener {
            hideInfoWindow()
        }

        binding.periodRecyclerView.let { recycler ->
            layoutManager = NoVerticalScrollLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            recycler.layoutManager = layoutManager
            recycler.itemAnimator = DefaultItemAnimator()
            recycler.adapter = adapter
            // Keeps availableWidth current so pages bound after a layout size themselves from the
            // recycler's width.
            recycler.viewTreeObserver.addOnGlobalLayoutListener {
                availableWidth = recycler.width
            }
            // Makes each fling settle on one page; notifySnapChanged asks this helper which page
            // that is.
            snapHelper = PagerSnapHelper().apply { attachToRecyclerView(recycler) }
        }

        binding.periodBackwardChevron.setSafeClickListener { onPreviousClicked() }
        binding.periodForwardChevron.setSafeClickListener { onNextClicked()}
    }

    /**
     * Sets the page width to 88% of the recycler width, e.g. 1000 px gives 1000 - 120 = 880, then
     * binds the eight quarter views to item[0] through item[7].
     */
    private fun bindItem(holder: CalbenexAdapter.CalbenexViewHolder, item: List<QuarterSlot>, position: Int, callback: Array<Any>?) {
        val binding = QuarterGridBinding.bind(holder.itemView)
        val available = availableWidth
        if (available != null) {
            val w = available - (available * 0.12).toInt()
            binding.weekView.layoutParams.width = w
            binding.weekTextView.layoutParams.width = w
        }
        bindQuarter(binding.quarter1, binding.quarter1IdleValue, binding.quarter1Value, binding.quarter1Text, item[0], 0, position)
        bindQuarter(binding.quarter2, binding.quarter2IdleValue, binding.quarter2Value, binding.quarter2Text, item[1], 1, position)
        bindQuarter(binding.quarter3, binding.quarter3IdleValue, binding.quarter3Value, binding.quarter3Text, item[2], 2, position)
        bindQuarter(binding.quarter4, binding.quarter4IdleValue, binding.quarter4Value, binding.quarter4Text, item[3], 3, position)
        bindQuarter(binding.quarter5, binding.quarter5IdleValue, binding.quarter5Value, binding.quarter5Text, item[4], 4, position)
        bindQuarter(binding.quarter6, binding.quarter6IdleValue, binding.quarter6Value, binding.quarter6Text, item[5], 5, position)
        bindQuarter(binding.quarter7, binding.quarter7IdleValue, binding.quarter7Value, binding.quarter7Text, item[6], 6, position)
        bindQuarter(binding.quarter8, binding.quarter8IdleValue, binding.quarter8Value, binding.quarter8Text, item[7], 7, position)
    }

    /**
     * The chevrons do not scroll the list; handleScroll asks the listener for the adjacent period
     * instead.
     */
    private fun onPreviousClicked() {
        handleScroll(false, -1)
    }

    private fun onNextClicked() {
        handleScroll(false, 1)
    }

    /**
     * Finds the page the snap helper settled on and, only if it differs from snapPosition, stores
     * it and calls action with the index and -1 for a move to a lower index or 1 otherwise;
     * starting from -1, any page counts as forward.
     */
    private fun notifySnapChanged(action: (Int, Int) -> Unit) {
        val manager = layoutManager ?: return
        val helper = snapHelper ?: return
        val view = helper.findSnapView(manager) ?: return
        val snapPosition = manager.getPosition(view)
        if (this.snapPosition != snapPosition) {
            val direction: Int = if (this.snapPosition > snapPosition) -1 else 1
            this.snapPosition = snapPosition
            action(snapPosition, direction)
        }
    }

    /**
     * needsLayout is true after a settled swipe, whose page is already loaded, so its dates are
     * reported. Otherwise a nonzero chevron direction is stored in pendingScroll and the listener
     * gets null dates with isFirst and isLast taken from its sign; direction 0 does nothing.
     */
    private fun handleScroll(needsLayout: Boolean, direction: Int) {
        when {
            needsLayout -> {
                updatePeriod(this.snapPosition, direction)
            }
            direction != 0 -> {
                pendingScroll = direction
                listener?.onPeriodChanged(
                    null,
                    null,
                    direction,
                    direction < 0,
                    direction > 0
                )
            }
        }
    }

    /**
     * Reports the page at snapPosition: its first and last slot timestamps as dates, and whether
     * it is the adapter's first or last page.
     */
    private fun updatePeriod(snapPosition: Int, direction: Int) {
        Logger.forest.log("SnapPosition: $snapPosition")
        val items = adapter?.items ?: return
        val list = items[snapPosition]
        list?.let {
            setPeriodTitle(it)
            listener?.let {
                val startDate = list.first().timeStamp.toDate()
                val endDate = list.last().timeStamp.toDate()
                it.onPeriodChanged(
                    startDate,
                    endDate,
                    direction,
                    snapPosition == 0,
                    (items.size - 1 == snapPosition)
                )
            }

        }
    }


    /**
     * Sets a bar's background and its LinearLayout weight; the cast requires the bar's parent to
     * be a LinearLayout.
     */
    private fun applyWeight(view: View?, weight: Float, drawableResource: Int) {
        view?.let {
            it.setCompatBackground(drawableResource)
            val p = view.layoutParams as LinearLayout.LayoutParams
            p.weight = weight
            view.layoutParams = p
            it.requestLayout()
        }
    }

    /**
     * Listener and flags are stored before the list is cleared, so later scroll events and
     * callback use them. The calculation only runs with at least 96 buckets; with fewer or none
     * the adapter stays empty.
     */
    fun bindModel(
        assetUtilizationViewModel: AssetUtilizationViewModel,
        onClickListener: TimelineListener,
        scrollEnabled: Boolean = true,
        selectionEnabled: Boolean = false
    ) {
        this.listener = onClickListener
        this.scrollEnabled = scrollEnabled
        this.selectionEnabled = selectionEnabled
        adapter?.clear()
        val recycler = binding.periodRecyclerView
        recycler.disableScroll(!this.scrollEnabled)
        if (this.scrollEnabled) {
            // Every scroll state change hides the info window; once idle, a changed snapped page
            // is reported through handleScroll(true, ...).
            recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    hideInfoWindow()
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        notifySnapChanged { _, n ->
                            handleScroll(true, n)
                        }
                    }
                }
            })
        }
        val model = assetUtilizationViewModel
        val buckets = model.dailyUtilization?.buckets
        if (buckets?.size ?: 0 >= 96) {
            ActionRunner.executeAction(
                "Calculate of Period", PeriodCalculation(assetUtilizationViewModel, this), callback
            )
        }
    }

    /**
     * Replaces all pages with the map's values in key order. The snapped page is the first when
     * the last chevron pointed forward, else the last, e.g. four pages with pendingScroll 0 give
     * index 3.
     */
    val callback: ActionRunner.ActionObserver<Any> = object : ActionRunner.ActionObserver<Any>() {
        override fun onNext(obj: Any) {
            if (obj is SortedMap<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val periods = obj.values.toList() as List<List<QuarterSlot>>
                val items = adapter?.items ?: return
                items.clear()
                items.addAll(periods)
                adapter?.notifyDataSetChanged()
                // An empty result leaves the list cleared, with snapPosition and the title
                // unchanged.
                if (periods.isEmpty()) return
                snapPosition = if (pendingScroll > 0) 0 else periods.size - 1
                binding.periodRecyclerView.scrollToPosition(snapPosition)
                setPeriodTitle(periods[snapPosition])
            }
        }
    }


    /**
     * Passing true hides the backward chevron; false shows it.
     */
    fun setBarVisible(visible: Boolean) {
        if (visible) { binding.periodBackwardChevron.setInvisible() } else { binding.periodBackwardChevron.setVisible() }
    }

    /**
     * Passing true hides the forward chevron; false shows it. setPeriodTitle passes whether the
     * page starts today.
     */
    fun setTitleVisible(visible: Boolean) {
        if (visible) { binding.periodForwardChevron.setInvisible() } else { binding.periodForwardChevron.setVisible() }
    }



    private fun onDateClicked2(startDate: DateTime?, endDate: DateTime?) {
        listener?.onDateClicked(startDate, endDate)
    }

    /**
     * Quarters 4 to 7 get the other drawable with the large padding on the right, since
     * positionInfoWindow puts the window to their left; quarters 0 to 3 get it on the left.
     */
    private fun showQuarterInfo(view: View?, slot: QuarterSlot, quarterIndex: Int) {
        view?.let {
            val useLargePadding = quarterIndex > 3
            binding.infoWindow.background = ContextCompat.getDrawable(
                context,
                if (useLargePadding) R.drawable.machine_timeline_quarter_info_left_view else R.drawable.machine_timeline_quarter_info_view
            )
            if (useLargePadding) {
                binding.infoWindow.setPadding(smallPadding, smallPadding, largePadding, smallPadding)
            } else {
                binding.infoWindow.setPadding(largePadding, smallPadding, smallPadding, smallPadding)
            }
            reportQuarterBounds(slot) { workingPercent, idlePercent, _ ->
                updateQuarterInfo(view, quarterIndex, 3, workingPercent, idlePercent)
            }
        }
    }

    /**
     * The working label shows workingPercent minus idlePercent, e.g. 12 and 3 give 9m. The window
     * is only moved and shown when workingPercent is above 0, deferred through
     * waitForLayoutAndCleanup, and positionInfoWindow then reads infoWindow.width.
     */
    private fun updateQuarterInfo(view: View, quarterIndex: Int, lastLeftQuarter: Int, workingPercent: Int, idlePercent: Int) {
        binding.workingLabel.visibility = if (workingPercent > 0) VISIBLE else GONE
        binding.workingLabel.text = "${resources.getString(R.string.machine_utilization_working)}: ${workingPercent - idlePercent}m"
        binding.idleLabel.visibility = if (idlePercent > 0) VISIBLE else GONE
        binding.idleLabel.text = "${resources.getString(R.string.machine_utilization_idle)}: ${idlePercent}m"
        if (workingPercent > 0) {
            binding.infoWindow.waitForLayoutAndCleanup {
                showInfoAfterLayout(view, quarterIndex, lastLeftQuarter)
            }
        }
    }

    private fun showInfoAfterLayout(view: View, quarterIndex: Int, lastLeftQuarter: Int) {
        reportViewRect(view) { width, top, left ->
            positionInfoWindow(quarterIndex, lastLeftQuarter, width, top, left)
        }
    }

    /**
     * E.g. a quarter at left 400, width 50, with a 120 px window: index 5 puts the window's left
     * margin at 280, index 2 at 450; the top margin is 10 px below the quarter's top, then it
     * fades in.
     */
    private fun positionInfoWindow(quarterIndex: Int, lastLeftQuarter: Int, width: Int, top: Int, left: Int) {
        val params = binding.infoWindow.layoutParams as FrameLayout.LayoutParams
        // quarters in the right half get the info window on their left side
        val leftMargin = if (quarterIndex > lastLeftQuarter) left - binding.infoWindow.width else left + width
        params.setMargins(leftMargin, top + 10, 0, 0)
        binding.infoWindow.layoutParams = params
        val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
        binding.infoWindow.animation = animation
        binding.infoWindow.visibility = VISIBLE
    }

    /**
     * The title shows the first slot's date; the click range ends 15 minutes after the last slot
     * starts, e.g. slots from 08:00 to 09:45 give an end of 10:00.
     */
    @SuppressLint("SetTextI18n")
    private fun setPeriodTitle(list: List<QuarterSlot>?) {
        list?.let {
            val startDate = it.first().timeStamp
            val endDate = it.last().timeStamp.plusMinutes(minutesPerQuarter)
            val title = binding.periodTitle
            setTitleVisible(DateUtils.isToday(startDate))
            title.text = DateUtils.formatMediumDate(startDate.millis)
            title.setSafeClickListener {
                onDateClicked2(startDate, endDate)
            }
        }
    }


    /**
     * Sizes the bars from the slot's minutes, labels the quarter with its start time, and passes
     * the page index so onQuarterClicked can ignore pages other than the snapped one.
     */
    private fun bindQuarter(quarter: View?, idle: View?, value: View?, text: TextView?, slot: QuarterSlot, index: Int, position: Int) {
        reportQuarterBounds(slot) { workingPercent, idlePercent, _ ->
            updateBars(idle, value, workingPercent, idlePercent)
        }
        text?.text = slot.timeStamp.toString("HH:mm")
        quarter?.setOnClickListener {
            onQuarterClicked(slot, position, quarter, index)
        }
    }

    /**
     * Weights are percentages of a quarter. With 12 working and 3 idle minutes, idleWeight is 20
     * and totalWeight 80, so the idle view gets 80 and the working view 60; with no idle minutes
     * the idle view gets 0 and the working view all of totalWeight.
     */
    private fun updateBars(idle: View?, value: View?, workingPercent: Int, idlePercent: Int) {
        val idleWeight = 100.0f * (idlePercent.toFloat() / minutesPerQuarter)
        val totalWeight = 100.0f * (workingPercent.toFloat() / minutesPerQuarter)
        val workingWeight: Float = if (idleWeight > 0) {
            totalWeight - idleWeight
        } else totalWeight
        applyWeight(idle, if (idleWeight > 0) totalWeight else idleWeight, R.drawable.machine_timeline_view_idle)
        applyWeight(value, workingWeight, R.drawable.machine_timeline_view_working)
    }

    /**
     * The listener hears every tap, always with scrollEnabled false; selection and the info window
     * follow only on the snapped page.
     */
    private fun onQuarterClicked(slot: QuarterSlot, position: Int, quarter: View, index: Int) {
        listener?.onQuarterClick(slot, false)
        if (snapPosition == position) {
            clearSelection(slot)
            showQuarterInfo(quarter, slot, index)
        }
    }

    /**
     * onPeriodChanged carries dates after a swipe settles, but null dates and only a direction
     * after a chevron press.
     */
    interface TimelineListener {
        fun onPeriodChanged(startDate: Date? = null, endDate: Date? = null, direction: Int, isFirst: Boolean, isLast: Boolean)
        fun onQuarterClick(slot: QuarterSlot, scrollEnabled: Boolean)
        fun onDateClicked(startDate: DateTime?, endDate: DateTime?)
    }

    /**
     * Reports no vertical scrolling, so the list only scrolls horizontally.
     */
    class NoVerticalScrollLinearLayoutManager(context: Context?, orientation: Int, reverseLayout: Boolean) :
        LinearLayoutManager(context, orientation, reverseLayout) {
        override fun canScrollVertically(): Boolean {
            return false
        }
    }

    /**
     * workedFraction and idleFraction hold a bucket's engineHours and idleHours; clearSelection
     * changes selected in place.
     */
    class QuarterSlot(val timeStamp: DateTime, val workedFraction: Double, val idleFraction: Double, var selected: Boolean)
}
