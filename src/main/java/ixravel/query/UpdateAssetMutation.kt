/*
 * Describes a GraphQL mutation that updates one asset and returns a success flag plus the updated
 * asset's ID. Apollo gets the operation text from document(), writes the variables through
 * AssetInputAdapter, and parses the response into Data with AssetUpdateDataAdapter, while
 * rootField supplies the selection set.
 */
package ixravel.query

import app.graphql.adapter.AssetInputAdapter
import app.graphql.adapter.AssetUpdateDataAdapter
import app.assets.graphql.AssetUpdateMutation
import app.model.MutationType
import app.model.UpdateAssetInput2 as UpdateAssetInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateAssetMutation(
    val assetId: String,
    val input: UpdateAssetInput,
) : Mutation<UpdateAssetMutation.Data> {
    override fun document(): String = Document.query

    data class Data(
        val assetUpdate: AssetUpdate?,
    ) : Mutation.Data

    data class AssetUpdate(
        val payload: Payload?,
        val success: Boolean,
    )

    data class Payload(
        val assetId: String,
    )

    /**
     * This ID is a fixed string, so editing the query text below leaves it unchanged.
     */
    override fun id(): String {
        return "public-v1-UpdateAsset"
    }

    override fun name(): String {
        return "UpdateAsset"
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Passes the whole mutation to the adapter, which writes assetId and input as the
        // variables object.
        AssetInputAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> {
        return AssetUpdateDataAdapter.obj()
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder(
            name = "data",
            type = MutationType.mutation,
        ).selections(
            selections = AssetUpdateMutation.INSTANCE.root,
        ).build()
    }

    /**
     * The query binds the $input variable to the assetData argument, so the variable names written
     * by AssetInputAdapter must match $assetId and $input exactly.
     */
    companion object Document {
        val query: String
            get() = "mutation UpdateAsset(\$assetId: ID!, \$input: UpdateAssetInput!) { assetUpdate(assetId: \$assetId, assetData: \$input) { payload { assetId } success } }"
    }
}
