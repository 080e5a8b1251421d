package app.graphql.adapter

import h5.Adapter
import h5.CustomZalreNix
import h5.list
import h5.nullable
import h5.obj
import l5.JsonReader
import l5.JsonWriter
import ixravel.query.GetAssetMetaDataEditableCheckQuery

/**
 * Wraps the editability "fields" list. The list may be null or missing, which leaves fields set to
 * null.
 */
object AssetFieldsWrapperAdapter : Adapter<GetAssetMetaDataEditableCheckQuery.Editability2> {
    private val RESPONSE_NAMES: List<String> = listOf("fields")
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetAssetMetaDataEditableCheckQuery.Editability2 {
        var fields: List<GetAssetMetaDataEditableCheckQuery.Editability>? = null
        // Stops at the first key other than "fields"; a repeated "fields" key keeps only the last
        // list read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // nullable() wraps list(), so a null list is allowed, but each element is still read
            // as an object.
            fields = EditabilityAdapter.obj().list().nullable().fromJson(reader, customZalreNix)
        }
        return GetAssetMetaDataEditableCheckQuery.Editability2(
            fields = fields
        )
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetAssetMetaDataEditableCheckQuery.Editability2) {
        writer.name("fields")
        EditabilityAdapter.obj().list().nullable().toJson(writer, customZalreNix, value.fields)
    }
}
