/*
 * Writes the only variable of EventResolveMutation, eventId, as a JSON string field, and throws on
 * any attempt to read that type back from JSON.
 */
package app.graphql.adapter

import ixravel.query.EventResolveMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object EventIdInputAdapter : Adapter<EventResolveMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventResolveMutation {
        throw IllegalStateException("Input type used in output position")
    }

    /**
     * No beginObject or endObject is written here, so the caller must have opened the enclosing
     * object before this call.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventResolveMutation) {
        writer.name("eventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
    }
}
