/*
 * Reads a list node that carries its __typename and every field of an event fragment, both taken
 * from one JSON object. The first pass picks out __typename and skips the rest. The reader is then
 * rewound so ServiceAdapter2 can read the fragment's fields from the same object, and writing puts
 * both side by side in one object.
 */
package app.graphql.adapter

import ixravel.query.GetAssetEventsQuery
import app.adapters.EventFragment
import app.adapters.ServiceAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PrimaryFragmentAdapter : Adapter<GetAssetEventsQuery.ListNode> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetAssetEventsQuery.ListNode {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // The rewind needs a reader that can return to the object's start, such as the buffered
        // one that obj(true) provides.
        val eventFragment: EventFragment =
            ServiceAdapter2.fromJson(reader, customScalarAdapters)

        // A missing __typename makes !! throw, but only after the fragment has already been read.
        return GetAssetEventsQuery.ListNode(
            typename = typename!!,
            eventFragment = eventFragment

        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAssetEventsQuery.ListNode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // ServiceAdapter2 writes its fields into the object that is already open, with no name of
        // its own, so they sit beside __typename.
        ServiceAdapter2.toJson(writer, customScalarAdapters, value.eventFragment)
    }
}
