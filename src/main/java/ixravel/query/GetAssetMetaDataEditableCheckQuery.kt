/*
 * Defines one GraphQL query that, given an asset id, reads the asset's type and a per-field list
 * of whether each field can be edited. The id is written by IdInputAdapter and the response is
 * parsed by the adapter from AssetWrapperAdapter.obj(), with selections from
 * AssetEditableFieldsSelections. The result is nested as Data, then Asset2, then Editability2,
 * then a list of Field2.
 */
package ixravel.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import app.graphql.adapter.IdInputAdapter
import app.graphql.adapter.AssetWrapperAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import app.assets.graphql.AssetEditableFieldsSelections
import app.model.AssetFieldName2
import app.model.AssetType2
import app.model.FieldUneditableReason2
import com.calbenex.trackunitgoappshared.apollo.generated.type.Query as QueryType

/**
 * The single ID! variable passed to asset(id:).
 */
data class GetAssetMetaDataEditableCheckQuery(
  val id: String,
) : Query<GetAssetMetaDataEditableCheckQuery.Data> {
    override fun adapter(): Adapter<Data> = AssetWrapperAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        IdInputAdapter.toJson(writer, customScalarAdapters, this)
    }
    override fun document(): String = QueryDocument.document()
    override fun rootField(): CompiledField = CompiledField.Builder("data", QueryType.type).selections(AssetEditableFieldsSelections.INSTANCE.selections).build()
    override fun id(): String = "public-v1-GetAssetMetaDataEditableCheck"
    override fun name(): String = "GetAssetMetaDataEditableCheck"
    /**
     * asset is null when the response carries no asset for the id.
     */
    data class Data(
        val asset: Asset2?,
    ) : Query.Data
    /**
     * assetType is non-null, while editability may be missing.
     */
    data class Asset2(
        val assetType: AssetType2,
        val editability: Editability2?,
    )
    data class Editability2(
        val fields: List<Field2>?,
    )
    /**
     * Every member is nullable, so a null editable must be handled apart from false.
     * reasonsForUneditable lists why a field cannot be edited.
     */
    data class Field2(
        val editable: Boolean?,
        val name: AssetFieldName2?,
        val reasonsForUneditable: List<FieldUneditableReason2>?,
    )
    companion object QueryDocument {
        /**
         * Requests only assetType and editability.fields with editable, name and
         * reasonsForUneditable.
         */
        fun document() = "query GetAssetMetaDataEditableCheck(\$id: ID!) { asset(id: \$id) { assetType editability { fields { editable name reasonsForUneditable } } } }"
    }
}
