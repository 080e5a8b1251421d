/*
 * Reads and writes GetTripsQuery.Address2, an address made of city, country, streetAddress and
 * zipCode, each of them a nullable string. fromJson fills whichever of the four it finds, in any
 * order, and leaves the rest null; no missing field makes it throw. toJson writes the four keys in
 * a fixed order, using JSON null where the model has no value. Apart from the target type, the
 * code matches the AddressVariantA and AddressVariantB adapters, so a field change made to one has
 * to be mirrored in the other two.
 */
package app.graphql.adapter

import ixravel.query.GetTripsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PostalAddressVariantCAdapter : Adapter<GetTripsQuery.Address2> {
    private val RESPONSE_NAMES = listOf("city", "country", "streetAddress", "zipCode")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery.Address2 {
        var city: String? = null
        var country: String? = null
        var streetAddress: String? = null
        var zipCode: String? = null

        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return GetTripsQuery.Address2(
                city = city,
                country = country,
                streetAddress = streetAddress,
                zipCode = zipCode
        )
    }

    /**
     * The key order here matches RESPONSE_NAMES, although fromJson does not rely on any order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery.Address2) {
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
