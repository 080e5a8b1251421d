/*
 * Converts the root data of the trips query between JSON and Kotlin. The JSON key asset maps to
 * the Kotlin property asset2, whose object LocationsAdapter reads and writes, wrapped so that a
 * JSON null yields null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ixravel.query.GetTripsQuery

object AssetHolderAdapter : Adapter<GetTripsQuery.Data> {
    private val responseNames = listOf("asset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.Data {
        var asset2: GetTripsQuery.Asset2? = null

        // The loop ends at the first index outside responseNames, so a response without asset
        // still builds Data with asset2 null.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> asset2 = LocationsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetTripsQuery.Data(
            asset2 = asset2
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.Data) {
        writer.name("asset")
        LocationsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.asset2)
    }
}
