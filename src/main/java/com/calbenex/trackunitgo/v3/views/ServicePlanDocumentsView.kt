/*
 * Shows a service plan's documents as a vertical list that the host can add to, remove from,
 * replace in or reload. init inflates the layout and builds one adapter. Its bind callback picks
 * each row's look from the model's upload and delete flags and from the listener that dataLoaded
 * stores. The public methods all act on that adapter, which is set in init, so their null-safe
 * calls fall back only when it is absent.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ServiceItemBinding3
import app.binding.ServicePlanDocumentsBinding
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.ServiceDocumentViewModel
import com.calbenex.trackunitgo.v3.widgets.SpaceDividerItemDecoration
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexAdapter.OnItemBindViewHolderListener
import java.text.NumberFormat

class ServicePlanDocumentsView : RelativeLayout {
    private lateinit var binding: ServicePlanDocumentsBinding

    /**
     * Created once in init and used by every public method; its item list is the only store of the
     * documents this view shows.
     */
    private var mAdapter: CalbenexAdapter<ServiceDocumentViewModel>? = null

    private val numberFormat = NumberFormat.getInstance()
    private var mServicePlanDocumentsListener: ServicePlanDocumentsListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(
        context,
        attrs
    ) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // Setup DataBinding.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ServicePlanDocumentsBinding.inflate(inflater, this, true)

        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 0

        val uoM = AuthHelper.getInstance().user.uoM

        // Setup RecyclerView.
        mAdapter = CalbenexAdapter(ArrayList(), R.layout.v3_view_serviceplan_document_list_item,
                OnItemBindViewHolderListener<ServiceDocumentViewModel> { viewHolder, model, position, payloads ->
                    val itemBinding = ServiceItemBinding3.bind(viewHolder.itemView)

                    itemBinding.serviceDocumentText.text = model.name
                    itemBinding.serviceDocumentImage.setCompatDrawable(model.icon)

                    // Cleared first so a recycled row never keeps the click action of the document
                    // it showed before; the branches below then set their own.
                    itemBinding.root.setOnClickListener(null)
                    // Upload state is checked before the delete flag, so a document that is both
                    // uploading and deletable shows only the spinner and takes no clicks.
                    if (model.isUploading) {
                        itemBinding.serviceArrow.setGone()
                        itemBinding.serviceDelete.setGone()
                        itemBinding.serviceProgressSpinner.setVisible()
                    } else if (model.isDeletable) {
                        itemBinding.serviceArrow.setGone()
                        itemBinding.serviceDelete.setVisible()
                        itemBinding.serviceProgressSpinner.setGone()

                        // Tapping a deletable row removes it from this list through
                        // removeDocument; the listener is not called here.
                        itemBinding.root.setOnClickListener { removeDocument(model) }
                    } else if (null != mServicePlanDocumentsListener) {
                        itemBinding.serviceArrow.setVisible()
                        itemBinding.serviceDelete.setGone()
                        itemBinding.serviceProgressSpinner.setGone()

                        itemBinding.root.setOnClickListener { mServicePlanDocumentsListener?.onServiceDocumentClicked(model) }
                    }
                })

        // Setup the list view.
        binding.recyclerviewServiceDocuments.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceDividerItemDecoration(context))
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    fun clearDocuments(): Unit? = mAdapter?.clear()

    fun addDocument(serviceDocumentViewModel: ServiceDocumentViewModel) {
        mAdapter?.add(serviceDocumentViewModel)
    }

    fun removeDocument(serviceDocument: ServiceDocumentViewModel) {
        mAdapter?.remove(serviceDocument)
    }

    /**
     * Removal runs before adding, so old and new are never both in the list; where the new item
     * lands follows the adapter's add.
     */
    fun replaceDocument(old: ServiceDocumentViewModel, new: ServiceDocumentViewModel) {
        removeDocument(old)
        addDocument(new)
    }

    fun showProgressSpinner() {
        binding.serviceDocumentsDownloadProgressContainer.setVisible()
    }

    fun hideProgressSpinner() {
        binding.serviceDocumentsDownloadProgressContainer.setGone()
    }

    fun dataLoaded(data: List<ServiceDocumentViewModel>, mServicePlanDocumentsListener: ServicePlanDocumentsListener?) {
        // Stored before the list is refilled so that rows bound from the new data already see this
        // listener; passing null leaves later non-deletable rows with no click action.
        this.mServicePlanDocumentsListener = mServicePlanDocumentsListener
        mAdapter?.run {
            clear()
            addAll(data)
        }
    }

    /**
     * Returns only deletable items, so uploading and listener-only documents are left out; for
     * example, three items of which one is deletable give a list of one.
     */
    fun getDocuments(): List<ServiceDocumentViewModel> =
        mAdapter?.items?.filter {it.isDeletable} ?: emptyList()

    /**
     * Unlike getDocuments this counts every item, uploading ones included, and gives 0 when there
     * is no adapter.
     */
    fun getAmountOfDocuments(): Int =
        mAdapter?.items?.size ?: 0

    interface ServicePlanDocumentsListener {
        fun onServiceDocumentClicked(document: ServiceDocumentViewModel)
        fun onServiceDocumentDeleteClicked(document: ServiceDocumentViewModel)
    }
}
