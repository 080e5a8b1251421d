/*
 * Converts the asset object of the editability-check query between JSON and
 * GetAssetMetaDataEditableCheckQuery.Asset2. The asset type is read through SlugValueAdapter and
 * the nested editability object is handed to AssetFieldsWrapperAdapter. AssetWrapperAdapter calls
 * this adapter through obj().nullable(), which handles the enclosing braces and a JSON null.
 */
package app.graphql.adapter

import adapter.SlugValueAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.AssetType2
import ixravel.query.GetAssetMetaDataEditableCheckQuery

object AssetAttributesAdapter : Adapter<GetAssetMetaDataEditableCheckQuery.Asset2> {
    private val RESPONSE_NAMES: List<String> = listOf("assetType", "editability")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetMetaDataEditableCheckQuery.Asset2 {
        var assetType: AssetType2? = null
        var editability: GetAssetMetaDataEditableCheckQuery.Editability2? = null
        while (true) {
            // Keys may arrive in any order, and names not in RESPONSE_NAMES are skipped by the
            // reader. A repeated key overwrites the earlier value, and selectName returning -1 at
            // the end of the object leads to the else branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> assetType = SlugValueAdapter.fromJson(reader, customScalarAdapters)
                1 -> editability = AssetFieldsWrapperAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> {
                    // A response without assetType makes the !! throw NullPointerException, while
                    // an absent editability simply stays null.
                    return GetAssetMetaDataEditableCheckQuery.Asset2(
                        assetType = assetType!!,
                        editability = editability
                    )
                }
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetMetaDataEditableCheckQuery.Asset2) {
        writer.name("assetType")
        SlugValueAdapter.toJson(writer, customScalarAdapters, value.assetType)
        writer.name("editability")
        AssetFieldsWrapperAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.editability)
    }
}
