/*
 * Converts the run-hour service event between JSON and EventFragment.OnServiceHourEvent. It
 * carries two optional numeric run readings and an optional plan id, each null when absent.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for EventFragment.OnServiceHourEvent; run values are read as doubles.
 */
object ServiceRunAdapter : Adapter<EventFragment.OnServiceHourEvent> {
    /**
     * Index 0 fills serviceRun, 1 fills currentRun and 2 fills servicePlanId; the when branches
     * below depend on this order.
     */
    private val FIELD_NAMES = listOf("serviceRun", "currentRun", "servicePlanId")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.OnServiceHourEvent {
      var serviceRun: Double? = null
      var currentRun: Double? = null
      var servicePlanId: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          // NullableDoubleAdapter also accepts integral JSON numbers, so a payload value of 250 is
          // stored as 250.0.
          0 -> serviceRun = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) 
          1 -> currentRun = NullableDoubleAdapter.fromJson(reader, customScalarAdapters) 
          2 -> servicePlanId = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return EventFragment.OnServiceHourEvent(
        serviceRun = serviceRun,
        currentRun = currentRun,
        servicePlanId = servicePlanId
      )
    }

    /**
     * All three keys are always written, and a null run value becomes JSON null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: EventFragment.OnServiceHourEvent) {
      writer.name("serviceRun")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.serviceRun)
      writer.name("currentRun")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.currentRun)
      writer.name("servicePlanId")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.servicePlanId)
    }
}
