/*
 * Fills one service plan row from an AssetServicePlanViewModel: icon, plan name, a status badge,
 * planned service details, the time since the last service, and an optional arrow with a click
 * action. init only inflates the layout, and setData does all the binding. setData can run again
 * on the same view because the arrow, the click action and the planned-detail views are set on
 * both sides of their conditions.
 */
package com.calbenex.trackunitgo.v3.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import app.binding.ServicePlanItemBinding
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.AuthHelper
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatBackgroundColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatDrawable
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setCompatTextColor
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setTextOrHide
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetServicePlanViewModel

class ServicePlanItemView : RelativeLayout {

    private lateinit var binding: ServicePlanItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // Setup DataBinding.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ServicePlanItemBinding.inflate(inflater, this, true)
    }

    fun setData(assetService: AssetServicePlanViewModel, servicePlanClickListener: (() -> Unit)?) {
        binding.serviceIcon.setCompatDrawable(assetService.getServiceIcon())

        // The plan name falls back to the string resource from getServiceText; when both are null
        // the text is set to null.
        binding.planNameText.text = assetService.servicePlanName ?: assetService.getServiceText()?.let { context.getString(it) }

        assetService.getServiceStatusColorAndText { textColor, backgroundColor, serviceText ->
            if (null != textColor && null != backgroundColor) {
                binding.serviceState.setCompatTextColor(textColor)
                binding.serviceState.setCompatBackgroundColor(backgroundColor)
            }

            binding.serviceState.text = serviceText
        }

        if (assetService.hasPlannedStatus()) {
            // toString on a null name gives the text "null", but the next line hides the view in
            // that case.
            binding.serviceNameText.text = assetService.plannedServiceName.toString()
            binding.serviceNameText.setVisibility(assetService.plannedServiceName != null)

            assetService.getServiceDetails { scheduledText, diffTextColor, diffText ->
                binding.scheduledValue.setTextOrHide(scheduledText, binding.scheduledContainer)

                // Overdue services get a leading minus and red text, so a diff text of "12"
                // becomes "-12".
                binding.diffValue.setTextOrHide(if (assetService.overdue) "-$diffText" else diffText, binding.diffContainer)
                binding.diffValue.setCompatTextColor(if (assetService.overdue) R.color.text_red else R.color.text_black)
            }

            binding.serviceDetails.setVisible()
        } else {
            binding.serviceNameText.setGone()
            binding.serviceDetails.setGone()
        }

        binding.serviceTimeSince.text = assetService.getTimeSince()

        // Show arrow when there is a click listener; enable it only if the user may see services
        val user = AuthHelper.getInstance().user
        val consumerRole = user.visibility?.showServices == true && null != servicePlanClickListener

        // The arrow depends on the listener alone, so with showServices false or null the arrow
        // still shows while the row stays unclickable.
        binding.serviceArrow.setVisibility(null != servicePlanClickListener)
        // Otherwise the listener is removed, so a reused view keeps no click handler set earlier.
        if (consumerRole) {
            binding.root.setOnClickListener { servicePlanClickListener?.invoke() }
        } else {
            binding.root.setOnClickListener(null)
        }
    }
}
