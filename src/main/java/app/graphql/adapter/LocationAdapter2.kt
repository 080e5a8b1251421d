/*
 * Converts the start point of a trip between JSON and GetTripsQuery.Start, with a timestamp, an
 * address and coordinates, all optional. LocationRecordAdapter handles Stop with the same field
 * names but uses different nested adapters and types (PostalAddressVariantAAdapter,
 * CoordinatesAdapter), so the two cannot be swapped.
 */
package app.graphql.adapter

import kotlinx.datetime.Instant
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetTripsQuery

object LocationAdapter2 : Adapter<GetTripsQuery.Start> {
    /**
     * The list positions are what selectName returns: 0 is timestamp, 1 is address and 2 is
     * coordinates, which match the when branches below.
     */
    private val RESPONSE_NAMES: List<String> = listOf("timestamp", "address", "coordinates")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.Start {
        var timestamp: Instant? = null
        var address: GetTripsQuery.Address2? = null
        var coordinates: GetTripsQuery.Coordinates2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The timestamp is wrapped in nullable() here. The insight sensor value adapters
                // call KotlinxInstantAdapter directly and so reject null.
                0 -> timestamp = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                // Each nested object goes through obj().nullable(), so a JSON null becomes null
                // and an object is parsed between braces opened by obj().
                1 -> address = PostalAddressVariantCAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                2 -> coordinates = CoordinatesAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // There is no !! here, so an empty object {} still builds a Start, with all
                    // three fields null, and missing keys never cause a failure.
                    return GetTripsQuery.Start(
                        timestamp = timestamp,
                        address = address,
                        coordinates = coordinates
                    )
                }
            }
        }
    }

    /**
     * Every key is written even when its value is null. For example, reading {} and writing it
     * back gives an object with three null entries.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.Start) {
        writer.name("timestamp")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("address")
        PostalAddressVariantCAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name("coordinates")
        CoordinatesAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
    }
}
