package com.calbenex.trackunitgoappshared.apollo.generated.type

import h5.Optional

/**
 * Request input for historic advanced sensor data. Optional.Absent leaves granularity and
 * systemOfMeasurement out of the request, while an explicit null is only allowed for
 * systemOfMeasurement. The identifiers list and includeReportMessageSensors have no defaults, so
 * every caller must set them.
 */
data class HistoricIxraVelInput(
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
   * The list of identifiers for data to request
   */
  val identifiers: List<AdvancedSensorClassifierIdInput>,
  /**
   * If set to true, the response will contain report message sensors
   */
  val includeReportMessageSensors: Boolean
)
