/*
 * Carries an inspection response's asset, operator, template, timing and answer counts, all
 * nullable.
 */
package com.calbenex.trackunitgoappshared.apollo.models

import kotlinx.datetime.Instant as Timestamp

/**
 * Customer id, severity and answer counts are typed Double, not Int, so whole-number use needs
 * conversion.
 */
data class OnInspectionResponseEvent(
    val assetId: String?,
    val createdAt: Timestamp?,
    val customerId: Double?,
    val endTime: Timestamp?,
    val failedAnswers: Double?,
    val inspectionResponseId: String?,
    val machineName: String?,
    val performedByOperatorId: String?,
    val severity: Double?,
    val startTime: Timestamp?,
    val templateName: String?,
    val totalAnswers: Double?,
    val type: AssetEventType?,
)
