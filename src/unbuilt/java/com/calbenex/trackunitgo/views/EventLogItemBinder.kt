/*
 * Binds each event log row through EventItemHelper, passing the entry plus the chat message border
 * and dismissed event overlay drawables.
 */
package com.calbenex.trackunitgo.views

import android.content.Context

import androidx.core.content.ContextCompat

import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.helpers.EventItemHelper
import com.calbenex.trackunitgo.widgets.CalbenexPaginationListView
import com.calbenex.trackunitlib.widgets.CalbenexAdapter

import app.core.api.queries.EventLogQueryData.EventLogEntry

class EventLogItemBinder : CalbenexPaginationListView.OnBindDataListener<EventLogEntry> {

    /**
     * The drawables are loaded from the context on every bind, and ContextCompat.getDrawable may
     * return null, which is passed on unchanged.
     */
    override fun onBind(context: Context, viewHolder: CalbenexAdapter.CalbenexViewHolder<*>, event: EventLogEntry) {
        EventItemHelper.bind(
            context,
            viewHolder,
            event,
            ContextCompat.getDrawable(context, R.drawable.chat_message_border),
            ContextCompat.getDrawable(context, R.drawable.dismissed_event_overlay)
        )
    }
}
