/*
 * Decodes and encodes the data of the event resolve mutation, which is a single required
 * eventResolve object handled by MutationResultAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.EventResolveMutation.Data
import ixravel.query.EventResolveMutation.EventResolveResult

object EventResolveDataAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf(
    "eventResolve"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _eventResolve: EventResolveResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Unlike the nullable fields in the other data adapters, no nullable() wrapper is applied
        // here, so the field is treated as required.
        0 -> _eventResolve = MutationResultAdapter.obj().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    // If eventResolve never arrives, the !! throws NullPointerException.
    return Data(
        eventResolve = _eventResolve!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    writer.name("eventResolve")
    MutationResultAdapter.obj().toJson(writer, customScalarAdapters,
        value.eventResolve)
  }
}
