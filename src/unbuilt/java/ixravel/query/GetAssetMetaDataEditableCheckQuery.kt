package ixravel.query

import h5.Adapter
import h5.CompiledField
import h5.CustomZalreNix
import h5.Query2
import h5.obj
import app.graphql.adapter.IdInputAdapter
import app.graphql.adapter.AssetWrapperAdapter
import l5.JsonWriter
import app.assets.graphql.AssetEditableFieldsSelections
import app.model.AssetFieldName2
import app.model.AssetType2
import app.model.QueryType

/**
 * Checks which metadata fields of one asset can be edited, and why others cannot.
 */
data class GetAssetMetaDataEditableCheckQuery(
  val id: String,
) : Query2<GetAssetMetaDataEditableCheckQuery.Data> {
    override fun adapter(): Adapter<Data> = AssetWrapperAdapter.obj()
    override fun serializeVariables(writer: JsonWriter, customZalreNix: CustomZalreNix) {
        IdInputAdapter.write(writer, customZalreNix, this)
    }
    override fun document(): String = QueryDocument.document()
    /**
     * Parsing follows AssetEditableFieldsSelections, which must stay in step with the document
     * text.
     */
    override fun responseFields(): CompiledField = CompiledField.Builder("data", QueryType.queryType).selections(AssetEditableFieldsSelections.selections).build()
    override fun id(): String = "public-v1-GetAssetMetaDataEditableCheck"
    override fun name(): String = "GetAssetMetaDataEditableCheck"
    data class Data(
        val asset: Asset?,
    ) : Query2.Data
    /**
     * A null asset in Data means no asset was returned for the id.
     */
    data class Asset(
        val assetType: AssetType2,
        val editability: Editability?,
    )
    /**
     * The fields list and each entry in it may be null, so callers must handle both.
     */
    data class Editability(
        val fields: List<Field?>?,
    )
    /**
     * Every member is nullable, so a missing editable flag must not be read as either true or
     * false.
     */
    data class Field(
        val editable: Boolean?,
        val name: AssetFieldName2?,
        val reasonsForUneditable: List<String?>?,
    )
    companion object QueryDocument {
        fun document() = "query GetAssetMetaDataEditableCheck(\$id: ID!) { asset(id: \$id) { assetType editability { fields { editable name reasonsForUneditable } } } }"
    }
}
