/*
 * Converts the three fields of EventFragment.OnAlertEvent between JSON and the model, inside an
 * object opened by the caller. typeDescription is the only field that is not a string.
 * TokenAdapter, wrapped with nullable(), decodes and encodes it and yields an
 * app.model.AlertTypeDescription2. The other two fields are nullable strings.
 */
package app.adapters

import adapter.TokenAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GeneratedTypeAdapter : Adapter<EventFragment.OnAlertEvent> {
  /**
   * In fromJson, indices 0, 1 and 2 of this list select generatedBy, typeDescription and desc.
   */
  private val FIELD_NAMES = listOf("generatedBy", "typeDescription", "desc")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFragment.OnAlertEvent {
    var generatedBy: String? = null
    var typeDescription: app.model.AlertTypeDescription2? = null
    var desc: String? = null
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> generatedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> typeDescription = TokenAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        2 -> desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return EventFragment.OnAlertEvent(
      generatedBy = generatedBy,
      typeDescription = typeDescription,
      desc = desc
    )
  }

  /**
   * The nullable() wrapper writes a null typeDescription as JSON null, and that value never
   * reaches TokenAdapter.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventFragment.OnAlertEvent
  ) {
    writer.name("generatedBy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.generatedBy)

    writer.name("typeDescription")
    TokenAdapter.nullable().toJson(writer, customScalarAdapters,
        value.typeDescription)

    writer.name("desc")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.desc)
  }
}
