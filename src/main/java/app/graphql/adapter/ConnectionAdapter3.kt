/*
 * Maps a paged connection between JSON and Latest2, with a required "edges" list read by
 * NodeAdapter and an optional "pageInfo" object read by TypenameAdapter. Fields may arrive in
 * either order, and each is filled when its name comes up.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery.Edge
import ixravel.query.GetLatestInsightSensorsQuery.Latest2
import ixravel.query.GetLatestInsightSensorsQuery.PageInfo2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ConnectionAdapter3 : Adapter<Latest2> {
  private val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Latest2 {
    var edges: List<Edge>? = null
    var pageInfo: PageInfo2? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Edges must be a JSON array. If the key never appears, edges stays null and the !! below
        // throws, so the whole connection fails.
        0 -> edges = NodeAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the whole pageInfo object in memory so the reader can rewind inside
        // it. A JSON null there yields a null pageInfo.
        1 -> pageInfo = TypenameAdapter.obj(true).nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return Latest2(
      edges = edges!!,
      pageInfo = pageInfo)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Latest2
  ) {
    writer.name("edges")
    NodeAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
