/*
 * Translates a damage report's fields between JSON and EventFragment.OnDamageReportEvent, inside
 * an object the caller has opened. The fields are two plain strings, a status handled by
 * LocaleAdapter, a list of strings, and a list of nested objects handled by IdUrlAdapter. fromJson
 * collects values by selectName index. toJson writes all five keys in list order.
 */
package app.adapters

import adapter.LocaleAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReportAdapter : Adapter<EventFragment.OnDamageReportEvent> {
  private val FIELD_NAMES = listOf("title", "status", "reportedBy", "imageUrls", "images")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFragment.OnDamageReportEvent {
    var title: String? = null
    var status: app.model.IssueState2? = null
    var reportedBy: String? = null
    var imageUrls: List<String>? = null
    var images: List<EventFragment.Image>? = null
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> status = LocaleAdapter.nullable().fromJson(reader, customScalarAdapters)
        2 -> reportedBy = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // The list itself may be absent or null, but each entry goes through the non-null
        // StringAdapter, so every element is read as a string.
        3 -> imageUrls =
            StringAdapter.list().nullable().fromJson(reader,
                customScalarAdapters)
        // obj() opens and closes each array element as an object around IdUrlAdapter, and list()
        // applies that to every element. nullable() admits a null array.
        4 -> images =
            IdUrlAdapter.obj().list().nullable().fromJson(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }

    return EventFragment.OnDamageReportEvent(
      title = title,
      status = status,
      reportedBy = reportedBy,
      imageUrls = imageUrls,
      images = images
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventFragment.OnDamageReportEvent
  ) {
    writer.name("title")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)

    writer.name("status")
    LocaleAdapter.nullable().toJson(writer, customScalarAdapters, value.status)

    writer.name("reportedBy")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.reportedBy)

    writer.name("imageUrls")
    StringAdapter.list().nullable().toJson(writer,
        customScalarAdapters, value.imageUrls)

    // Writing mirrors reading: a null images is written as JSON null, and otherwise each Image is
    // written as its own object.
    writer.name("images")
    IdUrlAdapter.obj().list().nullable().toJson(writer,
        customScalarAdapters, value.images)
  }
}
