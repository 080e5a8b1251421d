/*
 * Converts between a JSON object and AssetFragment.Address2, which has four optional string
 * fields. It reads the fields in any key order and writes them in one fixed order. fromJson does
 * not open or close the object itself, so the reader must already be inside it. toJson likewise
 * writes only the name/value pairs, for a caller that has already begun the object.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AddressAdapter : Adapter<AssetFragment.Address2> {
    /**
     * Order matters here: selectName returns an index into this list, and the when branches in
     * fromJson map 0 to streetAddress through 3 to country, so reordering the list would swap
     * fields.
     */
    private val FIELD_NAMES = listOf("streetAddress", "zipCode", "city", "country")

    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Address2 {
      var streetAddress: String? = null
      var zipCode: String? = null
      var city: String? = null
      var country: String? = null
      while (true) {
        when (reader.selectName(FIELD_NAMES)) {
          0 -> streetAddress = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          1 -> zipCode = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          2 -> city = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          3 -> country = NullableStringAdapter.fromJson(reader, customScalarAdapters) 
          else -> break
        }
      }
      return AssetFragment.Address2(
        streetAddress = streetAddress,
        zipCode = zipCode,
        city = city,
        country = country
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: AssetFragment.Address2) {
      writer.name("streetAddress")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.streetAddress)
      writer.name("zipCode")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.zipCode)
      writer.name("city")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.city)
      writer.name("country")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.country)
    }
}
