/*
 * Maps one edge of the active events connection. Its node object goes through
 * SecondaryFragmentAdapter, and its cursor is kept as an untyped value through AnyAdapter, so any
 * JSON form of cursor is accepted. Writing emits node, then cursor.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ixravel.query.GetAssetEventsQuery

object EdgeAdapter : Adapter<GetAssetEventsQuery.ActiveEdge> {
    private val responseNames = listOf("node", "cursor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetEventsQuery.ActiveEdge {
        var node: GetAssetEventsQuery.ActiveNode? = null
        var cursor: Any? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                // obj(true) reads the node in buffered form, which lets the fragment adapter go
                // back and read it more than once.
                0 -> node = SecondaryFragmentAdapter.obj(true).fromJson(reader, customScalarAdapters)
                1 -> cursor = AnyAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Both node and cursor are required, and either one missing throws NullPointerException at
        // its !!.
        return GetAssetEventsQuery.ActiveEdge(
            node = node!!,
            cursor = cursor!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetEventsQuery.ActiveEdge) {
        writer.name("node")
        SecondaryFragmentAdapter.obj(true).toJson(writer, customScalarAdapters, value.node)
        writer.name("cursor")
        AnyAdapter.toJson(writer, customScalarAdapters, value.cursor)
    }
}
