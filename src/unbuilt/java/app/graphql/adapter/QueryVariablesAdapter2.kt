package app.graphql.adapter

import ixravel.query.GetAssetEventsQuery
import apiadapters.Adapter
import apiadapters.CommonAdapters
import apiadapters.CustomZalreNix
import apiadapters.Optional
import jsonio.JsonReader
import jsonio.JsonWriter

/**
 * Writes the variables of GetAssetEventsQuery; the query is only ever sent, never read back.
 */
object QueryVariablesAdapter2 : Adapter<GetAssetEventsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customZalreNix: CustomZalreNix
    ): GetAssetEventsQuery {
        // Variables are never parsed from a response, so reading them always throws.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customZalreNix: CustomZalreNix,
        value: GetAssetEventsQuery
    ) {
        writer.name("assetId")
        CommonAdapters.StringAdapter.toJson(writer, customZalreNix, value.assetId)
        writer.name("pageSize")
        CommonAdapters.IntAdapter.toJson(writer, customZalreNix, value.pageSize)
        // An Absent cursor leaves the key out completely, which is not the same as sending null.
        if (value.cursor is Optional.Present) {
            writer.name("cursor")
            CommonAdapters.optional(CommonAdapters.CursorAdapter).toJson(
                writer,
                customZalreNix,
                value.cursor
            )
        }
        writer.name("activeSize")
        CommonAdapters.IntAdapter.toJson(writer, customZalreNix, value.activeSize)
        writer.name("skipExtendedEventDetails")
        CommonAdapters.BooleanAdapter.toJson(
            writer,
            customZalreNix,
            value.skipExtendedEventDetails
        )
        // language uses a nullable inner adapter, so Present(null) writes an explicit null, while
        // Absent leaves the key out.
        if (value.language is Optional.Present) {
            writer.name("language")
            CommonAdapters.optional(CommonAdapters.NullableStringAdapter).toJson(
                writer,
                customZalreNix,
                value.language
            )
        }
    }
}
