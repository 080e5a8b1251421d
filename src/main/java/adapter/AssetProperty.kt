/*
 * Turns a CustomFieldValueInput into the JSON of a GraphQL request. Only the stringArrayValue
 * field is written, and the object can never be read back from a response.
 */
package adapter

import app.model.CustomFieldValueInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

/**
 * Writes the value of one custom field; Absent fields are left out.
 */
object AssetProperty : Adapter<CustomFieldValueInput> {
  /**
   * Always throws, because this input type never appears in response data.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomFieldValueInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CustomFieldValueInput) {
    // With Optional.Absent the key is left out of the JSON entirely. Optional.Present(null) still
    // writes the key, with a JSON null, through nullable().
    if (value.stringArrayValue is Optional.Present) {
      writer.name("stringArrayValue")
      // present() unwraps the Optional, nullable() allows a null list, and list() writes each
      // element with StringAdapter.
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.stringArrayValue)
    }
  }
}
