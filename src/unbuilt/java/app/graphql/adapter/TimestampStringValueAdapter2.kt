package app.graphql.adapter

import dd.c_2
import zalrenix.a_2
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.GetLatestIxraVelQuery.OnSensorStringValue2

/**
 * Adapter for the string-value variant of a sensor reading; index in RESPONSE_NAMES selects the
 * branch below.
 */
object TimestampStringValueAdapter2 : b_2<OnSensorStringValue2> {
  private val RESPONSE_NAMES = listOf(
    "timestamp",
    "stringValue",
    "__typename"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2): OnSensorStringValue2 {
    var _timestamp: c_2? = null
    var _stringValue: String? = null
    var _typename: String? = null
    // Reads fields in any order until the reader reports an index past the list.
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> _timestamp = a_2.a.fromJson(reader, customZalreNix)
        // stringValue uses a different adapter from __typename, which allows it to be null.
        1 -> _stringValue = d_2.i.fromJson(reader, customZalreNix)
        2 -> _typename = d_2.a.fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // timestamp and __typename are required here: the !! throws when either was absent.
    return OnSensorStringValue2(
        timestamp = _timestamp!!,
        stringValue = _stringValue,
        __typename = _typename!!
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: OnSensorStringValue2
  ) {
    writer.Y("timestamp")
    a_2.a.b(writer, customZalreNix, value.timestamp)
    writer.Y("stringValue")
    d_2.i.toJson(writer, customZalreNix, value.stringValue)
    writer.Y("__typename")
    d_2.a.toJson(writer, customZalreNix, value.__typename)
  }
}
