/*
 * Converts the asset update payload between JSON and its model, which carries one required assetId
 * string. AssetUpdateResultAdapter wraps this adapter in obj().nullable(), so only the fields
 * inside the object pass through here.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.UpdateAssetMutation.Payload as AssetIdData

object AssetIdDataAdapter : Adapter<AssetIdData> {
  private val RESPONSE_NAMES = listOf(
    "assetId"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AssetIdData {
    var _assetId: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _assetId = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without assetId fails here with NullPointerException from !!, and a repeated key
    // keeps its last value.
    return AssetIdData(
        assetId = _assetId!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetIdData
  ) {
    writer.name("assetId")
    StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
  }
}
