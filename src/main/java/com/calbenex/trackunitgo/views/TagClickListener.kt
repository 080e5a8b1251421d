/*
 * Forwards a view click to a FlowLayout item listener, adding the tag given at construction.
 */
package com.calbenex.trackunitgo.views

import android.view.View

class TagClickListener(private val listener: FlowLayout.OnItemClickListener, private val tag: Any?) :
    View.OnClickListener {
    override fun onClick(v: View) {
        listener.onClick(v, tag)
    }

}
