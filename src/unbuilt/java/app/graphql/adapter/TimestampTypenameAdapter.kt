package app.graphql.adapter

import dd.c_2
import zalrenix.a_2
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.GetLatestIxraVelQuery.OnSensorUnknownValue2

/**
 * Adapter for the unknown-value variant: only timestamp and __typename are read.
 */
object TimestampTypenameAdapter : b_2<OnSensorUnknownValue2> {
  private val RESPONSE_NAMES = listOf(
    "timestamp",
    "__typename"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2): OnSensorUnknownValue2 {
    var _timestamp: c_2? = null
    var _typename: String? = null
    while (true) {
      // Reads fields until the reader returns an index past the two names.
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> _timestamp = a_2.a.fromJson(reader, customZalreNix)
        1 -> _typename = d_2.a.fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // Both fields are required; a response missing either makes the !! throw.
    return OnSensorUnknownValue2(
        timestamp = _timestamp!!,
        __typename = _typename!!
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: OnSensorUnknownValue2
  ) {
    writer.Y("timestamp")
    a_2.a.b(writer, customZalreNix, value.timestamp)
    writer.Y("__typename")
    d_2.a.toJson(writer, customZalreNix, value.__typename)
  }
}
