/*
 * Converts a trips-query coordinate pair between JSON and Kotlin, with DoubleAdapter reading and
 * writing both latitude and longitude as plain doubles.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetTripsQuery

object CoordinatesAdapter2 : Adapter<GetTripsQuery.Coordinates2> {
    private val responseNames = listOf("latitude", "longitude")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.Coordinates2 {
        var latitude: Double? = null
        var longitude: Double? = null

        // The when dispatches on the index of the matched name, so latitude and longitude may
        // arrive in either order in the JSON.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are required, so a response lacking either one makes its !! throw
        // NullPointerException instead of returning a partial point.
        return GetTripsQuery.Coordinates2(
            latitude = latitude!!,
            longitude = longitude!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.Coordinates2) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }
}
