/*
 * Maps CustomFieldEntityType enum values to and from the JSON strings that stand for them.
 */
package adapter

import app.model.CustomFieldEntityType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object CategoryValueAdapter : Adapter<CustomFieldEntityType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomFieldEntityType {
    // The !! throws NullPointerException if nextString returns null, so a JSON null can never
    // become a CustomFieldEntityType here.
    val rawValue = reader.nextString()
    return CustomFieldEntityType.safeValueOf(rawValue!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomFieldEntityType) {
    // Writes the value property, the same string form that fromJson passes to safeValueOf.
    writer.value(value.value)
  }
}
