/*
 * Gives performed and skipped service entries from the historical services query one common shape,
 * so both kinds can be handled alike. Both secondary constructors copy the same four fields, and
 * the all-null default form serves as an empty value.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.graphql.operations.HistoricalServicesQuery

data class HistoricalService(
    var plannedServiceId: String? = null,
    var plannedServiceName: String? = null,
    var note: String? = null,
    var documents: List<ServiceDocumentViewModel>? = null,
) {

    constructor(performed: HistoricalServicesQuery.ServicesPerformed) : this(
        plannedServiceId = performed.plannedServiceId,
        plannedServiceName = performed.plannedServiceName,
        note = performed.note,
        documents = performed.documents?.map { ServiceDocumentViewModel(it) }
    )

    constructor(skipped: HistoricalServicesQuery.ServicesSkipped) : this(
        plannedServiceId = skipped.plannedServiceId,
        plannedServiceName = skipped.plannedServiceName,
        note = skipped.note,
        documents = skipped.documents?.map { ServiceDocumentViewModel(it) }
    )

}
