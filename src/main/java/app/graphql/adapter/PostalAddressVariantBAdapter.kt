/*
 * Converts GetTripsQuery.AddressVariantB to and from JSON; the model holds four nullable strings:
 * city, country, streetAddress and zipCode. Reading takes the listed fields in whatever order they
 * arrive, and any missing field stays null, so even an empty object yields an address with all
 * four fields null. Writing emits all four keys in one fixed order, with JSON null for absent
 * values. The logic is the same as in the AddressVariantA and Address2 adapters; only the model
 * type differs.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PostalAddressVariantBAdapter : Adapter<GetTripsQuery.AddressVariantB> {
    private val RESPONSE_NAMES = listOf("city", "country", "streetAddress", "zipCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.AddressVariantB {
        var city: String? = null
        var country: String? = null
        var streetAddress: String? = null
        var zipCode: String? = null

        // The loop ends at the first selectName result outside 0 to 3, after which the values
        // collected so far are used.
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTripsQuery.AddressVariantB(
                city = city,
                country = country,
                streetAddress = streetAddress,
                zipCode = zipCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.AddressVariantB) {
        writer.name("city")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
        writer.name("country")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
        writer.name("streetAddress")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
        writer.name("zipCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
    }
}
