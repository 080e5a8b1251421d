/*
 * Converts a GetTripsQuery coordinate pair (CoordinatesVariantA) between JSON and its model,
 * reading and writing both numbers with DoubleAdapter. The two fields may arrive in either order.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CoordinatesAdapter : Adapter<GetTripsQuery.CoordinatesVariantA> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.CoordinatesVariantA {
        var latitude: Double? = null
        var longitude: Double? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> latitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> longitude = DoubleAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both values are required: for {"latitude": 48.1}, longitude stays null and longitude!!
        // throws NullPointerException, so a partial point never becomes a model.
        return GetTripsQuery.CoordinatesVariantA(
            latitude = latitude!!,
            longitude = longitude!!,
        )
    }

    /**
     * Writes latitude and then longitude as plain name/value pairs, without opening an object of
     * its own; the caller owns the enclosing braces.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.CoordinatesVariantA) {
        writer.name("latitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.latitude)
        writer.name("longitude")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.longitude)
    }

    private val fieldNames = listOf("latitude", "longitude")
}
