/*
 * Reads and writes the single title field of EventFragment.OnIssueEvent inside a JSON object
 * opened by the caller. An absent or null title gives an event whose title is null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TitleAdapter : Adapter<EventFragment.OnIssueEvent> {
  private val FIELD_NAMES = listOf("title")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFragment.OnIssueEvent {
    var title: String? = null
    loop@ while (true) {
      // Only index 0 is known, so the loop breaks as soon as selectName returns anything else.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    return EventFragment.OnIssueEvent(
      title = title
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventFragment.OnIssueEvent
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
  }
}
