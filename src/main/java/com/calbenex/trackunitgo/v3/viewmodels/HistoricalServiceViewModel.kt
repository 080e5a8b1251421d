/*
 * Copies one historical service record from the query into mutable fields and picks a status to
 * display. getStatusColorAndText reports an icon resource, a localized label and the matching
 * service entry through a callback that runs synchronously, once per call.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.StringResolver
import app.graphql.operations.HistoricalServicesQuery
import com.calbenex.trackunitgo.R
import java.util.Date

class HistoricalServiceViewModel(service: HistoricalServicesQuery.Payload) {
    var id: String
    var servicePlanId: String
    var servicePlanName: String
    var serviceTime: Date
    var registrationType: String?
    var distance: Int
    var operatingHours: Int
    var servicesPerformed: List<HistoricalService>?
    var servicesSkipped: List<HistoricalService>?

    init {
        id = service.id
        servicePlanId = service.servicePlanId
        servicePlanName = service.servicePlanName
        serviceTime = service.serviceTime
        registrationType = service.registrationType
        distance = service.distance
        operatingHours = service.operatingHours
        // Each list uses the HistoricalService constructor that matches its entry type; a null
        // list stays null.
        servicesPerformed = service.servicesPerformed?.map { HistoricalService(it) }
        servicesSkipped = service.servicesSkipped?.map { HistoricalService(it) }
    }

    /**
     * Only the first performed entry counts; an empty or null list gives null.
     */
    private val getPerformed: HistoricalService?
        get() = servicesPerformed?.firstOrNull()

    private val getSkipped: HistoricalService?
        get() = servicesSkipped?.firstOrNull()

    fun getStatusColorAndText(
        callback: (Int, String, HistoricalService) -> Unit
    ) {
        // Skipped takes priority over performed, so a record with both is shown as skipped. With
        // neither, the callback gets the assigned icon, an empty label and an all-null
        // HistoricalService, so the callback always receives a non-null entry.
        when {
            getSkipped != null -> {
                callback(
                    R.drawable.ic_service_skipped,
                    StringResolver.getInstance().getStringOrEmpty(R.string.service_management_status_skipped),
                    getSkipped!!
                )
            }
            getPerformed != null -> {
                callback(
                    R.drawable.ic_service_planned,
                    StringResolver.getInstance().getStringOrEmpty(R.string.service_management_status_performed),
                    getPerformed!!
                )
            }
            else -> callback(R.drawable.ic_service_assigned, "", HistoricalService())
        }
    }
}
