/*
 * Maps one edge of the events list connection, the element type that ConnectionAdapter2 reads in a
 * list. node goes through PrimaryFragmentAdapter, and cursor is kept as whatever JSON value
 * AnyAdapter produces. Output writes node and then cursor.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ixravel.query.GetAssetEventsQuery

object NodeEdgeAdapter : Adapter<GetAssetEventsQuery.ListEdge> {
    private val responseNames = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetEventsQuery.ListEdge {
        var node: GetAssetEventsQuery.ListNode? = null
        var cursor: Any? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // Passing true to obj() buffers the node, so PrimaryFragmentAdapter can go back
                // over its fields.
                0 -> node = PrimaryFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both fields are required, and a missing node or cursor throws NullPointerException.
        return GetAssetEventsQuery.ListEdge(
            node = node!!,
            cursor = cursor!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetEventsQuery.ListEdge) {
        writer.name("node")
        PrimaryFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
        writer.name("cursor")
        AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
}
