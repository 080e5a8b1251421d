package app.adapters

import com.apollographql.apollo3.api.Adapter as b_2
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.CustomScalarAdapters as x_2
import com.apollographql.apollo3.api.json.JsonReader as f_2
import com.apollographql.apollo3.api.json.JsonWriter as g_2
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import kotlinx.datetime.Instant

/**
 * Adapter for OnFluctuatingCanErrorEvent2; firstSeen and lastSeen use the g5.a_2.a adapter and
 * produce dd.c_2.
 */
object FaultOccurrenceAdapter : b_2<EventFragment.OnFluctuatingCanErrorEvent> {
  /**
   * The order of names here sets the indexes: sourceAddress is last (7), after
   * failureModeIdentifier (6), unlike FaultResolutionAdapter where sourceAddress comes before
   * failureModeIdentifier.
   */
  private val FIELD_NAMES = listOf(
      "faultCode", "firstSeen", "lastSeen", "numberOfOccurrences", "resolution",
      "suspectParameterNumber", "failureModeIdentifier", "sourceAddress"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      EventFragment.OnFluctuatingCanErrorEvent {
    var faultCode: String? = null
    var firstSeen: Instant? = null
    var lastSeen: Instant? = null
    var numberOfOccurrences: Int? = null
    var resolution: String? = null
    var suspectParameterNumber: Int? = null
    var failureModeIdentifier: Int? = null
    var sourceAddress: Int? = null
    loop@ while (true) {
      // Only 0..7 assign; the first other result ends the loop and leaves unread fields null.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> faultCode = NullableStringAdapter.fromJson(reader, customZalreNix)
        // firstSeen and lastSeen share the same adapter, so a change to one should be mirrored in
        // the other and in toJson.
        1 -> firstSeen = KotlinxInstantAdapter.nullable().fromJson(reader,
            customZalreNix)
        2 -> lastSeen = KotlinxInstantAdapter.nullable().fromJson(reader,
            customZalreNix)
        3 -> numberOfOccurrences = NullableIntAdapter.fromJson(reader, customZalreNix)
        4 -> resolution = NullableStringAdapter.fromJson(reader, customZalreNix)
        5 -> suspectParameterNumber = NullableIntAdapter.fromJson(reader,
            customZalreNix)
        6 -> failureModeIdentifier = NullableIntAdapter.fromJson(reader,
            customZalreNix)
        7 -> sourceAddress = NullableIntAdapter.fromJson(reader, customZalreNix)
        else -> break@loop
      }
    }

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

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    value: EventFragment.OnFluctuatingCanErrorEvent
  ) {
    // Written in FIELD_NAMES order, including nulls, so output always has all eight names.
    writer.name("faultCode")
    NullableStringAdapter.toJson(writer, customZalreNix, value.faultCode)

    writer.name("firstSeen")
    KotlinxInstantAdapter.nullable().toJson(writer, customZalreNix,
        value.firstSeen)

    writer.name("lastSeen")
    KotlinxInstantAdapter.nullable().toJson(writer, customZalreNix,
        value.lastSeen)

    writer.name("numberOfOccurrences")
    NullableIntAdapter.toJson(writer, customZalreNix, value.numberOfOccurrences)

    writer.name("resolution")
    NullableStringAdapter.toJson(writer, customZalreNix, value.resolution)

    writer.name("suspectParameterNumber")
    NullableIntAdapter.toJson(writer, customZalreNix, value.suspectParameterNumber)

    writer.name("failureModeIdentifier")
    NullableIntAdapter.toJson(writer, customZalreNix, value.failureModeIdentifier)

    writer.name("sourceAddress")
    NullableIntAdapter.toJson(writer, customZalreNix, value.sourceAddress)
  }
}
