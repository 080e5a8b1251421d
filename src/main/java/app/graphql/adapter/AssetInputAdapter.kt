/*
 * Serializes the variables of UpdateAssetMutation (imported here as AssetInput) into JSON: assetId
 * as a plain string and input as a nested object written by AssetFilterAdapter. fromJson always
 * throws, because this type is only sent to the server and never parsed from a response.
 */
package app.graphql.adapter

import adapter.AssetFilterAdapter
import ixravel.query.UpdateAssetMutation as AssetInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AssetInputAdapter : Adapter<AssetInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetInput {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetInput) {
        writer.name("assetId")
        StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
        writer.name("input")
        // obj() wraps AssetFilterAdapter so that its fields are written inside their own nested
        // JSON object under the "input" key.
        AssetFilterAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
