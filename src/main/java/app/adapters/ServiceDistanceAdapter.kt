/*
 * Converts the distance-based service event between JSON and EventFragment.OnServiceKMEvent. Each
 * distance object is wrapped in obj().nullable(), so a JSON null leaves that property null.
 * servicePlanId is a plain optional string.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for EventFragment.OnServiceKMEvent; the distances are nested objects, each with its own
 * adapter.
 */
object ServiceDistanceAdapter : Adapter<EventFragment.OnServiceKMEvent> {
    /**
     * selectName indexes into this list, so 0 must stay serviceDistance, 1 currentDistance and 2
     * servicePlanId to match the branches below.
     */
    private val FIELD_NAMES = listOf("serviceDistance", "currentDistance", "servicePlanId")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.OnServiceKMEvent {
      var serviceDistance: EventFragment.ServiceDistance? = null
      var currentDistance: EventFragment.CurrentDistance? = null
      var servicePlanId: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // The obj() wrapper consumes the whole nested distance object, leaving the reader at the
          // next key of this event for the following selectName call.
          0 -> serviceDistance = MeasureAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
          1 -> currentDistance = ValueUnitAdapter.obj().nullable().fromJson(reader, customScalarAdapters) 
          2 -> servicePlanId = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return EventFragment.OnServiceKMEvent(
        serviceDistance = serviceDistance,
        currentDistance = currentDistance,
        servicePlanId = servicePlanId
      )
    }

    /**
     * Output follows FIELD_NAMES order and writes null distances as JSON null instead of omitting
     * them.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventFragment.OnServiceKMEvent) {
      writer.name("serviceDistance")
      MeasureAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.serviceDistance)
      writer.name("currentDistance")
      ValueUnitAdapter.obj().nullable().toJson(writer, customScalarAdapters,
          value.currentDistance)
      writer.name("servicePlanId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.servicePlanId)
    }
}
