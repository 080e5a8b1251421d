package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.utils.CollectionUtils

internal object AssetsConnectionAdapter: Adapter<GetAssetsQuery.Assets> {
  private val RESPONSE_NAMES = CollectionUtils.listOf("edges",
      "pageInfo")

  /**
   * The list is read with nonNull elements, so every edge entry must be a non-null object. Empty
   * edges give an empty list.
   */
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetAssetsQuery.Assets {
    var edges: List<GetAssetsQuery.Edge>? = null
    var pageInfo: GetAssetsQuery.PageInfo2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> edges = CommonAdapters.list(CommonAdapters.nonNull(NodeDataAdapter)).fromJson(reader, customZalreNix)
        1 -> pageInfo = CommonAdapters.nullable(CommonAdapters.nonNull(TypenameWrapperAdapter, true)).fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // A response without "edges" throws at !!. Omitting pageInfo is allowed and leaves it null.
    return GetAssetsQuery.Assets(
        edges = edges!!,
        pageInfo = pageInfo
    )
  }

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetAssetsQuery.Assets) {
    write(writer, customZalreNix, value)
  }

  /**
   * Writing mirrors fromJson with the same adapters and names, so a written value reads back the
   * same.
   */
  fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetAssetsQuery.Assets) {
    writer.name("edges")
    CommonAdapters.list(CommonAdapters.nonNull(NodeDataAdapter)).toJson(writer, customZalreNix, value.edges)
    writer.name("pageInfo")
    CommonAdapters.nullable(CommonAdapters.nonNull(TypenameWrapperAdapter, true)).toJson(writer, customZalreNix, value.pageInfo)
  }
}
