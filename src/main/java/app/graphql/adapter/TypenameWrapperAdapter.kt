/*
 * Reads and writes the page info of GetAssetsQuery as __typename plus a page info fragment taken
 * from the same JSON object. Parsing reads __typename first, then rewinds and lets PageInfoAdapter
 * read the object from its start. Writing puts __typename first and then lets PageInfoAdapter add
 * its output without opening a new object.
 */
package app.graphql.adapter

import ixravel.query.GetAssetsQuery
import app.adapters.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameWrapperAdapter : Adapter<GetAssetsQuery.PageInfo2> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetsQuery.PageInfo2 {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // the fragment fields are read again from the start of the same object
        reader.rewind()
        // The rewind needs a reader that supports it, such as the buffered one obj(true) provides,
        // so callers should wrap this adapter that way.
        val pageInfoFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename throws NullPointerException.
        return GetAssetsQuery.PageInfo2(
            __typename = typename!!,
            pageInfoFragment =  pageInfoFragment
        )
    }


    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetsQuery.PageInfo2) {
        writer.name("__typename")
        StringAdapter
            .toJson(writer, customScalarAdapters, value.__typename)

        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }

    private val RESPONSE_NAMES = listOf("__typename")
}
