/*
 * Maps the active page info of GetAssetEventsQuery, combining __typename with a page info
 * fragment. It reads __typename in a first pass, rewinds the reader and lets PageInfoAdapter parse
 * the same object again. toJson writes __typename and then lets PageInfoAdapter add its fields to
 * the same open object.
 */
package app.graphql.adapter

import ixravel.query.GetAssetEventsQuery.ActivePageInfo
import app.adapters.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypenameUnionAdapter : Adapter<ActivePageInfo> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): ActivePageInfo {
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter.fromJson(
            reader,
            customScalarAdapters
        )
        return ActivePageInfo(
            typename = typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ActivePageInfo
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // No object is begun here, so the fragment's fields land in the object the caller has
        // opened, next to __typename.
        PageInfoAdapter.toJson(
            writer,
            customScalarAdapters,
            value.pageInfoFragment
        )
    }
}
