/*
 * Reads page info that carries its __typename together with the fields of a page-info fragment
 * from one JSON object. After a first pass for __typename, the reader is rewound so
 * PageInfoAdapter can read the same object from its start. toJson writes both parts side by side,
 * in that order, into the object the caller opened.
 */
package app.graphql.adapter

import ixravel.query.GetAssetEventsQuery
import app.adapters.PageInfoFragment
import app.adapters.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TertiaryFragmentAdapter : Adapter<GetAssetEventsQuery.ListPageInfo> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetAssetEventsQuery.ListPageInfo {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // PageInfoAdapter reads the object again from its first key, which requires a reader that
        // supports rewind, such as a buffered obj(true) one.
        val pageInfoFragment: PageInfoFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)
        // typename must have been found in the first pass, otherwise !! throws after the fragment
        // has already been read.
        return GetAssetEventsQuery.ListPageInfo(
            typename = typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAssetEventsQuery.ListPageInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields go into the same object without a name, keeping the flat shape
        // that fromJson reads.
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
