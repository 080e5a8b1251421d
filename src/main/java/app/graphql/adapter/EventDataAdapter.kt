/*
 * Decodes and encodes the data of the event query, whose single event field is a nullable object
 * read and written by EventRefAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetEventQuery.Data
import ixravel.query.GetEventQuery.Event2

object EventDataAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf(
    "event"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _event: Event2? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Both directions use the same obj(true).nullable() chain, so a JSON null or a missing
        // event gives a null event, and encoding mirrors decoding.
        0 -> _event = EventRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Data(
        event = _event
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    writer.name("event")
    EventRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters,
        value.event)
  }
}
