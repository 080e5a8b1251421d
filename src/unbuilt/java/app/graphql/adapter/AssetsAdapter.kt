package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import app.graphql.api.Adapter
import app.graphql.api.CommonAdapters
import app.graphql.api.CustomZalreNix
import app.graphql.json.JsonReader
import app.graphql.json.JsonWriter
import app.utils.CollectionUtils

internal object AssetsAdapter: Adapter<GetAssetsQuery.Data> {

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetAssetsQuery.Data) {
    write(writer, customZalreNix, value)
  }

  private val RESPONSE_NAMES = CollectionUtils.listOf("assets")

  /**
   * assets is the required root field of the query data.
   */
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetAssetsQuery.Data {
    var assets: GetAssetsQuery.Assets? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> assets = CommonAdapters.nonNull(AssetsConnectionAdapter).fromJson(reader, customZalreNix)
        else -> break
      }
    }
    // A response without "assets" throws at !! instead of producing empty data.
    return GetAssetsQuery.Data(
        assets = assets!!
    )
  }

  fun write(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetAssetsQuery.Data) {
    writer.name("assets")
    CommonAdapters.nonNull(AssetsConnectionAdapter).toJson(writer, customZalreNix, value.assets)
  }
}
