package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomZalreNix
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object NodeDataAdapter : Adapter<GetAssetsQuery.Edge> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetAssetsQuery.Edge {
        // Stays null if the object has no "node" key, and then the !! below throws.
        var node: GetAssetsQuery.Node? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The true flag passes buffering to obj, so the node adapter can rewind and read
                // the same object twice.
                0 -> node = TypenameFragmentAdapter.obj(true).fromJson(reader, customZalreNix)
                else -> break
            }
        }

        return GetAssetsQuery.Edge(
            node = node!!
        )
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetAssetsQuery.Edge) {
        writer.name("node")
        TypenameFragmentAdapter.obj(true).toJson(writer, customZalreNix, value.node)
    }

    private val RESPONSE_NAMES = listOf("node")
}
