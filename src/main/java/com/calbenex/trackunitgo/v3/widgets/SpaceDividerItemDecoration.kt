/*
 * Vertical RecyclerView divider that draws the recyclerview_divider_blank_space drawable between
 * rows.
 */
package com.calbenex.trackunitgo.v3.widgets

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import com.calbenex.trackunitgo.R

class SpaceDividerItemDecoration(val context: Context) : DividerItemDecoration(context, DividerItemDecoration.VERTICAL) {
    init {
        // If the drawable cannot be loaded, DividerItemDecoration keeps its default divider.
        ContextCompat.getDrawable(context, R.drawable.recyclerview_divider_blank_space)
            ?.let { drawable -> setDrawable(drawable) }
    }
}
