/*
 * Maps a calendar-based service event to EventFragment.OnServiceCalendarEvent and back.
 * serviceDate goes through the kotlinx Instant scalar adapter, while the plan id and note are
 * optional strings. fromJson assumes the reader is already inside the event object and builds the
 * result only after the key loop ends.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import kotlinx.datetime.Instant as Timestamp
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter

/**
 * Adapter for EventFragment.OnServiceCalendarEvent, with a timestamp scalar and two optional
 * strings.
 */
object ServiceRecordAdapter : Adapter<EventFragment.OnServiceCalendarEvent> {
    /**
     * selectName's index refers to this order: 0 is serviceDate, 1 is servicePlanId and 2 is
     * serviceNote.
     */
    private val FIELD_NAMES = listOf("serviceDate", "servicePlanId", "serviceNote")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.OnServiceCalendarEvent {
      var serviceDate: Timestamp? = null
      var servicePlanId: String? = null
      var serviceNote: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // KotlinxInstantAdapter is wrapped in nullable so a JSON null date becomes a null Timestamp
          // instead of reaching the scalar parser.
          0 -> serviceDate = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters) 
          1 -> servicePlanId = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> serviceNote = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      // Every field is optional, so a payload carrying only {"serviceNote":"oil"} yields an event
      // with a null date and a null plan id.
      return EventFragment.OnServiceCalendarEvent(
        serviceDate = serviceDate,
        servicePlanId = servicePlanId,
        serviceNote = serviceNote
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventFragment.OnServiceCalendarEvent) {
      writer.name("serviceDate")
      // The same nullable wrapper on write turns a null serviceDate into JSON null, while a set
      // date is handed to KotlinxInstantAdapter to be written as a string.
      KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.serviceDate)
      writer.name("servicePlanId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.servicePlanId)
      writer.name("serviceNote")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.serviceNote)
    }
}
