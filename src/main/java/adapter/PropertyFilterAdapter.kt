/*
 * Writes a CustomFieldFilter2 as object fields, one for each value that is Present. Three fields
 * are written by other adapters, each wrapped as obj().nullable().present(): owner by
 * OwnerFilterAdapter, dateRange by ZoomRangeAdapter and numberRange by NumberRangeAdapter. All
 * eight fields are Optional, so a filter with every field Absent writes no keys at all. Reading
 * always throws.
 */
package adapter

import app.model.CustomFieldFilter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PropertyFilterAdapter : Adapter<CustomFieldFilter2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomFieldFilter2 = error("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: CustomFieldFilter2) {
    if (value.definitionId is Optional.Present) {
      writer.name("definitionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.definitionId)
    }

    if (value.owner is Optional.Present) {
      writer.name("owner")
      // The wrappers apply from the inside out: obj() adds the object braces, nullable() allows a
      // null owner, and present() unwraps the Optional. As a result, Present(null) writes null
      // without calling OwnerFilterAdapter.
      OwnerFilterAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.owner)
    }

    if (value.definitionKey is Optional.Present) {
      writer.name("definitionKey")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.definitionKey)
    }

    if (value.booleanValue is Optional.Present) {
      writer.name("booleanValue")
      NullableBooleanAdapter.present().toJson(writer, customScalarAdapters,
          value.booleanValue)
    }

    if (value.dateRange is Optional.Present) {
      writer.name("dateRange")
      // dateRange follows the same wrapping as owner, with ZoomRangeAdapter writing the nested
      // from and to fields.
      ZoomRangeAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.dateRange)
    }

    if (value.stringValue is Optional.Present) {
      writer.name("stringValue")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.stringValue)
    }

    if (value.stringArrayValue is Optional.Present) {
      writer.name("stringArrayValue")
      // The list itself may be null, but its elements go through the non-null StringAdapter, so
      // each entry must be a string; Present(listOf("a", "b")) writes ["a","b"].
      StringAdapter.list().nullable().present().toJson(writer,
          customScalarAdapters, value.stringArrayValue)
    }

    if (value.numberRange is Optional.Present) {
      writer.name("numberRange")
      NumberRangeAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.numberRange)
    }
  }
}
