/*
 * Converts the update-status query result into the shared AppUpdateStatus model, turning a missing
 * id into an empty string and missing flags into false.
 */
package app.apollo.mapping

import ixravel.query.GetMobileAppUpdateStatusQuery
import com.calbenex.trackunitgoappshared.apollo.models.AppUpdateStatus

fun GetMobileAppUpdateStatusQuery.MobileAppUpdateStatus.toAppUpdateStatus(): AppUpdateStatus = AppUpdateStatus(
    id = this.id ?: "",
    newVersionAvailable = this.newVersionAvailable ?: false,
    isUpdateRequired = this.isUpdateRequired ?: false,
    message = this.message,
)
