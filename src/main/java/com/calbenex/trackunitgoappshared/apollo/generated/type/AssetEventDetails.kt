/*
 * Defines the AssetEventDetails union as a UnionType built from each member event class's
 * companion type, so every listed class must expose one; UnknownEvent is an ordinary member.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import com.apollographql.apollo3.api.UnionType

public class AssetEventDetails {
  public companion object {
    public val type: UnionType = UnionType(
      name = "AssetEventDetails",
      IssueEvent.type,
      PrecheckEvent.type,
      ServiceKMEvent.type,
      ServiceHourEvent.type,
      ServiceCalendarEvent.type,
      AlertEvent.type,
      MachineFaultEvent.type,
      CanErrorEvent.type,
      FluctuatingCanErrorEvent.type,
      DamageReportEvent.type,
      DismissEvent.type,
      InspectionResponseEvent.type,
      UnknownEvent.type
    )
  }
}
