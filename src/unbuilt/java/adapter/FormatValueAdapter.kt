package adapter

import app.model.SiUnit
import graphql.Adapter
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Maps SiUnit to its raw string and back.
 */
internal object FormatValueAdapter : Adapter<SiUnit> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters): SiUnit {
    val rawValue = reader.nextString()
    // A JSON null throws at the assertion rather than producing a unit.
    return SiUnit.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomScalarAdapters,
      value: SiUnit) {
    writer.value(value.rawValue)
  }
}
