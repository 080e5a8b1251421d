/*
 * Click listener that runs didAbort and then slides the sub-filter container out, with the same
 * body as FleetHomeFilterViewOpenSubView5.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions

internal class FleetHomeFilterViewOpenSubView6(
    private val didAbort: () -> Unit,
    private val filterView: FleetHomeFilterView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        didAbort()
        with(AnimationExtensions) {
            filterView.binding.subFilterViewContainer.animateSlideOut()
        }
    }
}
