/*
 * Builds an active node from a single JSON object that holds both its __typename and the fields of
 * an event fragment. It takes two passes over that object: the first keeps only __typename, and
 * after a rewind ServiceAdapter2 reads the whole object again for the fragment. Writing emits
 * __typename and then the fragment's fields with no nesting between them.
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

object SecondaryFragmentAdapter : Adapter<GetAssetEventsQuery.ActiveNode> {
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetAssetEventsQuery.ActiveNode {
        var typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // The fragment reads the same object again from its start
        reader.rewind()
        // The fragment sees every key of the object, including __typename. Its reader must support
        // rewind, as a buffered obj(true) reader does.
        val eventFragment: EventFragment =
            ServiceAdapter2.fromJson(reader, customScalarAdapters)

        // typename is required, so !! throws if the first pass never met __typename.
        return GetAssetEventsQuery.ActiveNode(
            typename = typename!!,
            eventFragment = eventFragment
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAssetEventsQuery.ActiveNode
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
        // The fragment's fields are written flat into the same open object, which matches the
        // single-object shape that fromJson expects.
        ServiceAdapter2.toJson(writer, customScalarAdapters, value.eventFragment)
    }
}
