/*
 * Extends the shared list view with a fallback page size for unpaginated lists and two refresh
 * helpers that hand the caller the current position and size to load.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import com.calbenex.trackunitgo.v3.widgets.CalbenexListView
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView
import com.calbenex.trackunitlib.widgets.CalbenexAdapter

class AssetHomeWidgetListView<T> : CalbenexListView<T> {
    val context: Context
    /**
     * Page size used when no paginatedInput exists; a null constructor argument becomes 0.
     */
    var mNonPagedAmount: Int

    constructor(
        context: Context,
        recyclerView: CalbenexRecyclerView,
        numberOfItems: Int,
        nonPagedAmount: Int?,
        paginatedInput: CalbenexListView.PaginatedInput?,
        onBind: (CalbenexAdapter.CalbenexViewHolder, T, Int) -> Unit
    ) : super(recyclerView, numberOfItems, paginatedInput, onBind) {
        mNonPagedAmount = nonPagedAmount ?: 0
        this.context = context
    }

    /**
     * With paginatedInput the callback gets its page and pageSize; without it, page 0 and
     * mNonPagedAmount, so nonPagedAmount 20 gives s(0, 20).
     */
    public fun refresh(s: (Any?, Int) -> Unit) {
        val page = if (paginatedInput != null) paginatedInput!!.page else 0
        val pageSize = if (paginatedInput != null) paginatedInput!!.pageSize else mNonPagedAmount
        s.invoke(page, pageSize)
    }

    /**
     * Same size fallback as refresh, but passes the cursor, which is null whenever the list has no
     * paginatedInput.
     */
    public fun refreshByCursor(s: (Any?, Int) -> Unit) {
        val cursor = if (paginatedInput != null) paginatedInput!!.cursor else null
        val pageSize = if (paginatedInput != null) paginatedInput!!.pageSize else mNonPagedAmount
        s.invoke(cursor, pageSize)
    }
}
