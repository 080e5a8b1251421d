/*
 * Lists a service plan's past services, one row per HistoricalServiceViewModel, showing date, plan
 * name, the plan's icon, a status icon and markers for a note, documents and images. init inflates
 * the layout and creates the adapter once. dataLoaded then stores the plan's icon and the click
 * listener before refilling the adapter, so rows bound from the new data see both values.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.HistoricalServicesBinding
import app.binding.ServiceItemBinding2
import app.common.DateUtils
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel
import com.calbenex.trackunitgo.v3.viewmodels.HistoricalService
import com.calbenex.trackunitgo.v3.viewmodels.HistoricalServiceViewModel
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexAdapter.OnItemBindViewHolderListener
import java.text.NumberFormat

class ServicePlanHistoricalServicesView : RelativeLayout {
    private lateinit var binding: HistoricalServicesBinding

    private var mAdapter: CalbenexAdapter<HistoricalServiceViewModel>? = null

    private val numberFormat = NumberFormat.getInstance()
    private var mServicePlanHistoricalServicesListener: ServicePlanHistoricalServicesListener? = null
    /**
     * Drawable id taken from the plan in dataLoaded and shared by every row; it is null when no
     * plan model is passed.
     */
    private var mServiceIcon: Int? = null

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
        binding = HistoricalServicesBinding.inflate(inflater, this, true)

        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 0

        // Setup RecyclerView.
        mAdapter = CalbenexAdapter(ArrayList(), R.layout.v3_view_historical_services_list_item,
                OnItemBindViewHolderListener<HistoricalServiceViewModel> { viewHolder, model, position, payloads ->
                    val itemBinding = ServiceItemBinding2.bind(viewHolder.itemView)

                    itemBinding.serviceDate.text = DateUtils.formatDateAndTimeFromDate(model.serviceTime)
                    itemBinding.planNameText.text = model.servicePlanName
                    itemBinding.serviceIcon.setCompatDrawable(mServiceIcon)

                    // Status data arrives through a callback; the row name prefers the historical
                    // service's planned name and falls back to the name the callback supplies.
                    model.getStatusColorAndText { statusIcon: Int, serviceName: String?, service: HistoricalService ->
                        itemBinding.serviceStatusIcon.setCompatDrawable(statusIcon)
                        itemBinding.servicePlanNameText.text = service.plannedServiceName
                                ?: serviceName
                        // The note marker shows only for a non-empty note, so both null and ""
                        // hide it.
                        itemBinding.serviceMediaNotePresent.setVisibility(!service.note.isNullOrEmpty())
                        // Documents are split on isImage: each marker shows when at least one
                        // document of its kind exists, so one image and no other files shows only
                        // the image marker.
                        itemBinding.serviceMediaDocumentsPresent.setVisibility(service.documents?.any { !it.isImage() })
                        itemBinding.serviceMediaImagesPresent.setVisibility(service.documents?.any { it.isImage() })
                    }

                    // A click action is set only when dataLoaded has stored a listener.
                    if (null != mServicePlanHistoricalServicesListener) {
                        itemBinding.root.setOnClickListener { mServicePlanHistoricalServicesListener?.onServiceClicked(model) }
                    }
                })

        // Setup the list view.
        binding.recyclerviewApprovedServices.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    fun dataLoaded(model: AssetServicePlanViewModel?, data: List<HistoricalServiceViewModel>, mServicePlanHistoricalServicesListener: ServicePlanHistoricalServicesListener?) {
        // Set before the refill below so that rows bound from the new data use this plan's icon.
        mServiceIcon = model?.getServiceIcon()
        this.mServicePlanHistoricalServicesListener = mServicePlanHistoricalServicesListener
        mAdapter?.run {
            clear()
            addAll(data)
        }
    }

    interface ServicePlanHistoricalServicesListener {
        fun onServiceClicked(historicalService: HistoricalServiceViewModel)
    }
}
