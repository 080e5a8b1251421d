/*
 * AppUpdateStatus() gives an empty id, both update flags false and no message.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class AppUpdateStatus(
    val id: String = "",
    val newVersionAvailable: Boolean = false,
    val isUpdateRequired: Boolean = false,
    val message: String? = null,
)
