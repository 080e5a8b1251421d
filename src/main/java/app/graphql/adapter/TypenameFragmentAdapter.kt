/*
 * Reads and writes an asset node of GetAssetsQuery as __typename plus an asset fragment read from
 * the same JSON object. Parsing makes two passes over one object: the first reads __typename, and
 * the second, after rewinding, lets AssetAdapter read the fragment.
 */
package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import app.adapters.AssetAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<GetAssetsQuery.Node> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetsQuery.Node {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment fields are read again from the start of the same object
        reader.rewind()
        // rewind needs a buffered reader, and NodeDataAdapter supplies one by calling this adapter
        // through obj(true).
        val assetFragment = AssetAdapter.fromJson(reader, customScalarAdapters)

        return GetAssetsQuery.Node(
            __typename = typename!!,
            assetFragment =  assetFragment
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetsQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No new object is opened before AssetAdapter is called, so whatever AssetAdapter writes
        // follows __typename in the object the caller opened.
        AssetAdapter.toJson(writer, customScalarAdapters, value.assetFragment)

    }

    private val RESPONSE_NAMES = listOf("__typename")
}
