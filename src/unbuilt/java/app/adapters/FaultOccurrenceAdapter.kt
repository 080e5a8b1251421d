package app.adapters

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Adapter for OnFluctuatingCanErrorEvent2; firstSeen and lastSeen use the g5.a_2.a adapter and
 * produce dd.c_2.
 */
object FaultOccurrenceAdapter : b_2<EventFragment.OnFluctuatingCanErrorEvent2> {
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
      EventFragment.OnFluctuatingCanErrorEvent2 {
    var faultCode: String? = null
    var firstSeen: dd.c_2? = null
    var lastSeen: dd.c_2? = null
    var numberOfOccurrences: Int? = null
    var resolution: String? = null
    var suspectParameterNumber: Int? = null
    var failureModeIdentifier: Int? = null
    var sourceAddress: Int? = null
    loop@ while (true) {
      // Only 0..7 assign; the first other result ends the loop and leaves unread fields null.
      when (reader.B0(FIELD_NAMES)) {
        0 -> faultCode = d_2.i.fromJson(reader, customZalreNix)
        // firstSeen and lastSeen share the same adapter, so a change to one should be mirrored in
        // the other and in toJson.
        1 -> firstSeen = d_2.b(g5.a_2.a).fromJson(reader,
            customZalreNix)
        2 -> lastSeen = d_2.b(g5.a_2.a).fromJson(reader,
            customZalreNix)
        3 -> numberOfOccurrences = d_2.k.fromJson(reader, customZalreNix)
        4 -> resolution = d_2.i.fromJson(reader, customZalreNix)
        5 -> suspectParameterNumber = d_2.k.fromJson(reader,
            customZalreNix)
        6 -> failureModeIdentifier = d_2.k.fromJson(reader,
            customZalreNix)
        7 -> sourceAddress = d_2.k.fromJson(reader, customZalreNix)
        else -> break@loop
      }
    }

    return EventFragment.OnFluctuatingCanErrorEvent2(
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
    value: EventFragment.OnFluctuatingCanErrorEvent2
  ) {
    // Written in FIELD_NAMES order, including nulls, so output always has all eight names.
    writer.Y("faultCode")
    d_2.i.toJson(writer, customZalreNix, value.faultCode)

    writer.Y("firstSeen")
    d_2.b(g5.a_2.a).toJson(writer, customZalreNix,
        value.firstSeen)

    writer.Y("lastSeen")
    d_2.b(g5.a_2.a).toJson(writer, customZalreNix,
        value.lastSeen)

    writer.Y("numberOfOccurrences")
    d_2.k.toJson(writer, customZalreNix, value.numberOfOccurrences)

    writer.Y("resolution")
    d_2.i.toJson(writer, customZalreNix, value.resolution)

    writer.Y("suspectParameterNumber")
    d_2.k.toJson(writer, customZalreNix, value.suspectParameterNumber)

    writer.Y("failureModeIdentifier")
    d_2.k.toJson(writer, customZalreNix, value.failureModeIdentifier)

    writer.Y("sourceAddress")
    d_2.k.toJson(writer, customZalreNix, value.sourceAddress)
  }
}
