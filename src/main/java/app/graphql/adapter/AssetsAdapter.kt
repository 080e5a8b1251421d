/*
 * Reads and writes the top-level data of GetAssetsQuery. Its only key, "assets", is handed to
 * AssetsConnectionAdapter wrapped by obj(), so that adapter works on a nested JSON object.
 */
package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object AssetsAdapter: Adapter<GetAssetsQuery.Data> {

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetsQuery.Data) {
    write(writer, customScalarAdapters, value)
  }

  private val RESPONSE_NAMES = listOf("assets")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetsQuery.Data {
    var assets: GetAssetsQuery.Assets? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> assets = AssetsConnectionAdapter.obj().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // assets!! throws NullPointerException when the response has no "assets" key. There is no
    // nullable() wrapper here, unlike the mutation data adapter, so the field is required.
    return GetAssetsQuery.Data(
        assets = assets!!
    )
  }

  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetsQuery.Data) {
    writer.name("assets")
    AssetsConnectionAdapter.obj().toJson(writer, customScalarAdapters, value.assets)
  }
}
