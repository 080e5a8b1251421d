package app.adapters

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2

/**
 * Adapter for OnCanErrorEvent2; the three numeric fields are read into Int.
 */
object FaultResolutionAdapter : b_2<EventFragment.OnCanErrorEvent2> {
  /**
   * Index order here must match the when branches below: 0 is faultCode and 4 is
   * failureModeIdentifier.
   */
  private val FIELD_NAMES = listOf(
      "faultCode", "resolution", "suspectParameterNumber", "sourceAddress", "failureModeIdentifier"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2):
      EventFragment.OnCanErrorEvent2 {
    var faultCode: String? = null
    var resolution: String? = null
    var suspectParameterNumber: Int? = null
    var sourceAddress: Int? = null
    var failureModeIdentifier: Int? = null
    loop@ while (true) {
      // Only indexes 0..4 assign a field; anything else stops reading, and unread fields keep
      // their null start value.
      when (reader.B0(FIELD_NAMES)) {
        0 -> faultCode = d_2.i.fromJson(reader, customZalreNix)
        1 -> resolution = d_2.i.fromJson(reader, customZalreNix)
        2 -> suspectParameterNumber = d_2.k.fromJson(reader,
            customZalreNix)
        3 -> sourceAddress = d_2.k.fromJson(reader, customZalreNix)
        4 -> failureModeIdentifier = d_2.k.fromJson(reader,
            customZalreNix)
        else -> break@loop
      }
    }

    return EventFragment.OnCanErrorEvent2(
      faultCode = faultCode,
      resolution = resolution,
      suspectParameterNumber = suspectParameterNumber,
      sourceAddress = sourceAddress,
      failureModeIdentifier = failureModeIdentifier
    )
  }

  /**
   * The write order here differs from the read order only if someone edits one side, so keep both
   * aligned with FIELD_NAMES.
   */
  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    value: EventFragment.OnCanErrorEvent2
  ) {
    writer.Y("faultCode")
    d_2.i.toJson(writer, customZalreNix, value.faultCode)

    writer.Y("resolution")
    d_2.i.toJson(writer, customZalreNix, value.resolution)

    writer.Y("suspectParameterNumber")
    d_2.k.toJson(writer, customZalreNix, value.suspectParameterNumber)

    writer.Y("sourceAddress")
    d_2.k.toJson(writer, customZalreNix, value.sourceAddress)

    writer.Y("failureModeIdentifier")
    d_2.k.toJson(writer, customZalreNix, value.failureModeIdentifier)
  }
}
