/*
 * Reads and writes one device node of an asset response, keeping only its serial number, which may
 * be null. Keys other than serialNumber are passed over by selectName.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * A telematics device node of the asset fragment: its serial number only.
 */
object SerialNumberAdapter : Adapter<AssetFragment.Node> {
    private val RESPONSE_NAMES = listOf("serialNumber")

    /**
     * {} and {"serialNumber":null} both give Node(serialNumber = null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Node {
        var serialNumber: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> serialNumber = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return AssetFragment.Node(serialNumber = serialNumber)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetFragment.Node) {
        // Always writes the key, even when the serial number is null.
        writer.name("serialNumber")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.serialNumber)
    }
}
