/*
 * Copies the operation permission flags from a mobile profile query result into a plain data class
 * with one nullable Boolean per flag.
 */
package com.calbenex.trackunitgo.v3.models

import app.graphql.operations.GetMobileProfileQuery

/**
 * A flag stays null when no value was supplied, so null is distinct from false and each caller
 * decides how to treat it. As a data class, instances holding the same flags compare equal.
 */
data class Operations(
    val canOnboardKin: Boolean?,
    val canCreateIssue: Boolean?,
    val canUpdateIssue: Boolean?,
    val canResolveIssue: Boolean?,
    val canResolveAlert: Boolean?,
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
    /**
     * Copies each of the fifteen query fields into the constructor parameter of the same name. A
     * null argument does not throw: it yields an instance whose every flag, from canOnboardKin to
     * canCreateAccessKey, is null.
     */
    constructor(operations: GetMobileProfileQuery.Operations?) : this(
        canOnboardKin = operations?.canOnboardKin,
        canCreateIssue = operations?.canCreateIssue,
        canUpdateIssue = operations?.canUpdateIssue,
        canResolveIssue = operations?.canResolveIssue,
        canResolveAlert = operations?.canResolveAlert,
        canApproveServiceClassic = operations?.canApproveServiceClassic,
        canApproveService = operations?.canApproveService,
        canDeleteAsset = operations?.canDeleteAsset,
        canCreateGeofence = operations?.canCreateGeofence,
        canUpdateGeofence = operations?.canUpdateGeofence,
        canDeleteGeofence = operations?.canDeleteGeofence,
        canDismissEvents = operations?.canDismissEvents,
        canUpdateSpecification = operations?.canUpdateSpecification,
        canManageGroup = operations?.canManageGroup,
        canCreateAccessKey = operations?.canCreateAccessKey,
    )
}
