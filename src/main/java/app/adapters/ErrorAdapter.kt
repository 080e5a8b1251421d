/*
 * Converts a machine fault event to and from JSON as three nullable string fields: faultCode,
 * resolution and desc. Both directions handle only the fields and not the enclosing object. The
 * caller must therefore position the reader inside the object, and must begin and end the object
 * around toJson.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorAdapter : Adapter<EventFragment.OnMachineFaultEvent> {
    private val RESPONSE_NAMES = listOf("faultCode", "resolution", "desc")

    /**
     * Each selectName index picks the field at that position in RESPONSE_NAMES, so the list order
     * and the when branches must match. Fields never seen stay null, and any other result returns
     * the event built so far.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventFragment.OnMachineFaultEvent {
        var faultCode: String? = null
        var resolution: String? = null
        var desc: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> faultCode = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> resolution = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> desc = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return EventFragment.OnMachineFaultEvent(faultCode, resolution, desc)
            }
        }
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventFragment.OnMachineFaultEvent) {
        writer.name("faultCode")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.faultCode)
        writer.name("resolution")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.resolution)
        writer.name("desc")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.desc)
    }
}
