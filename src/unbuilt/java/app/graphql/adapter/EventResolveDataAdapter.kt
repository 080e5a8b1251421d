package app.graphql.adapter

import h5.b_2
import h5.d_2
import h5.x_2
import l5.f_2
import l5.g_2
import ixravel.query.EventResolveMutation.Data
import ixravel.query.EventResolveMutation.EventResolveResult

/**
 * Top-level data of the event resolve mutation, read through MutationResultAdapter.
 */
object EventResolveDataAdapter : b_2<Data> {
  private val RESPONSE_NAMES = listOf(
    "eventResolve"
  )

  override fun fromJson(reader: f_2, customZalreNix: x_2): Data {
    var _eventResolve: EventResolveResult? = null
    while (true) {
      when (reader.B0(RESPONSE_NAMES)) {
        // No nullable wrapper is used, matching the required field.
        0 -> _eventResolve = d_2.d(MutationResultAdapter, false, 1, null).fromJson(reader,
            customZalreNix)
        else -> break
      }
    }
    // An absent eventResolve makes the !! throw.
    return Data(
        eventResolve = _eventResolve!!
    )
  }

  override fun toJson(
    writer: g_2,
    customZalreNix: x_2,
    `value`: Data
  ) {
    writer.Y("eventResolve")
    d_2.d(MutationResultAdapter, false, 1, null).toJson(writer, customZalreNix,
        value.eventResolve)
  }
}
