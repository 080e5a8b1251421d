package adapter

import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import h5.Optional
import l5.JsonReader
import l5.JsonWriter
import app.model.SetCustomFieldValueInput

/**
 * Serializes the custom field value input. Every field is Optional, so an all-Absent value is
 * written as an empty JSON object.
 */
public object CustomFieldValueInputAdapter : Adapter<SetCustomFieldValueInput> {
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): SetCustomFieldValueInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customZalreNix: CustomZalreNix,
    `value`: SetCustomFieldValueInput,
  ) {
    if (value.definitionId is Optional.Present) {
      writer.name("definitionId")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customZalreNix,
          value.definitionId)
    }
    // The owner is a nested object written by OwnerFilterAdapter. A Present null sends "owner":
    // null instead of omitting the key.
    if (value.owner is Optional.Present) {
      writer.name("owner")
      Adapters.present(Adapters.nullable(Adapters.obj(OwnerFilterAdapter))).toJson(writer,
          customZalreNix, value.owner)
    }
    if (value.definitionKey is Optional.Present) {
      writer.name("definitionKey")
      Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customZalreNix,
          value.definitionKey)
    }
    // The value.value access reads this input's own value field, not the adapter parameter itself.
    // Its contents are written as a nested object by AssetProperty.
    if (value.value is Optional.Present) {
      writer.name("value")
      Adapters.present(Adapters.nullable(Adapters.obj(AssetProperty))).toJson(writer,
          customZalreNix, value.value)
    }
  }
}
