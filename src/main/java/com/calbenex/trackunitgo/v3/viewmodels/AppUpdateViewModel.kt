/*
 * Holds mutable app-update state. It can be set directly or built from either of two update
 * models, and each model's fields map onto the same five properties.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import com.calbenex.trackunitgoappshared.apollo.models.AppUpdateStatus
import com.calbenex.trackunitgoappshared.apollo.models.v2.AppUpdateInfo

class AppUpdateViewModel
constructor(
    var id: String,
    var version: String,
    var newVersionAvailable: Boolean,
    var isUpdateRequired: Boolean,
    var message: String?
) {
    // An update that cannot be cancelled counts as required, and updateNeeded fills
    // newVersionAvailable.
    constructor(appUpdate: AppUpdateInfo) :
            this(
                appUpdate.id,
                appUpdate.version,
                appUpdate.updateNeeded,
                !appUpdate.cancellable,
                appUpdate.message
            )

    // The version is a fixed literal and does not come from the status model.
    constructor(appUpdate: AppUpdateStatus) : this(
        appUpdate.id,
        "4.3.36",
        appUpdate.newVersionAvailable,
        appUpdate.isUpdateRequired,
        appUpdate.message
    )
}
