/*
 * Serializes the variables of GetFleetOverViewQuery as JSON name/value pairs: first goes through
 * NullableIntAdapter and filters through AssetFilterInputAdapter. Reading them back is not
 * supported.
 */
package app.graphql.adapter

import adapter.AssetFilterInputAdapter
import ixravel.query.GetFleetOverViewQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

// Writes the query variables; optional ones are only written when present.
object SensorFilterInputAdapter : Adapter<GetFleetOverViewQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): GetFleetOverViewQuery {
        // fromJson always throws, so this adapter can only serve for writing.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetFleetOverViewQuery,
    ) {
        // With Optional.Absent the key is skipped entirely. Optional.Present(null) still writes
        // "first": null, and Present(25) writes "first": 25.
        if (value.first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
        }
        if (value.filters is Optional.Present) {
            writer.name("filters")
            // filters is an object that may be null inside Present, so nullable() lets
            // Present(null) write a JSON null instead of calling the object adapter.
            AssetFilterInputAdapter.obj().nullable().present()
                .toJson(writer, customScalarAdapters, value.filters)
        }
    }
}
