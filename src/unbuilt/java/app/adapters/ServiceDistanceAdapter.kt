package app.adapters

import app.common.Adapter
import app.common.CommonAdapters
import app.common.CustomZalreNix
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Adapter for EventFragment.OnServiceKMEvent2; the distances are nested objects, each with its own
 * adapter.
 */
object ServiceDistanceAdapter : Adapter<EventFragment.OnServiceKMEvent2> {
    private val FIELD_NAMES = listOf("serviceDistance", "currentDistance", "servicePlanId")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): EventFragment.OnServiceKMEvent2 {
      var serviceDistance: EventFragment.ServiceDistance2? = null
      var currentDistance: EventFragment.CurrentDistance2? = null
      var servicePlanId: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // serviceDistance and currentDistance use different adapters, MeasureAdapter and
          // ValueUnitAdapter, so swapping them breaks parsing.
          0 -> serviceDistance = CommonAdapters.nullable(CommonAdapters.obj(MeasureAdapter)).fromJson(reader, customZalreNix) 
          1 -> currentDistance = CommonAdapters.nullable(CommonAdapters.obj(ValueUnitAdapter)).fromJson(reader, customZalreNix) 
          2 -> servicePlanId = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          else -> break
        }
      }
      // A missing distance object stays null.
      return EventFragment.OnServiceKMEvent2(
        serviceDistance = serviceDistance,
        currentDistance = currentDistance,
        servicePlanId = servicePlanId
      )
    }

    /**
     * Key order and the adapter choice for each field match fromJson.
     */
    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, `value`: EventFragment.OnServiceKMEvent2) {
      writer.name("serviceDistance")
      CommonAdapters.nullable(CommonAdapters.obj(MeasureAdapter)).toJson(writer, customZalreNix,
          value.serviceDistance)
      writer.name("currentDistance")
      CommonAdapters.nullable(CommonAdapters.obj(ValueUnitAdapter)).toJson(writer, customZalreNix,
          value.currentDistance)
      writer.name("servicePlanId")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.servicePlanId)
    }
}
