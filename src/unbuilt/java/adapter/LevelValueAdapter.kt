package adapter

import app.model.CriteriaType2
import graphql.Adapter
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Maps CriteriaType2 to its raw string and back.
 */
internal object LevelValueAdapter : Adapter<CriteriaType2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      CriteriaType2 {
    val rawValue = reader.nextString()
    // A null string throws here; safeValueOf handles only non-null strings.
    return CriteriaType2.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomScalarAdapters,
      value: CriteriaType2) {
    writer.value(value.rawValue)
  }
}
