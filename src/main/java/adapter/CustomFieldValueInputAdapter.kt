/*
 * Writes a SetCustomFieldValueInput as GraphQL input JSON, emitting each of its four Optional
 * fields only when Present, and parsing always throws. definitionId and definitionKey go out as
 * nullable strings, and owner and value go out as nested objects wrapped by obj(). The enclosing
 * braces are left to the caller.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.SetCustomFieldValueInput

public object CustomFieldValueInputAdapter : Adapter<SetCustomFieldValueInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetCustomFieldValueInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SetCustomFieldValueInput,
  ) {
    // All four fields are optional. An input with every field Absent writes no keys and leaves an
    // empty object once the caller closes it.
    if (value.definitionId is Optional.Present) {
      writer.name("definitionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.definitionId)
    }
    if (value.owner is Optional.Present) {
      writer.name("owner")
      OwnerFilterAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.owner)
    }
    if (value.definitionKey is Optional.Present) {
      writer.name("definitionKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.definitionKey)
    }
    if (value.value is Optional.Present) {
      writer.name("value")
      // value is a nested object whose fields come from the AssetProperty adapter, and obj()
      // supplies its braces.
      AssetProperty.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.value)
    }
  }
}
