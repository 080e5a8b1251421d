package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.GetEventQuery.Data
import ixravel.query.GetEventQuery.Event2

/**
 * Top-level data of the event query; event may be null.
 */
object EventDataAdapter : b_2<Data> {
  private val RESPONSE_NAMES = listOf(
    "event"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2): Data {
    var _event: Event2? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // d_2.c receives true here, unlike the d_2.d calls elsewhere, and its result is wrapped
        // for null.
        0 -> _event = d_2.b(d_2.c(EventRefAdapter, true)).fromJson(reader, customZalreNix)
        else -> break
      }
    }
    return Data(
        event = _event
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: Data
  ) {
    writer.Y("event")
    d_2.b(d_2.c(EventRefAdapter, true)).toJson(writer, customZalreNix,
        value.event)
  }
}
