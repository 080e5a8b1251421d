/*
 * Maps the list connection of the asset events query: an array of edges, each handed to
 * NodeEdgeAdapter, and an optional pageInfo object handed to TertiaryFragmentAdapter. Reading
 * fills both locals in whatever order the fields arrive and then builds EventList, and writing
 * emits edges before pageInfo.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ixravel.query.GetAssetEventsQuery

object ConnectionAdapter2 : Adapter<GetAssetEventsQuery.EventList> {
    private val responseNames = listOf("edges", "pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetEventsQuery.EventList {
        var edges: List<GetAssetEventsQuery.ListEdge>? = null
        var pageInfo: GetAssetEventsQuery.ListPageInfo? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> edges = NodeEdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // obj(true) reads pageInfo in buffered form, which lets the fragment adapter go
                // back over it, and nullable() maps a JSON null to null.
                1 -> pageInfo = TertiaryFragmentAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // edges is required: if the field never arrived, edges!! throws NullPointerException,
        // while a missing pageInfo stays null.
        return GetAssetEventsQuery.EventList(
            edges = edges!!,
            pageInfo = pageInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetEventsQuery.EventList
    ) {
        writer.name("edges")
        NodeEdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        TertiaryFragmentAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
