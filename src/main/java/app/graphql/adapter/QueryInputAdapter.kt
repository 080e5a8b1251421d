/*
 * Writes the variables of the custom field set values mutation as JSON; decoding is refused
 * because variables only go out in requests.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.CustomFieldSetValuesMutation
import typeadapter.CustomFieldSetValuesInput
import adapter.ModeValueAdapter

object QueryInputAdapter : Adapter<CustomFieldSetValuesMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CustomFieldSetValuesMutation {
    // Reaching fromJson means this input type was used to decode a response, which is treated as a
    // programming error.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CustomFieldSetValuesMutation
  ) {
    // input is always written, while systemOfMeasurement is omitted entirely unless present as
    // Optional.Present.
    writer.name("input")
    // obj() adds the braces around the fields that CustomFieldSetValuesInput writes, and no
    // nullable() wrapper is used for input.
    CustomFieldSetValuesInput.obj().toJson(writer, customScalarAdapters, value.input)
    if (value.systemOfMeasurement is Optional.Present) {
      writer.name("systemOfMeasurement")
      // nullable() comes before present(), so a Present holding null is written as an explicit
      // JSON null rather than skipped.
      ModeValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.systemOfMeasurement)
    }
  }
}
