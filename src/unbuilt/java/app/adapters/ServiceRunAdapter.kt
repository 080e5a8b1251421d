package app.adapters

import app.common.Adapter
import app.common.CommonAdapters
import app.common.CustomZalreNix
import app.json.JsonReader
import app.json.JsonWriter

/**
 * Adapter for EventFragment.OnServiceHourEvent2; run values are read as doubles.
 */
object ServiceRunAdapter : Adapter<EventFragment.OnServiceHourEvent2> {
    private val FIELD_NAMES = listOf("serviceRun", "currentRun", "servicePlanId")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): EventFragment.OnServiceHourEvent2 {
      var serviceRun: Double? = null
      var currentRun: Double? = null
      var servicePlanId: String? = null
      while (true) {
        // Branch numbers follow FIELD_NAMES order: 0 serviceRun, 1 currentRun, 2 servicePlanId.
        when (reader.selectName(FIELD_NAMES)) {
          0 -> serviceRun = CommonAdapters.nullableDoubleAdapter.fromJson(reader, customZalreNix) 
          1 -> currentRun = CommonAdapters.nullableDoubleAdapter.fromJson(reader, customZalreNix) 
          2 -> servicePlanId = CommonAdapters.nullableStringAdapter.fromJson(reader, customZalreNix) 
          else -> break
        }
      }
      // All three fields may be null.
      return EventFragment.OnServiceHourEvent2(
        serviceRun = serviceRun,
        currentRun = currentRun,
        servicePlanId = servicePlanId
      )
    }

    /**
     * Null run values are written as explicit nulls, not skipped.
     */
    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, `value`: EventFragment.OnServiceHourEvent2) {
      writer.name("serviceRun")
      CommonAdapters.nullableDoubleAdapter.toJson(writer, customZalreNix, value.serviceRun)
      writer.name("currentRun")
      CommonAdapters.nullableDoubleAdapter.toJson(writer, customZalreNix, value.currentRun)
      writer.name("servicePlanId")
      CommonAdapters.nullableStringAdapter.toJson(writer, customZalreNix, value.servicePlanId)
    }
}
