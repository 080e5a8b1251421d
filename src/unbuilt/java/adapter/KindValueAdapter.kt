package adapter

import app.model.TelematicsDeviceType3
import graphql.Adapter
import graphql.CustomScalarAdapters
import json.JsonReader
import json.JsonWriter

/**
 * Maps TelematicsDeviceType3 to its raw string and back.
 */
internal object KindValueAdapter : Adapter<TelematicsDeviceType3> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      TelematicsDeviceType3 {
    val rawValue = reader.nextString()
    // A null string throws at the non-null assertion before safeValueOf runs.
    return TelematicsDeviceType3.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomScalarAdapters,
      value: TelematicsDeviceType3) {
    writer.value(value.rawValue)
  }
}
