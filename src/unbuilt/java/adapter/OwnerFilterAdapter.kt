package adapter

import app.model.CustomFieldOwnerInput2
import graphql.Adapter
import graphql.CustomScalarAdapters
import graphql.NullableStringAdapter
import graphql.Optional
import graphql.present
import json.JsonReader
import json.JsonWriter

/**
 * ownerType is always written; irisAppId is written only when Present.
 */
internal object OwnerFilterAdapter : Adapter<CustomFieldOwnerInput2> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomScalarAdapters):
      CustomFieldOwnerInput2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customZalreNix: CustomScalarAdapters,
      value: CustomFieldOwnerInput2) {
    writer.name("ownerType")
    OwnerTypeAdapter.toJson(writer, customZalreNix, value.ownerType)

    if (value.irisAppId is Optional.Present) {
      // A Present null is written as an explicit null, while Absent leaves the key out.
      writer.name("irisAppId")
      NullableStringAdapter.present().toJson(writer, customZalreNix,
          value.irisAppId)
    }
  }
}
