/*
 * Writes HistoricIxraVelInput as input JSON in the same way as HistoricInsightsSensorsInputV2:
 * required fields always, and granularity and systemOfMeasurement only when Present. fromJson
 * throws because reading is not supported.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.HistoricIxraVelInput
import h5.Adapter
import h5.BooleanAdapter
import h5.CustomZalreNix
import h5.Optional
import h5.StringAdapter
import h5.list
import h5.nullable
import h5.obj
import h5.present
import l5.JsonReader
import l5.JsonWriter

public object HistoricIxraVelInput_InputAdapter : Adapter<HistoricIxraVelInput> {
  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: HistoricIxraVelInput,
  ) {
    writer.name("assetId")
    StringAdapter.toJson(writer, customZalreNix, value.assetId)
    writer.name("interval")
    IntervalInput_InputAdapter.obj().toJson(writer, customZalreNix,
        value.interval)
    // With both optional fields Absent, four keys are written (assetId, interval, identifiers,
    // includeReportMessageSensors), and with both Present, six.
    if (value.granularity is Optional.Present) {
      writer.name("granularity")
      DataGranularity_ResponseAdapter.nullable().present().toJson(writer,
          customZalreNix, value.granularity)
    }
    if (value.systemOfMeasurement is Optional.Present) {
      writer.name("systemOfMeasurement")
      SystemOfMeasurement_ResponseAdapter.nullable().present().toJson(writer,
          customZalreNix, value.systemOfMeasurement)
    }
    // identifiers chains obj() and then list(), so each element is written as a nested object and
    // the collection goes under one key.
    writer.name("identifiers")
    AdvancedSensorClassifierIdInput_InputAdapter.obj().list().toJson(writer,
        customZalreNix, value.identifiers)
    // includeReportMessageSensors is written last and unconditionally, so it must always hold a
    // value.
    writer.name("includeReportMessageSensors")
    BooleanAdapter.toJson(writer, customZalreNix,
        value.includeReportMessageSensors)
  }

  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      HistoricIxraVelInput = throw IllegalStateException("Input type used in output position")
}
