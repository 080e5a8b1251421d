package app.model

import com.apollographql.apollo3.api.UnionType as u0_2

abstract class AssetEventDetailsType {
  companion object {
    // Union of all asset event detail types.
    val assetEventDetails: u0_2 = u0_2("AssetEventDetails", IssueEventType.type, PrecheckEventType.precheckEventType, ServiceKMEventType.type, ServiceHourEventType.type, ServiceCalendarEventType.schema, AlertEventType.schema, MachineFaultEventType.type, CanErrorEventType.schema, FluctuatingCanErrorEventType.type, DamageReportEventSchema.type, DismissEventType.type, UnknownEventType.schema, InspectionResponseEventSchema.type, ServiceManagementEventType.type)
  }
}
