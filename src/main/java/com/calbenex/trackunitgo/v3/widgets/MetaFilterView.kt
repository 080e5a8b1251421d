/*
 * A drop-down of suggestions under a search field: performFilter looks up matches for the typed
 * text and filter type, refills the list and shows or hides the container, and tapping a
 * suggestion reports it and closes the window. prepareFilter must run first, as it sets the click
 * listener and attaches the adapter and layout manager. mLastSetFilter records which filter type
 * the list shows, and mSelectedFilterValue blocks lookups from a tap until closeFilterWindow
 * clears it. All three constructors build the same adapter before inflating the layout.
 */
package com.calbenex.trackunitgo.v3.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.FilterNameBinding
import app.binding.MetaFilterViewBinding
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.BaseFilterItem
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel.FilterType
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import java.util.Locale

class MetaFilterView : RelativeLayout {
    /**
     * Filter type of the suggestions on screen; null after closeFilterWindow, and passed to the
     * listener on a tap.
     */
    private var mLastSetFilter: FilterType? = null
    /**
     * True only while a tapped suggestion is being reported, so performFilter calls made inside
     * onClicked return at once.
     */
    private var mSelectedFilterValue = false
    private var mOnMetaFilterClickedListener: OnMetaFilterClickedListener? = null
    private lateinit var binding: MetaFilterViewBinding
    private lateinit var mFilterAdapter: CalbenexAdapter<BaseFilterItem>

    /**
     * Inflates the layout and attaches it to this view; each constructor calls it after building
     * the adapter.
     */
    private fun init(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = MetaFilterViewBinding.inflate(inflater, this, true)
    }

    /**
     * The adapter starts empty; performFilter fills it.
     */
    constructor(context: Context) : super(context) {
        mFilterAdapter = CalbenexAdapter(
            mutableListOf<BaseFilterItem>(),
            R.layout.v3_filter_item
        ) { holder, item, position, payloads ->
            val itemBinding = FilterNameBinding.bind(holder.itemView)
            if (item != null) {

                itemBinding.filterName.text = item.name
                itemBinding.root.setOnClickListener {
                    mSelectedFilterValue = true

                    // The listener receives the filter type before closeFilterWindow resets it to
                    // null.
                    mOnMetaFilterClickedListener?.onClicked(mLastSetFilter, item.name)
                    closeFilterWindow()
                }
            }
        }
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        mFilterAdapter = CalbenexAdapter(
            mutableListOf<BaseFilterItem>(),
            R.layout.v3_filter_item
        ) { holder, item, position, payloads ->
            val itemBinding = FilterNameBinding.bind(holder.itemView)
            if (item != null) {
                itemBinding.filterName.text = item.name
                itemBinding.root.setOnClickListener {
                    mSelectedFilterValue = true

                    mOnMetaFilterClickedListener?.onClicked(mLastSetFilter, item.name)
                    closeFilterWindow()
                }
            }
        }
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mFilterAdapter = CalbenexAdapter(
            mutableListOf<BaseFilterItem>(),
            R.layout.v3_filter_item
        ) { holder, item, position, payloads ->
            val itemBinding = FilterNameBinding.bind(holder.itemView)
            if (item != null) {
                itemBinding.filterName.text = item.name

                itemBinding.root.setOnClickListener {
                    mSelectedFilterValue = true

                    mOnMetaFilterClickedListener?.onClicked(mLastSetFilter, item.name)
                    closeFilterWindow()
                }
            }
        }
        init(context)
    }

    /**
     * Hides the list, drops its items and resets both fields, so the next performFilter runs and
     * treats its type as new.
     */
    fun closeFilterWindow() {
        binding.filterViewContainer.setGone()
        mLastSetFilter = null
        mFilterAdapter.clear()
        mSelectedFilterValue = false
    }

    fun performFilter(
        filterType: FilterType,
        toLookFor: String,
        callback: (RelativeLayout.LayoutParams) -> Unit
    ) {
        // Skipped while a tapped suggestion is being reported.
        if (mSelectedFilterValue) return

        FilterViewModel.getInstance().filter(filterType, toLookFor) { found: List<BaseFilterItem>? ->
            // A failed lookup hands over null; it is shown as no suggestions.
            val result = found ?: emptyList()
            // This view's layout params must be RelativeLayout.LayoutParams or the cast throws;
            // they are passed to callback unchanged.
            val params = layoutParams as LayoutParams

            // A relayout is requested only when the filter type changes.
            if (mLastSetFilter != filterType) {
                mLastSetFilter = filterType
                binding.filterViewContainer.requestLayout()
            }

            // Scrolls to the top before the items are replaced, so a new result starts at its
            // first entry.
            binding.filterRecyclerView.scrollToPosition(0)
            mFilterAdapter.clear()
            mFilterAdapter.addAll(result)

            // Example: text "ab" with three matches shows the window; a single match "AB" for "ab"
            // hides it, and a single match "abc" shows it; empty text with several matches stays
            // hidden.
            val showFilterWindow = (toLookFor.length > 0 && mFilterAdapter.itemCount > 1) ||
                (result.size == 1 && toLookFor.lowercase(
                    Locale.getDefault()
                )
                    != result[0].name.lowercase(Locale.getDefault()))

            if (!showFilterWindow) {
                // If there is only one item found, and it is the same as the text currently in
                // the search field, do not show the filter window.
                binding.filterViewContainer.setGone()
            } else {
                binding.filterViewContainer.setVisible()
            }
            // Runs after every lookup, whether the window ends up shown or hidden.
            callback.invoke(params)
        }
    }

    /**
     * Starts hidden; attaching the adapter here lets the items added by performFilter appear.
     */
    fun prepareFilter(listener: OnMetaFilterClickedListener) {
        mOnMetaFilterClickedListener = listener
        binding.filterViewContainer.setGone()
        binding.filterRecyclerView.setLayoutManager(LinearLayoutManager(binding.filterRecyclerView.getContext()))
        binding.filterRecyclerView.setAdapter(mFilterAdapter)
    }

    interface OnMetaFilterClickedListener {
        fun onClicked(filterType: FilterType?, name: String?)
    }
}
