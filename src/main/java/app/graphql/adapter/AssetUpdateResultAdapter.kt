/*
 * Maps the asset update result object between JSON and its model; the object holds an optional
 * payload and a required success flag. The payload is delegated to AssetIdDataAdapter, and
 * AssetUpdateDataAdapter calls this adapter in turn.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.UpdateAssetMutation.Payload as AssetIdData
import ixravel.query.UpdateAssetMutation.AssetUpdate as AssetUpdateResult

object AssetUpdateResultAdapter : Adapter<AssetUpdateResult> {
  private val RESPONSE_NAMES = listOf(
    "payload",
    "success"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AssetUpdateResult {
    var _payload: AssetIdData? = null
    var _success: Boolean? = null
    // selectName gives the position in RESPONSE_NAMES, so 0 means payload and 1 means success;
    // reordering the list without the branches would swap the fields.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _payload = AssetIdDataAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        1 -> _success = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // payload may stay null, but a missing success flag throws NullPointerException.
    return AssetUpdateResult(
        payload = _payload,
        success = _success!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: AssetUpdateResult
  ) {
    writer.name("payload")
    AssetIdDataAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.payload)
    writer.name("success")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.success)
  }
}
