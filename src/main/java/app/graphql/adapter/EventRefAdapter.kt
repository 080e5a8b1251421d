/*
 * Reads and writes GetEventQuery.Event2 as a __typename plus an eventFragment handled by
 * ServiceAdapter2. Reading makes two passes over the same JSON object. The first pass picks out
 * __typename. The reader is then rewound, and ServiceAdapter2 parses the object again for the
 * fragment's fields.
 */
package app.graphql.adapter

import ixravel.query.GetEventQuery
import app.adapters.ServiceAdapter2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventRefAdapter : Adapter<GetEventQuery.Event2> {
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery.Event2 {
        var __typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Read the same object again for the fragment fields
        reader.rewind()
        val eventRef = ServiceAdapter2.fromJson(reader, customScalarAdapters)

        // __typename is required: if the response lacked it, !! throws a NullPointerException.
        return GetEventQuery.Event2(__typename!!, eventRef)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery.Event2) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No obj() wrapper is applied here, so whatever ServiceAdapter2 writes goes into the same
        // object as __typename.
        ServiceAdapter2.toJson(writer, customScalarAdapters, value.eventFragment)
    }
}
