package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import app.adapters.AssetAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomZalreNix
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameFragmentAdapter : Adapter<GetAssetsQuery.Node> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetAssetsQuery.Node {
        var typename: String? = null

        // Only __typename is picked out on the first pass through the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customZalreNix)
                else -> break
            }
        }

        // the fragment fields are read again from the start of the same object
        reader.rewind()
        // AssetAdapter reads the rewound object from the start, so the reader must support
        // buffering.
        val assetFragment = AssetAdapter.fromJson(reader, customZalreNix)

        return GetAssetsQuery.Node(
            __typename = typename!!,
            assetFragment =  assetFragment
        )
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetAssetsQuery.Node) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customZalreNix, value.__typename)
        // The fragment fields go into the same JSON object as __typename, with no wrapping name.
        AssetAdapter.toJson(writer, customZalreNix, value.assetFragment)

    }

    private val RESPONSE_NAMES = listOf("__typename")
}
