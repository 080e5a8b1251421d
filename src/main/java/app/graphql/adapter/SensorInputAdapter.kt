/*
 * Serializes the variables of GetLatestIxraVelQuery as JSON name/value pairs. assetId and
 * skipSensorValues are always written, and five other variables are written only when set. Keys
 * come out in a fixed order, assetId first and skipSensorValues last, and the enclosing object is
 * never opened or closed here. fromJson throws, so JSON is never read.
 */
package app.graphql.adapter

import adapter.ModeValueAdapter
import ixravel.query.GetLatestIxraVelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.present

// Writes the query variables; optional ones are only written when present.
object SensorInputAdapter : Adapter<GetLatestIxraVelQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery {
        // Any attempt to parse these variables from JSON fails with IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery) {
        writer.name("assetId")
        // assetId is required and goes straight through StringAdapter, so it needs no Optional
        // check.
        StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
        if (value.systemOfMeasurement is Optional.Present) {
            writer.name("systemOfMeasurement")
            // nullable() around ModeValueAdapter lets Optional.Present(null) write a JSON null for
            // systemOfMeasurement.
            ModeValueAdapter.nullable().present().toJson(writer, customScalarAdapters, value.systemOfMeasurement)
        }
        if (value.before is Optional.Present) {
            writer.name("before")
            // before and after are checked independently: setting only after = Present("c1")
            // writes just the after key.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.before)
        }
        if (value.after is Optional.Present) {
            writer.name("after")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.after)
        }
        if (value.last is Optional.Present) {
            writer.name("last")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.last)
        }
        if (value.first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, value.first)
        }
        writer.name("skipSensorValues")
        // skipSensorValues is a required Boolean and is written unconditionally, after all the
        // optional keys.
        BooleanAdapter.toJson(writer, customScalarAdapters, value.skipSensorValues)
    }
}
