/*
 * Click handler that slides the filter view's sub-filter container out and ignores the clicked
 * view.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions

class SubFilterSlideOutClickListener(private val filterView: FleetHomeFilterView) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(AnimationExtensions) { filterView.binding.subFilterViewContainer.animateSlideOut() }
    }
}
