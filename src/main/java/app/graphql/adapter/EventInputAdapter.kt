/*
 * Serializes the variables of GetEventQuery. eventId and skipExtendedEventDetails are always
 * written. systemOfMeasurement and language are each written only when their Optional is Present,
 * so an Absent value leaves the key out of the JSON entirely. Reading is unsupported and throws.
 */
package app.graphql.adapter

import adapter.ModeValueAdapter
import ixravel.query.GetEventQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

object EventInputAdapter : Adapter<GetEventQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetEventQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetEventQuery) {
        writer.name("eventId")
        StringAdapter.toJson(writer, customScalarAdapters, value.eventId)
        // Present(null) still writes the key, with a JSON null produced by the nullable() wrapper;
        // only Absent omits the key.
        if (value.systemOfMeasurement is Optional.Present) {
            writer.name("systemOfMeasurement")
            ModeValueAdapter.nullable().present()
                    .toJson(writer, customScalarAdapters, value.systemOfMeasurement)
        }
        // This field is written without any Optional check, between the two optional fields.
        writer.name("skipExtendedEventDetails")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.skipExtendedEventDetails)
        if (value.language is Optional.Present) {
            writer.name("language")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.language)
        }
    }
}
