/*
 * Converts GetTripsQuery's CoordinatesVariantB between JSON and its model. It handles latitude and
 * longitude the same way CoordinatesAdapter does, using DoubleAdapter for each value.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object GeoCoordinatesAdapter : Adapter<GetTripsQuery.CoordinatesVariantB> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.CoordinatesVariantB {
        var latitude: Double? = null
        var longitude: Double? = null

        while (true) {
            // Keys are matched by their position in fieldNames, 0 for latitude and 1 for
            // longitude, so the order they appear in the JSON does not matter.
            when (reader.selectName(fieldNames)) {
                0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either key is missing, its local stays null and the matching !! throws
        // NullPointerException before a model is built.
        return GetTripsQuery.CoordinatesVariantB(
            latitude = latitude!!,
            longitude = longitude!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.CoordinatesVariantB) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

    private val fieldNames = listOf("latitude", "longitude")
}
