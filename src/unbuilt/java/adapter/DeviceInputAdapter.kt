package adapter

import app.model.TelematicsDeviceInput2
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableStringAdapter
import graphql.Optional
import graphql.StringAdapter
import graphql.present
import json.JsonReader
import json.JsonWriter

/**
 * Write-only adapter; type and serialNumber are always written, companyIdentifier only when
 * present.
 */
internal object DeviceInputAdapter : Adapter<TelematicsDeviceInput2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      TelematicsDeviceInput2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customZalreNix: CustomScalarAdapters,
      value: TelematicsDeviceInput2) {
    writer.name("type")
    // The device type goes out as its enum raw string.
    KindValueAdapter.toJson(writer, customZalreNix, value.type)

    writer.name("serialNumber")
    StringAdapter.toJson(writer, customZalreNix, value.serialNumber)

    // Absent leaves the key out entirely, so the server can tell "unset" apart from an explicit
    // null.
    if (value.companyIdentifier is Optional.Present) {
      writer.name("companyIdentifier")
      NullableStringAdapter.present().toJson(writer, customZalreNix,
          value.companyIdentifier)
    }
  }
}
