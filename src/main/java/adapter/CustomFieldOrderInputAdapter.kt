/*
 * Writes an AssetSortInput2 as GraphQL input JSON. property and order are required and always
 * written, through PropertyAdapter and TargetKindAdapter. customFieldDefinitionId and
 * relativeToLocation are written only when Present. Like the other input adapters, it writes bare
 * names and values and leaves the enclosing object to the caller. Parsing always throws.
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
import app.model.AssetSortInput2

public object CustomFieldOrderInputAdapter : Adapter<AssetSortInput2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetSortInput2 {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetSortInput2,
  ) {
    // There is no Present check because these two are plain non-Optional fields, so every output
    // starts with property and then order.
    writer.name("property")
    PropertyAdapter.toJson(writer, customScalarAdapters, value.property)
    writer.name("order")
    TargetKindAdapter.toJson(writer, customScalarAdapters, value.order)
    if (value.customFieldDefinitionId is Optional.Present) {
      writer.name("customFieldDefinitionId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters,
          value.customFieldDefinitionId)
    }
    if (value.relativeToLocation is Optional.Present) {
      writer.name("relativeToLocation")
      // relativeToLocation = Present(null) writes "relativeToLocation": null, while Absent leaves
      // the key out entirely.
      CoordinatesAdapter.obj().nullable().present().toJson(writer,
          customScalarAdapters, value.relativeToLocation)
    }
  }
}
