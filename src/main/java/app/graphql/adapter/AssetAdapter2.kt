/*
 * Converts the query's top-level data object to and from JSON, with one nullable "asset" field
 * whose content IxraVelAdapter handles. Both methods work only on the fields inside an object the
 * caller has already opened.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery
import ixravel.query.GetLatestIxraVelQuery.Asset2
import ixravel.query.GetLatestIxraVelQuery.Data
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AssetAdapter2 : Adapter<GetLatestIxraVelQuery.Data> {
  private val RESPONSE_NAMES: List<String> = listOf("asset")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetLatestIxraVelQuery.Data {
    var asset: Asset2? = null
    // selectName skips keys other than "asset" and ends the loop once no listed name remains, so a
    // missing or null asset leaves asset null.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> asset = IxraVelAdapter.obj().nullable().fromJson(reader,
            customScalarAdapters)
        else -> break@loop
      }
    }
    return Data(
      asset = asset)

  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetLatestIxraVelQuery.Data
  ) {
    writer.name("asset")
    IxraVelAdapter.obj().nullable().toJson(writer, customScalarAdapters,
        value.asset)
  }
}
