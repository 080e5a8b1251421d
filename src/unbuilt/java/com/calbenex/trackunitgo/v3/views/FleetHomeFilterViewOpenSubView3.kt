/*
 * View click handler that passes the selected sub-filters to didSelect, then slides the sub-filter
 * container out.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions
import com.calbenex.trackunitgo.v3.viewmodels.FilterViewModel

internal class FleetHomeFilterViewOpenSubView3(
    private val didSelect: (ArrayList<FilterViewModel.BaseFilterItem>) -> Unit,
    private val filterView: FleetHomeFilterView
) : (View) -> Unit {
    override fun invoke(it: View) {
        didSelect.invoke(filterView.mSelectedSubFilters)
        // The with block brings AnimationExtensions into scope so animateSlideOut can be called on
        // the container.
        with(AnimationExtensions) {
            filterView.binding.subFilterViewContainer.animateSlideOut()
        }
    }
}
