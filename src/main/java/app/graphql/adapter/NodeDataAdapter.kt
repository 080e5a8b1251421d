/*
 * Parses and writes an edge of GetAssetsQuery, whose single node field goes to
 * TypenameFragmentAdapter.
 */
package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeDataAdapter : Adapter<GetAssetsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetsQuery.Edge {
        var node: GetAssetsQuery.Node? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // obj(true) buffers the node object before TypenameFragmentAdapter reads it. That
                // buffering is what lets that adapter rewind and read the same object a second
                // time for the asset fragment.
                0 -> node = TypenameFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing or null node throws NullPointerException.
        return GetAssetsQuery.Edge(
            node = node!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetsQuery.Edge) {
        writer.name("node")
        TypenameFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
    }

    private val RESPONSE_NAMES = listOf("node")
}
