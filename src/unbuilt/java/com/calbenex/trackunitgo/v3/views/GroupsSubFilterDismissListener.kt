/*
 * Any click slides the outer filter view's sub-filter panel out, whichever view was clicked.
 */
package com.calbenex.trackunitgo.v3.views

import android.view.View
import com.calbenex.trackunitgo.v3.helpers.AnimationExtensions.animateSlideOut

class GroupsSubFilterDismissListener(private val outer: FleetHomeFilterView) : View.OnClickListener {

    override fun onClick(view: View) {
        outer.binding.subFilterViewContainer.animateSlideOut()
    }
}
