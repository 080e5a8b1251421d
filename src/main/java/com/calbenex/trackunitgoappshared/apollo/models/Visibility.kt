/*
 * Holds fifteen optional Boolean flags, each defaulting to null, so a caller can build a
 * Visibility that sets only the flags it knows and leaves the rest unset.
 */
package com.calbenex.trackunitgoappshared.apollo.models

/**
 * Null means the flag was not given, which is distinct from false; as a data class, two instances
 * are equal when all flags match.
 */
data class Visibility(
  val showAttentionList: Boolean? = null,
  val showEvents: Boolean? = null,
  val showUtilization: Boolean? = null,
  val showInsights: Boolean? = null,
  val showAdvancedData: Boolean? = null,
  val showServicesClassic: Boolean? = null,
  val showServices: Boolean? = null,
  val showServicesHistorical: Boolean? = null,
  val showAlarmsClassic: Boolean? = null,
  val showAlerts: Boolean? = null,
  val showTelematics: Boolean? = null,
  val showTelematicsConnections: Boolean? = null,
  val showBatteryManagement: Boolean? = null,
  val showNoteClassic: Boolean? = null,
  val showSpecifications: Boolean? = null
)
