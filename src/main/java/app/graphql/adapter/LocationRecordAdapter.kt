/*
 * Converts the stop point of a trip between JSON and GetTripsQuery.Stop. It mirrors
 * LocationAdapter2 field for field, but its address and coordinates objects go to
 * PostalAddressVariantAAdapter and CoordinatesAdapter. Every field is optional, so no input shape
 * missing these keys raises an error here.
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

object LocationRecordAdapter : Adapter<GetTripsQuery.Stop> {
    private val RESPONSE_NAMES: List<String> = listOf("timestamp", "address", "coordinates")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.Stop {
        var timestamp: Instant? = null
        var address: GetTripsQuery.AddressVariantA? = null
        var coordinates: GetTripsQuery.CoordinatesVariantA? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The timestamp is read through nullable(), so a null or missing time stays null
                // instead of failing.
                0 -> timestamp = KotlinxInstantAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> address = PostalAddressVariantAAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                // The coordinates object is parsed by CoordinatesAdapter, not the
                // CoordinatesAdapter2 that LocationAdapter2 uses for the start point.
                2 -> coordinates = CoordinatesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // Fields that never appeared keep their initial null. For example, an object
                    // with only an address yields a Stop with timestamp and coordinates null.
                    return GetTripsQuery.Stop(
                        timestamp = timestamp,
                        address = address,
                        coordinates = coordinates
                    )
                }
            }
        }
    }

    /**
     * Null fields are written as JSON null under their keys, so the output always has all three
     * keys.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.Stop) {
        writer.name("timestamp")
        KotlinxInstantAdapter.nullable().toJson(writer, customScalarAdapters, value.timestamp)
        writer.name("address")
        PostalAddressVariantAAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.address)
        writer.name("coordinates")
        CoordinatesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.coordinates)
    }
}
