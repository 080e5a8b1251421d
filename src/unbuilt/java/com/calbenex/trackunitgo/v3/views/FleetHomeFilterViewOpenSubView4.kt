/*
 * View click handler that clears every sub-filter selection: it empties the selected list, unsets
 * each selected adapter item, then refreshes the tag wall and redraws the list.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View

internal class FleetHomeFilterViewOpenSubView4(
    private val filterView: FleetHomeFilterView
) : (View) -> Unit {
    override fun invoke(it: View) {
        filterView.mSelectedSubFilters.clear()
        filterView.subFilterAdapter.getItems().filter { true == it.isSelected }.forEach { item ->
            item.isSelected = false
        }
        filterView.updateTagWall()
        filterView.subFilterAdapter.notifyDataSetChanged()
    }
}
