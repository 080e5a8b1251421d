/*
 * Converts the telematicsDevices connection of an asset to AssetFragment.TelematicsDevices, whose
 * one required field is a list of edges.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj

object EdgesAdapter: Adapter<AssetFragment.TelematicsDevices> {
    private val RESPONSE_NAMES = listOf("edges")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.TelematicsDevices {
        var edges: List<AssetFragment.Edge>? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // list() walks the JSON array, so an empty array gives an empty list. obj() opens
                // and closes each element's braces around NodeAdapter's parsing.
                0 -> edges = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing edges field throws here instead of yielding an empty list.
        return AssetFragment.TelematicsDevices(edges = edges!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetFragment.TelematicsDevices) {
        writer.name("edges")
        NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    }
}
