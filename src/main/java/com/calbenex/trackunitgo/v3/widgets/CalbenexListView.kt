/*
 * Sets up a vertical list whose rows are bound through the caller's onBind lambda, with optional
 * page-by-page loading. The init block attaches the layout manager, the animator and the adapter.
 * When a PaginatedInput is given, it also registers a scroll listener. Reaching the last row marks
 * the recycler busy, advances the page and asks the listener for more data. The caller delivers
 * that data through addAll, which clears the busy mark, and cleanSearch sets the page counter back
 * to zero.
 */
package com.calbenex.trackunitgo.v3.widgets

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.calbenex.trackunitgo.utils.CalbenexGoApplication
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexRecyclerView

/**
 * Base for a vertical list backed by a CalbenexAdapter; passing a PaginatedInput turns on loading
 * more pages when the last row is reached.
 */
abstract class CalbenexListView<T>(
        val mRecyclerView: CalbenexRecyclerView,
        layoutId : Int,
        val paginatedInput: PaginatedInput? = null,
        onBind : (CalbenexAdapter.CalbenexViewHolder, T, Int) -> Unit
) {
    val mAdapter: CalbenexAdapter<T>

    init {
        // The adapter's bind callback drops the payloads and passes only holder, model and
        // position to onBind.
        mAdapter = CalbenexAdapter(arrayListOf(), layoutId, {holder, model, position, payloads ->
            onBind(holder!!, model, position)
        })
        mRecyclerView.layoutManager = LinearLayoutManager(CalbenexGoApplication.getContext())
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.adapter = mAdapter
        paginatedInput?.let {paginatedInput ->
            mRecyclerView.addScrollListener(object : CalbenexRecyclerView.OnScrollListener{
                override fun onFirstElement() {
                }

                override fun onLastElement() {
                    mRecyclerView.setDoingWork(true)
                    // The page is incremented before onPaginate, so the listener reads the page to
                    // fetch: the first time the end is reached, page goes from 0 to 1.
                    paginatedInput.page++
                    paginatedInput.paginateListener.onPaginate()
                }

                override fun onScrollDown() {
                }

                override fun onScrollUp() {
                }
            })
        }
    }

    fun addAll(list: List<T>?, clear: Boolean = false){
        // The busy mark set in onLastElement is cleared on every call, even when list is null.
        mRecyclerView.setDoingWork(false)
        // With clear true, the existing rows are removed before the new ones are appended, as for
        // a fresh search result.
        if(clear)mAdapter.clear(false)
        list?.let {
            mAdapter.addAll(it)
        }
    }

    fun cleanSearch(){
        // After this, the next time the last row is reached the request is for page 1 again.
        paginatedInput?.page = 0
    }

    interface OnPaginateListener{
        fun onPaginate()
    }

    class PaginatedInput(
            val pageSize: Int,
            val paginateListener: OnPaginateListener
    ){
        var page = 0
        var cursor: String? = null
    }
}
