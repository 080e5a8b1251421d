/*
 * Maps one event trigger object, holding a name and a value, to an EventFragment.Trigger and back.
 * Both are strings that may be null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * One trigger of an event: name and value.
 */
object NameValueAdapter : Adapter<EventFragment.Trigger> {
    private val RESPONSE_NAMES = listOf("name", "value")

    /**
     * A key that is missing or null leaves that field null, so an empty object {} gives
     * Trigger(null, null).
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.Trigger {
        var name: String? = null
        var value: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return EventFragment.Trigger(name = name, value = value)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.Trigger) {
        // Always writes both keys, using null where a value is absent.
        writer.name("name")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
        writer.name("value")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
}
