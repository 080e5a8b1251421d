package com.calbenex.trackunitgo.v3.views

import android.view.View

// Swallows clicks so they do not reach the views below
internal object FleetHomeFilterViewOpenSubView8Listener : View.OnClickListener {
    /**
     * An empty handler still consumes the click, unlike having no listener.
     */
    override fun onClick(it: View?) {
    }
}
