/*
 * Holds a mobile user's profile: ids, names, contact details, and optional operation flags and
 * visibility settings. Each instance records its creation time when constructed. The secondary
 * constructor fills the profile from a Permissions object, copying only names and contact fields.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import dd.Timestamp
import dd.TimestampSource
import ixravel.query.OperationPermissions
import ixravel.query.Permissions

/**
 * Object presenting the customerId and userId of the mobile user
 */
class MobileProfile(
    private var userId: Int? = null,
    val userName: String? = null,
    private var customerId: Int? = null,
    val customerName: String? = null,
    val companyName: String? = null,
    val phone: String? = null,
    val email: String? = null,
    isActive: Boolean = false,
    val operations: Operations? = null,
    val visibility: Visibility? = null,
) {
    /**
     * Read from the system clock once, while each instance is constructed.
     */
    val initializedAt: Timestamp = TimestampSource.System.now()

    /**
     * Each flag is nullable, so null stays distinct from an explicit false.
     */
    data class Operations(
        val canOnboardKin: Boolean?,
        val canCreateIssue: Boolean?,
        val canUpdateIssue: Boolean?,
        val canResolveIssue: Boolean?,
        val canApproveServiceClassic: Boolean?,
        val canApproveService: Boolean?,
        val canDeleteAsset: Boolean?,
        val canCreateGeofence: Boolean?,
        val canUpdateGeofence: Boolean?,
        val canDeleteGeofence: Boolean?,
        val canDismissEvents: Boolean?,
        val canUpdateSpecification: Boolean?,
        val canManageGroup: Boolean?,
        val canCreateAccessKey: Boolean?,
    ) {
        constructor(
            operations: OperationPermissions?,
        ) : this(null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    }

    /**
     * User payload fields are read with safe calls, so a missing payload leaves them null. Ids,
     * isActive, operations and visibility keep their defaults. Phone takes only the number part of
     * mobilePhone.
     */
    constructor(
        permissions: Permissions,
    ) : this(
        userName = permissions.user.payload?.name,
        customerName = permissions.customerName,
        companyName = permissions.user.payload?.companyName,
        email = permissions.user.payload?.email,
        phone = permissions.user.payload?.mobilePhone?.number// TODO: keep only number or add country code and format?
    )
}
