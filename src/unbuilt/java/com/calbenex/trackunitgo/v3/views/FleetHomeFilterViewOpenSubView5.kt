/*
 * Click listener that cancels the sub-filter view: it calls didAbort first, then slides the
 * sub-filter container out of sight.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions

internal class FleetHomeFilterViewOpenSubView5(private val didAbort: () -> Unit,
                                               private val filterView: FleetHomeFilterView) : View.OnClickListener {
    override fun onClick(v: View?) {
        didAbort()
        with(AnimationExtensions) {
            filterView.binding.subFilterViewContainer.animateSlideOut()
        }
    }
}
