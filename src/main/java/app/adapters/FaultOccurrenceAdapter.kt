/*
 * Converts a fault event's fields (fault code, first and last seen times, occurrence count,
 * resolution and three integer identifiers) between JSON and
 * EventFragment.OnFluctuatingCanErrorEvent. It works inside an object the caller has already
 * opened, since neither method begins or ends one. fromJson asks the reader for one known field
 * name at a time, decodes the value into a local variable and builds the event from whatever
 * arrived. toJson writes all eight fields back in a fixed order, nulls included. FIELD_NAMES ties
 * the two methods together: its positions are the branch numbers in fromJson.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import kotlinx.datetime.Instant

/**
 * Adapter for OnFluctuatingCanErrorEvent2; firstSeen and lastSeen use KotlinxInstantAdapter and
 * produce Instant.
 */
object FaultOccurrenceAdapter : Adapter<EventFragment.OnFluctuatingCanErrorEvent> {
  /**
   * A name's position in this list is the number selectName returns and the when branch that
   * handles it, so "numberOfOccurrences" at index 3 lands in numberOfOccurrences. Reordering or
   * inserting a name without renumbering the branches sends values to the wrong variables.
   */
  private val FIELD_NAMES = listOf(
      "faultCode", "firstSeen", "lastSeen", "numberOfOccurrences", "resolution",
      "suspectParameterNumber", "failureModeIdentifier", "sourceAddress"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      EventFragment.OnFluctuatingCanErrorEvent {
    // Every field starts null and stays null when the JSON omits it, so a partial object still
    // yields an event with those fields null.
    var faultCode: String? = null
    var firstSeen: Instant? = null
    var lastSeen: Instant? = null
    var numberOfOccurrences: Int? = null
    var resolution: String? = null
    var suspectParameterNumber: Int? = null
    var failureModeIdentifier: Int? = null
    var sourceAddress: Int? = null
    // Each pass consumes one name and its value. A field given twice keeps the later value because
    // its branch simply reassigns. Any index outside 0..7 falls to else and ends the loop.
    loop@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> faultCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        // nullable() turns a JSON null into a null Instant without handing it to
        // KotlinxInstantAdapter.
        1 -> firstSeen = KotlinxInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        2 -> lastSeen = KotlinxInstantAdapter.nullable().fromJson(reader,
            customScalarAdapters)
        3 -> numberOfOccurrences = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        4 -> resolution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        5 -> suspectParameterNumber = NullableIntAdapter.fromJson(reader,
            customScalarAdapters)
        6 -> failureModeIdentifier = NullableIntAdapter.fromJson(reader,
            customScalarAdapters)
        7 -> sourceAddress = NullableIntAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }

    // The arguments are named, so their order here need not follow FIELD_NAMES.
    return EventFragment.OnFluctuatingCanErrorEvent(
      faultCode = faultCode,
      firstSeen = firstSeen,
      lastSeen = lastSeen,
      numberOfOccurrences = numberOfOccurrences,
      resolution = resolution,
      suspectParameterNumber = suspectParameterNumber,
      failureModeIdentifier = failureModeIdentifier,
      sourceAddress = sourceAddress
    )
  }

  /**
   * Writes name/value pairs only, so the caller must have begun the enclosing object and must end
   * it afterwards. Every field is written, a null one as JSON null, so the output always carries
   * all eight keys in FIELD_NAMES order.
   */
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: EventFragment.OnFluctuatingCanErrorEvent
  ) {
    writer.name("faultCode")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.faultCode)

    writer.name("firstSeen")
    KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters,
        value.firstSeen)

    writer.name("lastSeen")
    KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters,
        value.lastSeen)

    writer.name("numberOfOccurrences")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.numberOfOccurrences)

    writer.name("resolution")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.resolution)

    writer.name("suspectParameterNumber")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.suspectParameterNumber)

    writer.name("failureModeIdentifier")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.failureModeIdentifier)

    writer.name("sourceAddress")
    NullableIntAdapter.toJson(writer, customScalarAdapters, value.sourceAddress)
  }
}
