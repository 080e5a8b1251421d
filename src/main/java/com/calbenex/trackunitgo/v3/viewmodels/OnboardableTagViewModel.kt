/*
 * Holds the company and tag ids of an onboardable Bluetooth tag and compares them with a BleModel.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.graphql.operations.OnboardableBluetoothTagsQuery
import com.calbenex.trackunitgo.v3.models.BleModel

class OnboardableTagViewModel(payload: OnboardableBluetoothTagsQuery.Payload) {
    var companyId: String?
    var tagId: String?

    init {
        companyId = payload.companyId
        tagId = payload.tagId
    }

    /**
     * Both ids must be equal; two nulls count as a match.
     */
    fun isEqual(bleModel: BleModel<*>): Boolean {
        return companyId == bleModel.companyId && tagId == bleModel.tagId
    }
}
