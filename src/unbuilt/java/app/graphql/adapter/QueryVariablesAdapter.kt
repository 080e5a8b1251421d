package app.graphql.adapter

import adapter.ModeValueAdapter
import adapter.RangeAdapter
import adapter.TargetKindAdapter
import ixravel.query.GetTripsQuery
import zalrenix.a_2
import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import h5.Optional
import l5.JsonReader
import l5.JsonWriter

/**
 * Writes the trip query variables. The first four are required and always written.
 */
object QueryVariablesAdapter : Adapter<GetTripsQuery> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetTripsQuery {
        // Variables are only ever sent and never read back, so this always throws.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetTripsQuery) {
        writer.name("assetId")

        Adapters.StringAdapter
            .toJson(writer, customZalreNix, value.assetId)

        writer.name("interval")

        // Uses the imported adapter.RangeAdapter, not the RangeAdapter in this package.
        Adapters.obj(RangeAdapter)
            .toJson(writer, customZalreNix, value.interval)

        writer.name("systemOfMeasurement")

        ModeValueAdapter.toJson(writer, customZalreNix, value.systemOfMeasurement)

        writer.name("timezone")

        Adapters.StringAdapter
            .toJson(writer, customZalreNix, value.timezone)

        // optional variables are only written when present
        if (value.before is Optional.Present) {
            writer.name("before")

            Adapters
                .present(Adapters.m)
                .toJson(writer, customZalreNix, value.before)
        }

        if (value.after is Optional.Present) {
            writer.name("after")

            Adapters
                .present(Adapters.m)
                .toJson(writer, customZalreNix, value.after)
        }

        if (value.last is Optional.Present) {
            writer.name("last")

            Adapters
                .present(Adapters.k)
                .toJson(writer, customZalreNix, value.last)
        }

        if (value.first is Optional.Present) {
            writer.name("first")

            Adapters
                .present(Adapters.k)
                .toJson(writer, customZalreNix, value.first)
        }

        // present wraps a nullable adapter, so a Present(null) is written as a JSON null.
        if (value.selectedDate is Optional.Present) {
            writer.name("selectedDate")

            Adapters
                .present(Adapters.nullable(a_2))
                .toJson(writer, customZalreNix, value.selectedDate)
        }

        if (value.sort is Optional.Present) {
            writer.name("sort")

            Adapters
                .present(Adapters.nullable(TargetKindAdapter))
                .toJson(writer, customZalreNix, value.sort)
        }
    }
}
