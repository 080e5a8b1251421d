/*
 * Converts the pageInfo of GetLatestInsightSensorsQuery, whose model carries the __typename plus a
 * fragment that PageInfoAdapter reads and writes. fromJson makes two passes over one JSON object:
 * the loop picks out __typename, then the reader is rewound and the same object goes to
 * PageInfoAdapter. write puts both parts into that one object, __typename first.
 */
package app.graphql.adapter

import app.adapters.PageInfoAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypenameAdapter : Adapter<ixravel.query.GetLatestInsightSensorsQuery.PageInfo2> {

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestInsightSensorsQuery.PageInfo2) {
        write(writer, customScalarAdapters, value)
    }

    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ixravel.query.GetLatestInsightSensorsQuery.PageInfo2 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The fragment is read from the same object, so go back to its start
        reader.rewind()
        // PageInfoAdapter receives the reader at the object's start, so it sees all of the
        // object's keys. The rewind above needs a reader that can go back, such as the buffered
        // one that obj(true) supplies.
        val pageInfoFragment = PageInfoAdapter.fromJson(reader, customScalarAdapters)
        return ixravel.query.GetLatestInsightSensorsQuery.PageInfo2(
            __typename = __typename!!,
            pageInfoFragment = pageInfoFragment
        )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ixravel.query.GetLatestInsightSensorsQuery.PageInfo2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written for the fragment. PageInfoAdapter adds its own name/value pairs to
        // the same object, after __typename.
        PageInfoAdapter.toJson(writer, customScalarAdapters, value.pageInfoFragment)
    }
}
