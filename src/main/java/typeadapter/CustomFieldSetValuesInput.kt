/*
 * Writes the fields of one input object for Apollo's variable serialization. entityType is always
 * written; entityIds and values only when Present, each through a nullable list adapter. Reading
 * is refused, because inputs are never parsed from responses.
 */
package typeadapter

import adapter.CategoryValueAdapter
import adapter.CustomFieldValueInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * Writes the custom field set-values input; Absent fields are left out.
 */
object CustomFieldSetValuesInput : Adapter<app.model.CustomFieldSetValuesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): app.model.CustomFieldSetValuesInput =
    throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: app.model.CustomFieldSetValuesInput) {
    // Present(null) still writes "entityIds": null, which differs from leaving the field out.
    // Absent omits the key, and Present(listOf("a")) writes ["a"].
    if (value.entityIds is Optional.Present) {
      writer.name("entityIds")
      StringAdapter.list().nullable().present().toJson(writer, customScalarAdapters, value.entityIds)
    }
    writer.name("entityType")
    CategoryValueAdapter.toJson(writer, customScalarAdapters, value.entityType)
    if (value.values is Optional.Present) {
      writer.name("values")
      // obj() writes each CustomFieldValueInput as a nested object.
      CustomFieldValueInputAdapter.obj().list().nullable().present().toJson(writer, customScalarAdapters, value.values)
    }
  }
}
