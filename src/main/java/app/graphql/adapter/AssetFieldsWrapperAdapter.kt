/*
 * Reads and writes the editability object, whose only field is an optional fields array.
 * EditabilityAdapter parses each element of that array inside obj().list().nullable().
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ixravel.query.GetAssetMetaDataEditableCheckQuery

object AssetFieldsWrapperAdapter : Adapter<GetAssetMetaDataEditableCheckQuery.Editability2> {
    private val RESPONSE_NAMES: List<String> = listOf("fields")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetMetaDataEditableCheckQuery.Editability2 {
        var fields: List<GetAssetMetaDataEditableCheckQuery.Field2>? = null
        // With a single listed name, selectName returns 0 for fields and -1 once the object is
        // exhausted, so the loop ends there. A JSON null or an absent fields key leaves the list
        // null.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            fields = EditabilityAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
        }
        return GetAssetMetaDataEditableCheckQuery.Editability2(
            fields = fields
        )
    }

    /**
     * The fields key is always written, as JSON null when the list is null; the surrounding braces
     * come from the caller's obj() wrapper.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetMetaDataEditableCheckQuery.Editability2) {
        writer.name("fields")
        EditabilityAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.fields)
    }
}
