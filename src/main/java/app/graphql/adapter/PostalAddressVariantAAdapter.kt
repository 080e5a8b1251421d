/*
 * Converts GetTripsQuery.AddressVariantA, whose city, country, streetAddress and zipCode are all
 * nullable strings. fromJson accepts the fields in any order and leaves each one null when it is
 * missing or null in the JSON, so no field is required and nothing here throws for a missing key.
 * toJson always writes all four keys in the same fixed order, emitting JSON null for empty fields.
 * The code matches the AddressVariantB and Address2 adapters apart from the model type.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PostalAddressVariantAAdapter : Adapter<GetTripsQuery.AddressVariantA> {
    private val RESPONSE_NAMES = listOf("city", "country", "streetAddress", "zipCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.AddressVariantA {
        var city: String? = null
        var country: String? = null
        var streetAddress: String? = null
        var zipCode: String? = null

        // Indexes 0 to 3 follow the order of RESPONSE_NAMES; for example, a "zipCode" key yields 3
        // and sets zipCode. Any other result stops reading and goes on to build the address.
        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTripsQuery.AddressVariantA(
                city = city,
                country = country,
                streetAddress = streetAddress,
                zipCode = zipCode
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.AddressVariantA) {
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
