/*
 * Copies one approved-service query payload into mutable properties, field by field. Each value
 * can then be reassigned without changing the payload object.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.graphql.operations.GetApprovedUnitServicesQuery

class ApprovedServiceViewModel(service: GetApprovedUnitServicesQuery.Payload) {
    var id: Int
    var serviceType: String
    var approvalDate: String
    var approvedAtValue: String?
    var shouldBeApprovedAt: String?
    var approvedBy: String?
    var overdueApproval: Boolean
    var note: String?

    init {
        // Every property is assigned in this block, so the non-null ones need no initializer at
        // their declaration.
        id = service.id
        serviceType = service.serviceType
        approvalDate = service.approvalDate
        approvedAtValue = service.approvedAtValue
        shouldBeApprovedAt = service.shouldBeApprovedAt
        approvedBy = service.approvedBy
        overdueApproval = service.overdueApproval
        note = service.note
    }
}
