/*
 * Converts the locations object, which holds an optional "trips" connection, between JSON and
 * Locations2. EdgesPageInfoAdapter reads and writes that connection inside its own JSON object.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery.Locations2
import ixravel.query.GetTripsQuery.Trips
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object TripsAdapter : Adapter<Locations2> {
  private val RESPONSE_NAMES: List<String> = listOf("trips")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Locations2 {
    var trips: Trips? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null, or no "trips" key at all, leaves trips null instead of failing.
        0 -> trips = EdgesPageInfoAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return Locations2(
      trips = trips)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Locations2
  ) {
    writer.name("trips")
    // When value.trips is null, nullable() writes a JSON null, so the "trips" key is always
    // present in the output.
    EdgesPageInfoAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.trips)
  }
}
