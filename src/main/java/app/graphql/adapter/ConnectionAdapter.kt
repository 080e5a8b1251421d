/*
 * Converts a connection object of GetAssetEventsQuery between JSON and its Active model: an edges
 * array whose elements EdgeAdapter reads, plus an optional pageInfo handled by
 * TypenameUnionAdapter. fromJson gathers both fields in whatever order they arrive and then builds
 * the model; toJson writes edges before pageInfo.
 */
package app.graphql.adapter

import ixravel.query.GetAssetEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionAdapter : Adapter<GetAssetEventsQuery.Active> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetEventsQuery.Active {
        var edges: List<GetAssetEventsQuery.ActiveEdge>? = null
        var pageInfo: GetAssetEventsQuery.ActivePageInfo? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> edges = EdgeAdapter.obj().list().fromJson(reader, customScalarAdapters)
                // obj(true) buffers the whole pageInfo object before TypenameUnionAdapter reads
                // it, so that adapter is able to rewind the reader; nullable() turns a JSON null
                // into null.
                1 -> pageInfo = TypenameUnionAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // edges is required: a response without an edges key leaves it null and edges!! throws,
        // while an empty array gives an empty list.
        return GetAssetEventsQuery.Active(
            edges = edges!!,
            pageInfo = pageInfo,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetEventsQuery.Active) {
        writer.name("edges")
        EdgeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        TypenameUnionAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }

    private val fieldNames = listOf("edges", "pageInfo")
}
