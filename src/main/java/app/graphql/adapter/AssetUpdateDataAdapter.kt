/*
 * Decodes and encodes the top-level data of the asset update mutation. Its single assetUpdate
 * field is a nullable object handled by AssetUpdateResultAdapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.UpdateAssetMutation.AssetUpdate as AssetUpdateResult
import ixravel.query.UpdateAssetMutation.Data

object AssetUpdateDataAdapter : Adapter<Data> {
  private val RESPONSE_NAMES = listOf(
    "assetUpdate"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
    var _assetUpdate: AssetUpdateResult? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj() consumes the braces of the nested object and nullable() accepts a JSON null, so a
        // null or absent assetUpdate leaves the result null instead of failing.
        0 -> _assetUpdate = AssetUpdateResultAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break
      }
    }
    return Data(
        assetUpdate = _assetUpdate
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Data
  ) {
    // The key is always written, so a null assetUpdate becomes an explicit JSON null.
    writer.name("assetUpdate")
    AssetUpdateResultAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.assetUpdate)
  }
}
