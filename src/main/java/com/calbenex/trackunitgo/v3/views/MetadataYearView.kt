/*
 * A spinner of years running from the current year down to 1900, optionally headed by an empty
 * entry, that reports each pick to a listener. setContent builds the item list, installs the
 * adapter and attaches the selection listener. setSelection maps a year back to a position in that
 * same list. The isSelected flags on the shared items drive the checkmark in the dropdown rows.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.calbenex.trackunitgo.R

import app.binding.YearSpinnerBinding

import org.joda.time.DateTime

class MetadataYearView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    /**
     * Lazy, so the layout is inflated on the first call to setContent or setSelection.
     */
    private val binding: YearSpinnerBinding by lazy {
        YearSpinnerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Built once per view, newest first: if the current year is Y, it holds Y-1899 items, with Y
     * at index 0 and 1900 last.
     */
    private val mYearList: List<YearItem> = (1900..DateTime.now().year).toList().reversed().map { YearItem(it) }

    private var mUsedYearList: List<YearItem> = mYearList

    fun setContent(listener: OnYearViewListener, nullText: String? = null) {
        // Any non-null nullText prepends an item with a null year, shown as dashes. This shifts
        // every year's position by one.
        mUsedYearList = nullText?.let { listOf(YearItem()) + mYearList } ?: mYearList
        val adapter = YearAdapter(context, mUsedYearList)
        adapter.setDropDownViewResource(R.layout.v3_metadata_year_dropdown_item)
        binding.yearSpinner.adapter = adapter
        binding.yearSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long) {
                // Marks only the chosen item and clears the rest, then calls the listener once
                // with that item's year, which is null for the leading empty entry.
                mUsedYearList.forEachIndexed { i, it ->
                    it.isSelected = i == position
                    if (it.isSelected) {
                        listener.onSelected(it.year)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * A null argument finds the empty entry if one is present. A year not in the list, such as
     * 1899, leaves the spinner unchanged.
     */
    fun setSelection(integer: Int?) {
        mUsedYearList.indexOfFirst { it.year == integer }.also {
            if (it >= 0) {
                binding.yearSpinner.setSelection(it)
            }
        }
    }

    /**
     * Mutable, because the listener flips isSelected on the same objects the adapter reads when
     * drawing rows.
     */
    data class YearItem (var year: Int? = null, var isSelected: Boolean = false) {
        override fun toString(): String {
            return year?.toString() ?: "----"
        }
    }

    private class YearAdapter(context: Context, items: List<YearItem>) : ArrayAdapter<YearItem>(context, R.layout.v3_metadata_year_item, items) {

        private val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_checkmark)



        /**
         * Recycled rows may still carry an old checkmark, so non-selected rows set the start
         * drawable to null explicitly.
         */
        override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
            val view = super.getDropDownView(position, convertView, parent) as? TextView
            view?.also {
                val item = getItem(position)
                it.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    if (item?.isSelected == true) drawable else null,
                        null,
                        null,
                        null
                )
            }
            return view as View
        }

    }

    interface OnYearViewListener {
        fun onSelected(year: Int?)
    }
}
