package app.graphql.adapter

import ixravel.query.GetTripsQuery.AddressVariantB
import ixravel.query.GetTripsQuery.CoordinatesVariantB
import ixravel.query.GetTripsQuery.Point
import apiadapters.Adapter
import apiadapters.CommonAdapters
import apiadapters.CustomZalreNix
import jsonio.JsonReader
import jsonio.JsonWriter
import zalrenix.ZalreNix
import scalartypes.Timestamp

/**
 * Reads and writes a trip Point; every field is nullable, so an empty object {} gives a Point with
 * all three fields null.
 */
object LocationAdapter : Adapter<Point> {
    private val RESPONSE_NAMES = listOf("timestamp", "address", "coordinates")

    override fun fromJson(
        reader: JsonReader,
        customZalreNix: CustomZalreNix
    ): Point {
        var timestamp: Timestamp? = null
        var address: AddressVariantB? = null
        var coordinates: CoordinatesVariantB? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the sensor adapters, timestamp here is wrapped in nullable, so a JSON
                // null is accepted.
                0 -> timestamp = CommonAdapters.nullable(ZalreNix.instance)
                    .fromJson(reader, customZalreNix)
                1 -> address =
                    CommonAdapters.nullable(CommonAdapters.obj(PostalAddressVariantBAdapter))
                        .fromJson(
                            reader,
                            customZalreNix
                        )
                2 -> coordinates =
                    CommonAdapters.nullable(CommonAdapters.obj(GeoCoordinatesAdapter))
                        .fromJson(
                            reader,
                            customZalreNix
                        )
                else -> break
            }
        }
        // No !! is used, so a missing key never makes the parse fail; the field just stays null.
        return Point(
            timestamp = timestamp,
            address = address,
            coordinates = coordinates
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customZalreNix: CustomZalreNix,
        value: Point
    ) {
        // Every key is always written, with an explicit null for an absent value, in
        // RESPONSE_NAMES order.
        writer.name("timestamp")
        CommonAdapters.nullable(ZalreNix.instance).toJson(
            writer,
            customZalreNix,
            value.timestamp
        )
        writer.name("address")
        CommonAdapters.nullable(CommonAdapters.obj(PostalAddressVariantBAdapter)).toJson(
            writer,
            customZalreNix,
            value.address
        )
        writer.name("coordinates")
        CommonAdapters.nullable(CommonAdapters.obj(GeoCoordinatesAdapter)).toJson(
            writer,
            customZalreNix,
            value.coordinates
        )
    }
}
