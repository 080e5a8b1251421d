/*
 * Top-level data adapter for the editability-check query. It reads the single optional asset field
 * and gives its object to AssetAttributesAdapter, which in turn reaches AssetFieldsWrapperAdapter,
 * so parsing descends through asset, editability and fields.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetAssetMetaDataEditableCheckQuery

object AssetWrapperAdapter : Adapter<GetAssetMetaDataEditableCheckQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf("asset")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetMetaDataEditableCheckQuery.Data {
        var asset: GetAssetMetaDataEditableCheckQuery.Asset2? = null
        // A null or absent asset yields Data with asset = null rather than an error.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            asset = AssetAttributesAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetAssetMetaDataEditableCheckQuery.Data(
            asset = asset
        )
    }

    /**
     * The asset key is written even when the value is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetMetaDataEditableCheckQuery.Data) {
        writer.name("asset")
        AssetAttributesAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.asset)
    }
}
