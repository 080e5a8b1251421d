/*
 * Shows service documents as a list of names and reports a tapped document through a listener.
 * setDocuments replaces the adapter's contents and stores the listener. Rows read the listener
 * only when clicked, so a later call also changes the listener for rows already bound.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ServiceDocumentItemBinding
import app.binding.ServiceDocumentsBinding
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.services.response.models.ServiceDocument
import com.calbenex.trackunitlib.widgets.CalbenexAdapter

class ServiceDocumentsView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
  private lateinit var binding: ServiceDocumentsBinding
  private var adapter: CalbenexAdapter<ServiceDocument>? = null
  private var callback: OnServiceItemClickListener? = null

  fun setDocuments(data: List<ServiceDocument?>, callback: OnServiceItemClickListener) {
    this.callback = callback
    // The adapter exists from init onward, so both steps run; clearing first makes each call a
    // full replacement instead of an append.
    adapter?.let {
      it.clear()
      it.addAll(data)
    }
  }

  private fun initView() {
    val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    binding = ServiceDocumentsBinding.inflate(inflater, this, true)
    adapter = CalbenexAdapter(ArrayList<ServiceDocument>(), R.layout.viewholder_servicedocument_list_item, { holder, document, i, items ->
      val itemBinding = ServiceDocumentItemBinding.bind(holder.itemView)
      itemBinding.serviceDocumentItemName.text = document.name
      itemBinding.root.setOnClickListener {
        if (callback != null) {
          callback?.onServiceItemClicked(document!!)
        }
      }
    })
    binding.recyclerViewServiceDocuments.apply {
      layoutManager = LinearLayoutManager(context)
      // The RecyclerView's own size is declared not to depend on its contents, so changes to the
      // items do not make it resize itself.
      setHasFixedSize(true)
      adapter = this@ServiceDocumentsView.adapter
    }

  }

  init {
    initView()
  }

  interface OnServiceItemClickListener {
    fun onServiceItemClicked(document: ServiceDocument?)
  }
}
