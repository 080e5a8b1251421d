/*
 * Parses and writes a connection-shaped result of the latest-values query. It holds a required
 * edges array whose elements go through NodeAdapter2, and an optional pageInfo object that is read
 * buffered through TypedRefAdapter. Each edge is read with obj() inside list(), so an empty array
 * gives an empty list.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetLatestIxraVelQuery

object ConnectionAdapter4 : Adapter<GetLatestIxraVelQuery.Latest2> {
    private val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.Latest2 {
        var edges: List<GetLatestIxraVelQuery.Edge>? = null
        var pageInfo: GetLatestIxraVelQuery.PageInfo2? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The edges field uses list() without nullable(), so unlike pageInfo it has no
                // path that maps JSON null to null. An absent edges key leaves the variable null,
                // and the !! below then throws NullPointerException.
                0 -> edges = NodeAdapter2.obj().list().fromJson(reader, customScalarAdapters)
                1 -> pageInfo = TypedRefAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    return GetLatestIxraVelQuery.Latest2(
                        edges = edges!!,
                        pageInfo = pageInfo
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.Latest2) {
        writer.name("edges")
        NodeAdapter2.obj().list().toJson(writer, customScalarAdapters, value.edges)
        writer.name("pageInfo")
        TypedRefAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
