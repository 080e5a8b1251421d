/*
 * Lists the asset sort keys the GraphQL API accepts, each carrying its exact wire string in
 * rawValue; safeValueOf maps a server string back to a constant.
 */
package com.calbenex.net.graphql.type

import com.apollographql.apollo.api.EnumValue

enum class AssetSortByProperty(
  public override val rawValue: String,
) : EnumValue {
  ACTIVITY("ACTIVITY"),
  BRAND("BRAND"),
  CATEGORY("CATEGORY"),
  CRITICALITY("CRITICALITY"),
  EXTERNAL_REFERENCE("EXTERNAL_REFERENCE"),
  LOCATION("LOCATION"),
  LOCATION_UPDATED_AT("LOCATION_UPDATED_AT"),
  MODEL("MODEL"),
  NAME("NAME"),
  OWNER_ACCOUNT_NAME("OWNER_ACCOUNT_NAME"),
  PRODUCTION_YEAR("PRODUCTION_YEAR"),
  SERIAL_NUMBER("SERIAL_NUMBER"),
  SERVICE_PLAN_ASSIGNMENT_STATUS("SERVICE_PLAN_ASSIGNMENT_STATUS"),
  SERVICE_PLAN_OVERDUENESS("SERVICE_PLAN_OVERDUENESS"),
  SERVICE_PLAN_STATUS("SERVICE_PLAN_STATUS"),
  TELEMATICS_DEVICE_SERIAL_NUMBER("TELEMATICS_DEVICE_SERIAL_NUMBER"),
  TYPE("TYPE"),
  /**
   * Constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__"),
  ;

  public companion object {
    /**
     * Scans every constant and compares case-sensitively, so "NAME" gives NAME but "name" falls
     * through to UNKNOWN__ rather than throwing as valueOf would.
     */
    public fun safeValueOf(rawValue: String): AssetSortByProperty =
        values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
