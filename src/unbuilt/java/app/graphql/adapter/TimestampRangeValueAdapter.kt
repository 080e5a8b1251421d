package app.graphql.adapter

import dd.c_2
import zalrenix.a_2
import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.GetLatestIxraVelQuery.OnSensorRangeValue2
import ixravel.query.GetLatestIxraVelQuery.RangeValue2

/**
 * Adapter for the range-value variant of a sensor reading; field order in RESPONSE_NAMES fixes the
 * index each branch of fromJson matches on.
 */
object TimestampRangeValueAdapter : b_2<OnSensorRangeValue2> {
  private val RESPONSE_NAMES = listOf(
    "timestamp",
    "rangeValue",
    "__typename"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2): OnSensorRangeValue2 {
    var _timestamp: c_2? = null
    var _rangeValue: RangeValue2? = null
    var _typename: String? = null
    while (true) {
      // Fields may arrive in any order; the loop ends when the reader returns an index outside the
      // list, and repeated fields overwrite earlier ones.
      when (reader.B0(RESPONSE_NAMES)) {
        0 -> _timestamp = a_2.a.fromJson(reader, customZalreNix)
        1 -> _rangeValue = d_2.b(d_2.d(RangeValueAdapter2, false, 1, null)).fromJson(reader, customZalreNix)
        2 -> _typename = d_2.a.fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // timestamp and __typename must have been present, or the !! throws; rangeValue may stay null.
    return OnSensorRangeValue2(
        timestamp = _timestamp!!,
        rangeValue = _rangeValue,
        __typename = _typename!!
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: OnSensorRangeValue2
  ) {
    writer.Y("timestamp")
    a_2.a.b(writer, customZalreNix, value.timestamp)
    writer.Y("rangeValue")
    // Same adapter chain as in fromJson, so a null rangeValue is written rather than skipped.
    d_2.b(d_2.d(RangeValueAdapter2, false, 1, null)).toJson(writer, customZalreNix, value.rangeValue)
    writer.Y("__typename")
    d_2.a.toJson(writer, customZalreNix, value.__typename)
  }
}
