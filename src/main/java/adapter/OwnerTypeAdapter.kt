/*
 * Maps the CustomFieldOwnerType enum to and from the plain JSON string that carries it, in both
 * directions, with no other state.
 */
package adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.CustomFieldOwnerType

/**
 * Reads and writes CustomFieldOwnerType as its JSON string value.
 */
internal object OwnerTypeAdapter : Adapter<CustomFieldOwnerType> {
  /**
   * The !! throws on a JSON null. Mapping the string to an enum constant is left to safeValueOf.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CustomFieldOwnerType =
    CustomFieldOwnerType.safeValueOf(reader.nextString()!!)

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: CustomFieldOwnerType) {
    // Writes the enum's value property, not its Kotlin constant name.
    writer.value(value.value)
  }
}
