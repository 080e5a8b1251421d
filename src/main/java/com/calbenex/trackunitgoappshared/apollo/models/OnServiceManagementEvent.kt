/*
 * Holds one service management event for an asset as plain immutable values. Every field is
 * nullable, so readers must check each one for null, and data class equality compares all fourteen
 * fields.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

data class OnServiceManagementEvent(
    val id: String?,
    val type: AssetEventType?,
    val criticality: AssetCriticalityState?,
    val created: Timestamp?,
    val serviceType: String?,
    val serviceState: ServiceState?,
    val servicePlanId: String?,
    val assetId: String?,
    val serviceNetworkId: String?,
    val plannedServiceId: String?,
    val serviceProviderAccountId: String?,
    val accountId: String?,
    val serviceRegistrationId: String?,
    val criteria: List<Criterium>?,
)
