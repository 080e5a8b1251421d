/*
 * Shows a list of approved services in a RecyclerView; an adapter lambda fills each row with the
 * approval date, the approver, an optional note and a schedule line. The row's interval type picks
 * an icon and a ServiceScheduleCalculator report call, which returns its figures through one of
 * three nested consumer classes. Each consumer writes a plain prefix, a colored middle part and a
 * closing bracket into the row's serviceData text, red when the item's overdueApproval is set and
 * green otherwise. Callers replace the whole list through setItems, and DistanceCallback reads the
 * view's shared number format.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ApprovedServicesBinding
import app.binding.ServiceItemBinding
import app.common.DateUtils
import app.common.DistanceUnit
import app.common.ServiceIntervalType
import app.common.ServiceScheduleCalculator
import app.common.StringResolver
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.ApprovedServiceViewModel
import com.calbenex.trackunitlib.widgets.CalbenexAdapter
import com.calbenex.trackunitlib.widgets.CalbenexTextView
import java.text.NumberFormat
import logging.Logger

class ApprovedServicesView constructor(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    private val greenColor = ContextCompat.getColor(context, R.color.timeline_green)
    private val redColor = ContextCompat.getColor(context, R.color.timeline_red)

    /**
     * Assigned once in setupViews during init, so the null branch in setItems is only reached if
     * that step did not run.
     */
    private var adapter: CalbenexAdapter<ApprovedServiceViewModel>? = null
    private lateinit var binding: ApprovedServicesBinding

    /**
     * Uses the default locale and is limited in setupViews to whole numbers, so 1234.6 formats as
     * "1,235" under an English locale.
     */
    private val numberFormat = NumberFormat.getInstance()

    init {
        setupViews()
    }

    private fun setupViews() {
        val li = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        binding = ApprovedServicesBinding.inflate(li, this, true)
        numberFormat.minimumFractionDigits = 0
        numberFormat.maximumFractionDigits = 0

        adapter = CalbenexAdapter(
                arrayListOf(),
                R.layout.viewholder_unit_approved_service_item
        ) { holder: CalbenexAdapter.CalbenexViewHolder, item: ApprovedServiceViewModel, _: Int, _: Array<Any> ->
            val itemBinding = ServiceItemBinding.bind(holder.itemView)
            val approvalDate = DateUtils.formatParsedDateTime(item.approvalDate)

            // The first placeholder takes the approval date, the remaining one the approver
            itemBinding.userDateValue.text = Regex("%@").replaceFirst(StringResolver.instance.getStringOrEmpty(R.string.event_details_service_created_by_label), approvalDate).replace("%@", item.approvedBy ?: "?")

            val serviceNoteContainer = itemBinding.noteContainer
            val serviceNote = item.note
            // Null, empty and whitespace-only notes all hide the container, and the hide is set
            // explicitly because row views are reused by the recycler.
            if (!serviceNote.isNullOrBlank()) {
                itemBinding.serviceNote.text = serviceNote

                serviceNoteContainer.setVisible()
            } else {
                serviceNoteContainer.setGone()
            }

            val statusColor = if (item.overdueApproval) redColor else greenColor

            // A failure in the type lookup or a report call is only logged at debug level, leaving
            // the row as it was filled up to that point.
            try {
                // Types outside these branches fall to the else case, which leaves the icon and
                // schedule text untouched.
                when (ServiceIntervalType.fromKey(item.serviceType)) {
                    ServiceIntervalType.CALENDAR -> {
                        itemBinding.serviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_service_calendar))
                        ServiceScheduleCalculator.reportCalendarApproval(item, CalendarCallback(statusColor, itemBinding))
                    }
                    ServiceIntervalType.HOUR, ServiceIntervalType.HOUR1, ServiceIntervalType.HOUR2 -> {
                        itemBinding.serviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_service_hour))
                        ServiceScheduleCalculator.reportHoursApproval(item, HourCallback(itemBinding, statusColor))
                    }
                    ServiceIntervalType.KM -> {
                        itemBinding.serviceIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_service_distance))
                        ServiceScheduleCalculator.reportMileageApproval(item, DistanceCallback(this, itemBinding, statusColor))
                    }
                    else -> Unit
                }
            } catch (e: Exception) {
                Logger.forest.d(e)
            }
        }

        binding.approvedServicesRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // Tells the recycler that its own size does not depend on the adapter's contents.
            setHasFixedSize(true)
            adapter = this@ApprovedServicesView.adapter
        }
    }

    /**
     * Clearing first makes this a full replacement rather than an append; an empty list leaves the
     * recycler empty.
     */
    fun setItems(data: List<ApprovedServiceViewModel>) {
        adapter?.apply {
            clear()
            addAll(data)
        }
    }

    class CalendarCallback(
            private val color: Int,
            private val serviceBinding: ServiceItemBinding
    ) : ServiceScheduleCalculator.CalendarServiceConsumer {
        /**
         * With daysLeft 12 the text reads "<calendar label>: <approved-at label> <calendarDate> ("
         * followed by the colored "12<days label>" and ")".
         */
        override fun interpreted(calendarDate: String, daysLeft: Long, status: String?) {
            val prefix = StringResolver.instance.getStringOrEmpty(R.string.event_details_service_calendar_text) + ": " +
                    StringResolver.instance.getStringOrEmpty(R.string.event_details_service_approved_at_text) + " " + calendarDate + " ("
            val remaining = daysLeft.toString() + StringResolver.instance.getStringOrEmpty(R.string.event_details_general_days_text)
            val remainingToColored = CalbenexTextView.Spannables.addColor(remaining, color)

            serviceBinding.serviceData.apply {
                text = prefix
                addText(remainingToColored)
                addText(")")
            }
        }
    }

    class HourCallback(
            private val serviceBinding: ServiceItemBinding,
            private val color: Int
    ) : ServiceScheduleCalculator.HourServiceConsumer {
        /**
         * With approvedAt 500 and remainingHours 40 the text reads "<hours label>: <approved-at
         * label> 500<hour unit> (", the colored "40<hour unit>", then ")".
         */
        override fun interpreted(approvedAt: Int, remainingHours: Int, ohHours: Int) {
            val prefix = StringResolver.instance.getStringOrEmpty(R.string.event_details_general_hours_text) + ": " + StringResolver.instance.getStringOrEmpty(R.string.event_details_service_approved_at_text) +
                    " " + approvedAt.toString() + StringResolver.instance.getStringOrEmpty(R.string.service_type_hour_uom) + " ("

            val remaining = remainingHours.toString() + StringResolver.instance.getStringOrEmpty(R.string.service_type_hour_uom)
            val remainingToColored = CalbenexTextView.Spannables.addColor(remaining, color)
            serviceBinding.serviceData.apply {
                text = prefix
                addText(remainingToColored)
                addText(")")
            }
        }
    }

    class DistanceCallback(
            private val view: ApprovedServicesView,
            private val serviceBinding: ServiceItemBinding,
            private val color: Int
    ) : ServiceScheduleCalculator.MileageServiceConsumer {
        /**
         * Both numbers pass through the view's whole-number format, so dueAt 15000.4 and
         * currentMileage 14250.7 give "15,000<symbol>" in the prefix and a colored
         * "14,251<symbol>"; the unit symbol also stands in as the leading label.
         */
        override fun interpreted(dueAt: Double, currentMileage: Double, ohMileage: Double, unitOfMeasurement: DistanceUnit) {
            val prefix = unitOfMeasurement.symbol + ": " + StringResolver.instance.getStringOrEmpty(R.string.event_details_service_approved_at_text) + " " +
                    view.numberFormat.format(dueAt) + unitOfMeasurement.symbol + " ("

            val remaining = view.numberFormat.format(currentMileage) + unitOfMeasurement.symbol
            val remainingToColored = CalbenexTextView.Spannables.addColor(remaining, color)

            serviceBinding.serviceData.apply {
                text = prefix
                addText(remainingToColored)
                addText(")")
            }
        }
    }
}
