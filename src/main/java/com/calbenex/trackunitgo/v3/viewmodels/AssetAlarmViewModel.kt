/*
 * Wraps one alarm fragment, copying its fields into mutable properties and deriving the color,
 * icon and relative trigger time shown for the alarm from enabled, sounding and triggeredAt.
 */
package com.calbenex.trackunitgo.v3.viewmodels

import app.common.DateUtils
import app.graphql.operations.GetAssetAlarmsQuery
import com.calbenex.trackunitgo.R

class AssetAlarmViewModel(val alarmFragment: GetAssetAlarmsQuery.SemiClassicAlert) {
    
    /**
     * A null enabled or sounding counts as false, so a disabled alarm shows the disabled state
     * even while sounding. Both getters read the mutable properties, so reassigning enabled or
     * sounding changes their result.
     */
    fun getAlarmColor(): Int = when {
        enabled == true -> when {
            sounding == true -> R.color.alarm_sounding
            else -> R.color.alarm_enabled
        }
        else -> R.color.alarm_disabled
    }
    
    fun getAlarmIcon(): Int = when {
        enabled == true -> when {
            sounding == true -> R.drawable.ic_alarm_sounding
            else -> R.drawable.ic_alarm_active
        }
        else -> R.drawable.ic_alarm_disabled
    }
    
    /**
     * Empty when the alarm has never triggered.
     */
    fun getLastTriggeredAt(): String = triggeredAt?.let { DateUtils.formatRelativeDate(it) } ?: ""
    
    var name = alarmFragment.name
    var classicId = alarmFragment.classicId
    var alarmType = alarmFragment.alarmType
    var enabled = alarmFragment.enabled
    var radius = alarmFragment.radius
    var editable = alarmFragment.editable
    var emailRecipientsIds = alarmFragment.emailRecipientsIds
    var smsRecipientsIds = alarmFragment.smsRecipientsIds
    var sounding = alarmFragment.sounding
    var triggeredAt = alarmFragment.triggeredAt
}
