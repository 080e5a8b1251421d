/*
 * Connects a SwipeRefreshLayout to a refresh listener and sets its spinner's end position once at
 * construction.
 */
package com.calbenex.trackunitgo.v3.widgets

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class SwipeToRefreshInput(
    val view: SwipeRefreshLayout,
    private val onRefreshListener: SwipeRefreshLayout.OnRefreshListener
) {
    init {
        view.setProgressViewEndTarget(false, 0)
        view.setOnRefreshListener(onRefreshListener)
    }
}
