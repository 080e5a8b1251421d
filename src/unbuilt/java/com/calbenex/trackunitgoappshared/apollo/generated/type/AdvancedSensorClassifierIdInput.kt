/*
 * Pairs a required AdvancedSensorType with two p0-wrapped fields that default to p0.a_2 when
 * omitted.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.p0

data class AdvancedSensorClassifierIdInput(
  val type: AdvancedSensorType,
  val sensorType: p0<InboxSensorType?> = p0.a_2,
  val variableId: p0<InboxSensorVariableId?> = p0.a_2
)
