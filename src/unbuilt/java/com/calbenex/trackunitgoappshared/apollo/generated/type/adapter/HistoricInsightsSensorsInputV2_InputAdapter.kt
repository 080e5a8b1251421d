/*
 * Writes HistoricInsightsSensorsInputV2 as input JSON, with required fields written
 * unconditionally and optional ones only when Present; fromJson throws because reading is not
 * supported.
 */
package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.HistoricInsightsSensorsInputV2
import h5.Adapter
import h5.CustomZalreNix
import h5.Optional
import h5.StringAdapter
import h5.list
import h5.nullable
import h5.obj
import h5.present
import l5.JsonReader
import l5.JsonWriter

public object HistoricInsightsSensorsInputV2_InputAdapter : Adapter<HistoricInsightsSensorsInputV2>
    {
  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: HistoricInsightsSensorsInputV2,
  ) {
    writer.name("assetId")
    StringAdapter.toJson(writer, customZalreNix, value.assetId)
    // interval is a nested object written by IntervalInput_InputAdapter under obj(), and that
    // adapter writes its from and to values through the ZalreNix instance.
    writer.name("interval")
    IntervalInput_InputAdapter.obj().toJson(writer, customZalreNix,
        value.interval)
    // granularity and systemOfMeasurement are each skipped when Absent, so the output holds three
    // keys when neither is Present and five when both are.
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
    // ids is written through list() on the element adapter, so the whole collection sits under the
    // single "ids" key.
    writer.name("ids")
    AssetInsightType_ResponseAdapter.list().toJson(writer, customZalreNix,
        value.ids)
  }

  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      HistoricInsightsSensorsInputV2 = throw
      IllegalStateException("Input type used in output position")
}
