/*
 * Builds the schema union AssetEventDetails from fourteen member types. Each member is read from
 * the companion of another type holder, so every one of those companions is initialized when this
 * value is first built.
 */
package app.model

import com.apollographql.apollo3.api.UnionType

abstract class AssetEventDetailsType {
  companion object {
    // Union of all asset event detail types.
    val assetEventDetails: UnionType = UnionType("AssetEventDetails", IssueEventType.type, PrecheckEventType.precheckEventType, ServiceKMEventType.type, ServiceHourEventType.type, ServiceCalendarEventType.schema, AlertEventType.schema, MachineFaultEventType.type, CanErrorEventType.schema, FluctuatingCanErrorEventType.type, DamageReportEventSchema.type, DismissEventType.type, UnknownEventType.schema, InspectionResponseEventSchema.type, ServiceManagementEventType.type)
  }
}
