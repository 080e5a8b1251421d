/*
 * Maps the assets connection object of GetAssetsQuery: a required "edges" array whose items
 * NodeDataAdapter reads as objects, and an optional "pageInfo" object read by
 * TypenameWrapperAdapter. fromJson accepts the two keys in any order, while write always emits
 * edges first and then pageInfo.
 */
package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AssetsConnectionAdapter: Adapter<GetAssetsQuery.Assets> {
  private val RESPONSE_NAMES = listOf("edges",
      "pageInfo")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetsQuery.Assets {
    var edges: List<GetAssetsQuery.Edge>? = null
    var pageInfo: GetAssetsQuery.PageInfo2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = NodeDataAdapter.obj().list().fromJson(reader, customScalarAdapters)
        // obj(true) buffers the pageInfo object before handing it over, which lets the nested
        // adapter read it again from its start. nullable() turns a JSON null into a null pageInfo.
        1 -> pageInfo = TypenameWrapperAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Only edges is checked with !!. An empty array yields an empty list, but a missing key
    // throws.
    return GetAssetsQuery.Assets(
        edges = edges!!,
        pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetsQuery.Assets) {
    write(writer, customScalarAdapters, value)
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetsQuery.Assets) {
    writer.name("edges")
    NodeDataAdapter.obj().list().toJson(writer, customScalarAdapters, value.edges)
    writer.name("pageInfo")
    TypenameWrapperAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
  }
}
