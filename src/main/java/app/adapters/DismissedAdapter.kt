/*
 * Reads and writes the single-field dismiss object of an event as EventFragment.Dismiss.
 * ServiceAdapter2 reaches this adapter through obj(), which handles the surrounding braces.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object DismissedAdapter: Adapter<EventFragment.Dismiss> {
    private val RESPONSE_NAMES = listOf("dismissed")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.Dismiss {
        var dismissed: Boolean? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> dismissed = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // dismissed is mandatory. An object without it ends the loop with the local still null,
        // and the !! then throws a NullPointerException.
        return EventFragment.Dismiss(dismissed = dismissed!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.Dismiss) {
        writer.name("dismissed")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.dismissed)
    }
}
