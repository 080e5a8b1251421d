/*
 * Reads and writes the five fields of EventFragment.OnCanErrorEvent inside a JSON object that the
 * caller opens and closes. fromJson pulls field names through selectName against FIELD_NAMES and
 * stores each decoded value by its index. toJson emits every field in list order, writing nulls as
 * JSON null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FaultResolutionAdapter : Adapter<EventFragment.OnCanErrorEvent> {
  /**
   * Here sourceAddress comes before failureModeIdentifier, unlike in FaultOccurrenceAdapter, and
   * branches 3 and 4 follow this order. The list and the when must stay in step.
   */
  private val FIELD_NAMES = listOf(
      "faultCode", "resolution", "suspectParameterNumber", "sourceAddress", "failureModeIdentifier"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFragment.OnCanErrorEvent {
    var faultCode: String? = null
    var resolution: String? = null
    var suspectParameterNumber: Int? = null
    var sourceAddress: Int? = null
    var failureModeIdentifier: Int? = null
    // The loop runs until selectName returns an index outside 0..4. Missing fields keep their null
    // defaults in the constructed event.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> faultCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> resolution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> suspectParameterNumber = NullableIntAdapter.fromJson(reader,
            customScalarAdapters)
        3 -> sourceAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> failureModeIdentifier = NullableIntAdapter.fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }

    return EventFragment.OnCanErrorEvent(
      faultCode = faultCode,
      resolution = resolution,
      suspectParameterNumber = suspectParameterNumber,
      sourceAddress = sourceAddress,
      failureModeIdentifier = failureModeIdentifier
    )
  }

  /**
   * The writer must already be inside an object. Keys come out in the same order as FIELD_NAMES.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventFragment.OnCanErrorEvent
  ) {
    writer.name("faultCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.faultCode)

    writer.name("resolution")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resolution)

    writer.name("suspectParameterNumber")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.suspectParameterNumber)

    writer.name("sourceAddress")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.sourceAddress)

    writer.name("failureModeIdentifier")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.failureModeIdentifier)
  }
}
