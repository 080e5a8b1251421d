/*
 * Converts GetTripsQuery's Asset2 object between JSON and its model. The nullable locations field
 * is delegated to TripsAdapter as a nested object in both directions.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LocationsAdapter : Adapter<GetTripsQuery.Asset2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.Asset2 {
        var locations: GetTripsQuery.Locations2? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // A JSON null and an absent locations key both yield locations = null, never an
                // exception.
                0 -> locations = TripsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTripsQuery.Asset2(
            locations = locations,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.Asset2) {
        // The key is written even when locations is null, so the output always carries a locations
        // entry.
        writer.name("locations")
        TripsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.locations)
    }

    private val fieldNames = listOf("locations")
}
