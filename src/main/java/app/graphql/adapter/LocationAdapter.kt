/*
 * Reads and writes a trip Point, made of an optional timestamp, an optional postal address and
 * optional coordinates. Every field goes through a nullable() wrapper, so a JSON null and an
 * absent key both give null, and no field is required. The nested address and coordinates objects
 * are handled by their own adapters. Each is wrapped with obj(), so the braces of each sub-object
 * are opened and closed around it.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery.AddressVariantB
import ixravel.query.GetTripsQuery.CoordinatesVariantB
import ixravel.query.GetTripsQuery.Point
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import kotlinx.datetime.Instant as Timestamp

object LocationAdapter : Adapter<Point> {
    private val RESPONSE_NAMES = listOf("timestamp", "address", "coordinates")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Point {
        var timestamp: Timestamp? = null
        var address: AddressVariantB? = null
        var coordinates: CoordinatesVariantB? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the sensor reading adapters, this timestamp is wrapped with nullable(),
                // so "timestamp": null parses to a null Point.timestamp instead of failing.
                0 -> timestamp = KotlinxInstantAdapter.nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> address =
                    PostalAddressVariantBAdapter.obj().nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )
                2 -> coordinates =
                    GeoCoordinatesAdapter.obj().nullable()
                        .fromJson(
                            reader,
                            customScalarAdapters
                        )
                else -> break
            }
        }
        // No !! is needed because all three properties accept null; for example, the input object
        // {} yields Point(null, null, null).
        return Point(
            timestamp = timestamp,
            address = address,
            coordinates = coordinates
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Point
    ) {
        // toJson always writes all three keys, emitting explicit null values rather than leaving
        // keys out.
        writer.name("timestamp")
        KotlinxInstantAdapter.nullable().toJson(
            writer,
            customScalarAdapters,
            value.timestamp
        )
        writer.name("address")
        PostalAddressVariantBAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.address
        )
        writer.name("coordinates")
        GeoCoordinatesAdapter.obj().nullable().toJson(
            writer,
            customScalarAdapters,
            value.coordinates
        )
    }
}
