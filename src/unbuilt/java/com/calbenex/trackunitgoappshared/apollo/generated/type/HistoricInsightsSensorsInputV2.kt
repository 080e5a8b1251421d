package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.Optional

/**
 * Request input for historic insight sensors. Granularity may be absent but never null. Unlike the
 * advanced sensor input, it selects sensors by AssetInsightType values.
 */
data class HistoricInsightsSensorsInputV2(
  /**
   * The id of the asset the sensors are associated with
   */
  val assetId: String,
  /**
   * An interval in time for which data is requested
   */
  val interval: IntervalInput,
  /**
   * The granularity of the data
   */
  val granularity: Optional<ApproximationInterval> = Optional.Absent,
  /**
   * Select if you want to use metric or Imperial system of measurement
   */
  val systemOfMeasurement: Optional<SystemOfMeasurement?> = Optional.Absent,
  /**
   * The list of sensors to request
   */
  val ids: List<AssetInsightType>
)
