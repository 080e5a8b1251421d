package adapter

import h5.Adapter
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter
import app.model.ServiceState2

/**
 * Maps the enum to and from its value string. A JSON null fails on the !! before safeValueOf is
 * called.
 */
public object DefinitionValueAdapter : Adapter<ServiceState2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): ServiceState2 = ServiceState2.safeValueOf(reader.nextString()!!)

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: ServiceState2,
  ) {
    writer.value(value.value)
  }
}
