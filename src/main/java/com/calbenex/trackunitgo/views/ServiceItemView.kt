/*
 * Fills one service-details row from either an asset service model or a service event. Each entry
 * point picks a calendar, hour or mileage branch and asks ServiceScheduleCalculator for the
 * values. The calculator passes those values back through a consumer callback, which writes them
 * into the bound views. Every view access goes through one binding created during construction.
 * Both entry points also show or hide the note area, send its clicks to an optional listener, and
 * return an id to the caller.
 */
package com.calbenex.trackunitgo.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.calbenex.trackunitgo.R
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setGone
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisibility
import com.calbenex.trackunitgo.v3.helpers.ViewExtenstions.setVisible
import com.calbenex.trackunitgo.v3.viewmodels.AssetServiceViewModel
import com.calbenex.trackunitgoappshared.apollo.models.AssetEventType
import com.calbenex.trackunitgoappshared.apollo.models.Event
import logging.Logger
import app.binding.ServiceDetailsBinding
import app.common.DistanceUnit
import app.common.ServiceIntervalType
import app.common.ServiceScheduleCalculator
import app.common.ServiceScheduleCalculator.CalendarServiceConsumer
import app.common.ServiceScheduleCalculator.CalendarServiceInfo
import app.common.ServiceScheduleCalculator.HourServiceConsumer
import app.common.ServiceScheduleCalculator.HourServiceInfo
import app.common.ServiceScheduleCalculator.MileageServiceConsumer
import app.common.ServiceScheduleCalculator.MileageServiceInfo
import app.common.StringResolver

class ServiceItemView(context: Context, attrs: AttributeSet) : RelativeLayout(context, attrs) {
    /**
     * Assigned in the init block through inflateBinding. Every bind method dereferences it, so
     * they all depend on construction having finished.
     */
    private lateinit var binding: ServiceDetailsBinding

    /**
     * Resolved once from resources when the view is built. It colors the overdue value text
     * whenever the service info reports isOverdue.
     */
    private val overdueColor: Int = ContextCompat.getColor(context, R.color.overdue_service)
    /**
     * Used for the overdue value text when the service is not overdue.
     */
    private var dueColor: Int = ContextCompat.getColor(context, android.R.color.black)

    /**
     * Listener for note events.
     */
    interface ServiceNoteListener {
        // Receives the note exactly as stored on the model or event, so it may be null.
        fun onServiceNoteClicked(serviceNote: String?)
    }

    /**
     * Kotlin runs property initializers in declaration order before this block, so both colors are
     * ready by the time the binding exists.
     */
    init {
        inflateBinding()
    }

    /**
     * Sets the calendar headers, hides the current-total row and then lets the calculator report
     * the date and remaining value. The text color is chosen before the call and captured by the
     * callback.
     */
    private fun bindCalendarService(serviceInfo: CalendarServiceInfo) {
        binding.overdueLabel.text = if (serviceInfo.isOverdue) {
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_overdue_header)
        } else {
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_due_in_header)
        }
        binding.typeDescriptionLabel.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_type_header)
        binding.typeDescription.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.event_details_service_calendar_text)
        binding.serviceLabel.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_limit_header)
        // The hour and mileage binders make this row visible again. Each binder sets visibility
        // explicitly, so rebinding this view with a different service type does not keep the
        // previous state.
        binding.totalLabel.setGone()
        binding.totalText.setGone()

        val color: Int = if (serviceInfo.isOverdue) overdueColor else dueColor

        // Any exception from the calculator is logged at debug level and swallowed. The labels set
        // above remain, but the value texts keep whatever they held before.
        try {
            ServiceScheduleCalculator.reportCalendarInfo(serviceInfo, object : CalendarServiceConsumer {
                override fun interpreted(calendarDate: String, overdueValue: Long, serviceValue: String?) {
                    binding.overdueText.setTextColor(color)
                    // The unit string is appended with no space, so an overdueValue of 5 shows as
                    // "5" followed by the date unit text.
                    binding.overdueText.text = overdueValue.toString() + binding.overdueText.context.getString(R.string.service_type_date_uom)
                    binding.serviceText.text = calendarDate
                }
            })
        } catch (ex: Exception) {
            Logger.forest.d(ex)
        }
    }

    /**
     * Follows the same steps as the calendar binder, but shows the current-hours row and takes
     * integer values from the calculator.
     */
    private fun bindHourService(serviceInfo: HourServiceInfo) {
        binding.overdueLabel.text = if (serviceInfo.isOverdue) {
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_overdue_header)
        } else {
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_due_in_header)
        }
        binding.typeDescriptionLabel.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_type_header)
        binding.typeDescription.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.event_details_general_hours_text)
        binding.serviceLabel.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_limit_header)
        binding.totalLabel.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_current_header)
        binding.totalLabel.setVisible()
        binding.totalText.setVisible()

        val color = if (serviceInfo.isOverdue) overdueColor else dueColor

        try {
            ServiceScheduleCalculator.reportHoursInfo(
                serviceInfo,
                object : HourServiceConsumer {
                    override fun interpreted(currentHours: Int, overdueValue: Int, serviceValue: Int) {
                        // One hour unit suffix is shared by the current, overdue and limit texts.
                        val uom = StringResolver.getInstance().getStringOrEmpty(R.string.service_type_hour_uom)
                        binding.totalText.text = currentHours.toString() + uom

                        binding.overdueText.setTextColor(color)
                        binding.overdueText.text = overdueValue.toString() + uom

                        binding.serviceText.text = serviceValue.toString() + uom
                    }
                })
        } catch (ex: Exception) {
            Logger.forest.d(ex)
        }
    }

    /**
     * Mirrors the hour binder. isKm is passed straight through to the calculator, which reports
     * the distance unit whose symbol is used as the suffix.
     */
    private fun bindMileageService(serviceInfo: MileageServiceInfo, isKm: Boolean) {
        binding.overdueLabel.text = if (serviceInfo.isOverdue) {
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_overdue_header)
        } else {
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_due_in_header)
        }
        binding.typeDescriptionLabel.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_type_header)
        binding.typeDescription.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_type_mileage_header)
        binding.serviceLabel.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_limit_header)
        binding.totalLabel.text =
            StringResolver.getInstance().getStringOrEmpty(R.string.service_details_service_current_header)
        binding.totalLabel.setVisible()
        binding.totalText.setVisible()

        val color = if (serviceInfo.isOverdue) overdueColor else dueColor

        try {
            ServiceScheduleCalculator.reportMileageInfo(
                serviceInfo,
                object : MileageServiceConsumer {
                    override fun interpreted(currentMileage: Double, overdueMileage: Double, emptyServiceValue: Double, unitOfMeasurement: DistanceUnit) {
                        // Math.ceil rounds toward positive infinity before truncating to Int. So
                        // 1234.2 shows as 1235 and -3.7 shows as -3.
                        binding.totalText.text = Math.ceil(currentMileage).toInt().toString() + unitOfMeasurement.getSymbol()
                        val uom = unitOfMeasurement.getSymbol()

                        binding.overdueText.setTextColor(color)
                        binding.overdueText.text = Math.ceil(overdueMileage).toInt().toString() + uom
                        binding.serviceText.text = Math.ceil(emptyServiceValue).toInt().toString() + uom
                    }
                },
                isKm
            )
        } catch (ex: Exception) {
            Logger.forest.d(ex)
        }
    }

    /**
     * Inflates with attachToParent set to true, so the layout's views become children of this
     * RelativeLayout.
     */
    private fun inflateBinding() {
        binding = ServiceDetailsBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater, this, true)
    }

    /**
     * Binds from an asset service model and returns its id. The caller can use the id to match
     * this row to its service.
     */
    fun bindService(unitService: AssetServiceViewModel, noteListener: ServiceNoteListener?): String? {

        // Call different binding methods depending of the type of service
        val intervalType = ServiceIntervalType.fromKey(unitService.service_type)
        // HOUR, HOUR1 and HOUR2 all use the hour binder. Any other result from fromKey leaves the
        // value fields untouched, though the note area is still updated below.
        when (intervalType) {
            ServiceIntervalType.CALENDAR -> bindCalendarService(ServiceScheduleCalculator.calendarInfoFromUnit(unitService))
            ServiceIntervalType.HOUR, ServiceIntervalType.HOUR1, ServiceIntervalType.HOUR2 -> bindHourService(ServiceScheduleCalculator.hourInfoFromUnit(unitService))
            // The KM branch always passes true for isKm.
            ServiceIntervalType.KM -> bindMileageService(ServiceScheduleCalculator.mileageInfoFromUnit(unitService), true)
            else -> {
            }
        }

        // Display service note, if there is one
        val serviceNoteContainer = binding.serviceNoteContainer
        binding.serviceNoteText.text = unitService.service_note
        // The note area is shown only when the note has at least one non-whitespace character.
        serviceNoteContainer.setVisibility(!unitService.service_note.isNullOrBlank())

        // Set click actions
        serviceNoteContainer.setOnClickListener { v: View -> onNoteClicked(noteListener, unitService, v) }
        // The returned id is the model's own id, unchanged.
        return unitService.id
    }

    /**
     * Reads service_note from the model when the click happens, not when the row was bound.
     */
    private fun onNoteClicked(noteListener: ServiceNoteListener?, model: AssetServiceViewModel, v: View) {
        noteListener?.onServiceNoteClicked(model.service_note)
    }

    /**
     * Appends the suffix only when it is missing. For example, "p1" with ".km" becomes "p1.km",
     * "p1.km" stays as it is, and null returns null.
     */
    private fun ensureSuffix(servicePlanId: String?, suffix: String): String? {
        return if (servicePlanId == null) {
            null
        } else {
            if (servicePlanId.endsWith(suffix)) servicePlanId else servicePlanId + suffix
        }
    }

    /**
     * Binds from an event instead of a model. It returns the service plan id with its type suffix,
     * or null when the event has no details or its type is not a service type.
     */
    fun bindEvent(event: Event, noteListener: ServiceNoteListener?): String? {
        // Service id corresponding to the event
        val v2Id: String?
        val serviceNote: String?

        // Bind event, depending of type of event
        when (event.type) {
            // The safe calls mean a missing details object gives null for the id and the note, and
            // the calculator is then handed null.
            AssetEventType.SERVICE_CALENDAR -> {
                // A calendar service plan id gets ".calendar" added if it does not already end
                // with it.
                val serviceCalendarEvnet = event.details?.onServiceCalendarEvent
                // Calendar service ids get ".calendar" appended if it is missing
                v2Id = ensureSuffix(serviceCalendarEvnet?.servicePlanId, ".calendar")
                serviceNote = serviceCalendarEvnet?.serviceNote
                bindCalendarService(ServiceScheduleCalculator.calendarInfoFromEvent(serviceCalendarEvnet))
            }

            // SERVICE_HOUR and SERVICE_HOUR2 read the same onServiceHourEvent and differ only in
            // the id suffix, ".hour1" or ".hour2".
            AssetEventType.SERVICE_HOUR -> {
                val serviceHourEvent = event.details?.onServiceHourEvent
                v2Id = ensureSuffix(serviceHourEvent?.servicePlanId, ".hour1")
                serviceNote = serviceHourEvent?.serviceNote
                bindHourService(ServiceScheduleCalculator.hourInfoFromEvent(serviceHourEvent))
            }

            // Identical to the SERVICE_HOUR branch except that the id gets the ".hour2" suffix.
            AssetEventType.SERVICE_HOUR2 -> {
                val serviceHourEvent = event.details?.onServiceHourEvent
                v2Id = ensureSuffix(serviceHourEvent?.servicePlanId, ".hour2")
                serviceNote = serviceHourEvent?.serviceNote
                bindHourService(ServiceScheduleCalculator.hourInfoFromEvent(serviceHourEvent))
            }

            // Mileage events always bind with isKm set to true, and their id gets the ".km"
            // suffix.
            AssetEventType.SERVICE_KM -> {
                val serviceKmEvent = event.details?.onServiceKMEvent
                v2Id = ensureSuffix(serviceKmEvent?.servicePlanId, ".km")
                serviceNote = serviceKmEvent?.serviceNote
                bindMileageService(ServiceScheduleCalculator.mileageInfoFromEvent(serviceKmEvent), true)
            }

            else -> {
                // For other event types no binder runs. The null note hides the note area, and the
                // method returns null.
                serviceNote = null
                v2Id = null
            }
        }

        // Display service note, if there is one
        binding.serviceNoteText.text = serviceNote
        // Uses the same rule as bindService: the note area is shown only when the note has
        // non-whitespace text.
        binding.serviceNoteContainer.setVisibility(!serviceNote.isNullOrBlank())

        // Click actions
        binding.serviceNoteContainer.setOnClickListener { v -> onEventNoteClicked(noteListener, serviceNote, v) }
        // Returns the id with its suffix rather than any id stored on the event itself.
        return v2Id
    }

    /**
     * Receives the note value captured when the event was bound, so later changes to the event do
     * not reach the listener.
     */
    private fun onEventNoteClicked(noteListener: ServiceNoteListener?, serviceNote: String?, v: View) {
        noteListener?.onServiceNoteClicked(serviceNote)
    }
}
