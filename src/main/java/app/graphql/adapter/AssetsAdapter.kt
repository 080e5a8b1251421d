package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomZalreNix
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AssetsAdapter: Adapter<GetAssetsQuery.Data> {

  override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetAssetsQuery.Data) {
    write(writer, customZalreNix, value)
  }

  private val RESPONSE_NAMES = listOf("assets")

  /**
   * assets is the required root field of the query data.
   */
  override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetAssetsQuery.Data {
    var assets: GetAssetsQuery.Assets? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> assets = AssetsConnectionAdapter.obj().fromJson(reader, customZalreNix)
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
    AssetsConnectionAdapter.obj().toJson(writer, customZalreNix, value.assets)
  }
}
