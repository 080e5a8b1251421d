package com.calbenex.trackunitgoappshared.apollo.generated.type.adapter

import com.calbenex.trackunitgoappshared.apollo.generated.type.HistoricSensorsErrorV2
import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

/**
 * @see HistoricSensorsErrorV2
 */
public object HistoricSensorsErrorV2_ResponseAdapter : Adapter<HistoricSensorsErrorV2> {
  public override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix):
      HistoricSensorsErrorV2 {
    // A null JSON value fails here on the non-null assertion; the enum result is never null.
    val rawValue = reader.nextString()!!
    // The mapping of raw strings to constants, including any fallback, lives in
    // HistoricSensorsErrorV2.safeValueOf.
    return HistoricSensorsErrorV2.safeValueOf(rawValue)
  }

  public override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: HistoricSensorsErrorV2,
  ) {
    writer.value(value.rawValue)
  }
}
