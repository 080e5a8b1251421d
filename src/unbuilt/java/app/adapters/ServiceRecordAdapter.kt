package app.adapters

import app.common.Adapter
import app.common.CommonAdapters
import app.common.CustomZalreNix
import app.json.JsonReader
import app.json.JsonWriter
import datetime.Timestamp
import zalrenix.ZalreNix

/**
 * Adapter for EventFragment.OnServiceCalendarEvent2, with a timestamp scalar and two optional
 * strings.
 */
object ServiceRecordAdapter : Adapter<EventFragment.OnServiceCalendarEvent2> {
    private val FIELD_NAMES = listOf("serviceDate", "servicePlanId", "serviceNote")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): EventFragment.OnServiceCalendarEvent2 {
      var serviceDate: Timestamp? = null
      var servicePlanId: String? = null
      var serviceNote: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // ZalreNix is wrapped in nullable so a JSON null date becomes a null Timestamp
          // instead of reaching the scalar parser.
          0 -> serviceDate = CommonAdapters.nullable(ZalreNix).fromJson(reader, customZalreNix) 
          1 -> servicePlanId = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          2 -> serviceNote = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          else -> break
        }
      }
      // Every field is optional, so missing keys never fail the read.
      return EventFragment.OnServiceCalendarEvent2(
        serviceDate = serviceDate,
        servicePlanId = servicePlanId,
        serviceNote = serviceNote
      )
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, `value`: EventFragment.OnServiceCalendarEvent2) {
      writer.name("serviceDate")
      // Must use the same wrapped scalar adapter as the read so a date round-trips in one format.
      CommonAdapters.nullable(ZalreNix).toJson(writer, customZalreNix, value.serviceDate)
      writer.name("servicePlanId")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.servicePlanId)
      writer.name("serviceNote")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.serviceNote)
    }
}
