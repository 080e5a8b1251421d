/*
 * Writes the variables of GetTripsQuery as JSON name/value pairs and refuses to parse them. Four
 * variables are always written. The six Optional ones are written only when Present, so Absent
 * drops the key entirely while Present(null) writes an explicit null. Each value goes through a
 * matching Apollo or project adapter, and RangeAdapter with obj() wraps interval in its own
 * object.
 */
package app.graphql.adapter

import adapter.ModeValueAdapter
import adapter.RangeAdapter
import adapter.TargetKindAdapter
import ixravel.query.GetTripsQuery
import com.apollographql.apollo3.adapter.KotlinxInstantAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QueryVariablesAdapter : Adapter<GetTripsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetTripsQuery {
        // Variables are only ever sent, so reading them back throws IllegalStateException.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetTripsQuery) {
        // There is no beginObject call here, so the caller must have the variables object open
        // before this method writes names into it.
        writer.name("assetId")

        StringAdapter
            .toJson(writer, customScalarAdapters, value.assetId)

        writer.name("interval")

        RangeAdapter.obj()
            .toJson(writer, customScalarAdapters, value.interval)

        writer.name("systemOfMeasurement")

        // ModeValueAdapter is called directly, without obj(), so no nested object is opened for
        // systemOfMeasurement.
        ModeValueAdapter.toJson(writer, customScalarAdapters, value.systemOfMeasurement)

        writer.name("timezone")

        StringAdapter
            .toJson(writer, customScalarAdapters, value.timezone)

        // optional variables are only written when present
        if (value.before is Optional.Present) {
            writer.name("before")

            // present() unwraps the Optional and NullableAnyAdapter writes the inner value. So
            // before = Optional.Present(null) yields "before": null, while Optional.Absent skips
            // both the name and the value.
            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, value.before)
        }

        if (value.after is Optional.Present) {
            writer.name("after")

            NullableAnyAdapter.present()
                .toJson(writer, customScalarAdapters, value.after)
        }

        if (value.last is Optional.Present) {
            writer.name("last")

            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.last)
        }

        if (value.first is Optional.Present) {
            writer.name("first")

            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, value.first)
        }

        if (value.selectedDate is Optional.Present) {
            writer.name("selectedDate")

            // nullable() lets a Present(null) instant be written as null instead of reaching
            // KotlinxInstantAdapter.
            KotlinxInstantAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.selectedDate)
        }

        if (value.sort is Optional.Present) {
            writer.name("sort")

            TargetKindAdapter.nullable().present()
                .toJson(writer, customScalarAdapters, value.sort)
        }
    }
}
