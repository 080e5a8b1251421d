/*
 * Groups nullable slots for twelve event kinds, among them service, issue, alert, fault, damage
 * and inspection events, so a reader has to null-check each slot before using it.
 */
package com.calbenex.trackunitgoappshared.apollo.models

data class Details(
    val onServiceManagementEvent: OnServiceManagementEvent?,
    val onIssueEvent: OnIssueEvent?,
    val onPrecheckEvent: OnPrecheckEvent?,
    val onServiceKMEvent: OnServiceKMEvent?,
    val onServiceHourEvent: OnServiceHourEvent?,
    val onServiceCalendarEvent: OnServiceCalendarEvent?,
    val onAlertEvent: OnAlertEvent?,
    val onMachineFaultEvent: OnMachineFaultEvent?,
    val onCanErrorEvent: OnCanErrorEvent?,
    val onDamageReportEvent: OnDamageReportEvent?,
    val onInspectionResponseEvent: OnInspectionResponseEvent?,
    val onFluctuatingCanErrorEvent: OnFluctuatingCanErrorEvent?,
)
