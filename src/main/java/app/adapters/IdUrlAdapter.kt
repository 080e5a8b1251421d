/*
 * Converts an image reference of an event to EventFragment.Image and back. Both id and url are
 * required strings.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdUrlAdapter: Adapter<EventFragment.Image> {
    /**
     * selectName returns 0 for id and 1 for url, following this order.
     */
    private val RESPONSE_NAMES = listOf("id", "url")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.Image {
        var id: String? = null
        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If either field is absent the loop still finishes, and the !! then throws a
        // NullPointerException. id is checked before url.
        return EventFragment.Image(id = id!!, url = url!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.Image) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
