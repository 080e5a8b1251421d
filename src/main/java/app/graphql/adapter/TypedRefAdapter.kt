/*
 * Reads and writes GetLatestIxraVelQuery.PageInfo2 as a __typename together with a fragment
 * handled by PageInfoAdapter. fromJson scans the object once for __typename, rewinds to the start
 * of the same object, and lets PageInfoAdapter parse it again for the fragment's fields. toJson
 * writes __typename and then passes the same writer to PageInfoAdapter, so both sets of fields
 * share one object.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery
import app.adapters.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TypedRefAdapter : Adapter<GetLatestIxraVelQuery.PageInfo2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.PageInfo2 {
        var __typename: String? = null



        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        val pageInfoFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)

        // A missing __typename makes !! throw even when the fragment itself parsed without error.
        return GetLatestIxraVelQuery.PageInfo2(
                __typename!!,
                pageInfoFragment
                )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.PageInfo2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
