/*
 * Converts EventResolveMutation.EventResolveError, which MutationResultAdapter reads as its
 * nullable error field. message and __typename are both required strings: fromJson collects them
 * in any order and throws through !! if either is missing. The JSON key "__typename" maps to the
 * model property typename.
 */
package app.graphql.adapter

import ixravel.query.EventResolveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UserErrorAdapter : Adapter<EventResolveMutation.EventResolveError> {
    private val RESPONSE_NAMES = listOf("message", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventResolveMutation.EventResolveError {
        var message: String? = null
        var typename: String? = null

        loop@ while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return EventResolveMutation.EventResolveError(
                message = message!!,
                typename = typename!!
        )
    }

    /**
     * message is written first, then the typename property under the "__typename" key, which is
     * the same key fromJson looks for when reading the object back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventResolveMutation.EventResolveError) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }
}
