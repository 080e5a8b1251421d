/*
 * Serializes the variables of GetAssetEventsQuery into a JSON object for the request. Only the
 * write direction is implemented, and fromJson always throws. assetId, pageSize, activeSize and
 * skipExtendedEventDetails are always written. cursor and language are written only when their
 * Optional is Present.
 */
package app.graphql.adapter

import ixravel.query.GetAssetEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object QueryVariablesAdapter2 : Adapter<GetAssetEventsQuery> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetAssetEventsQuery {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetAssetEventsQuery
    ) {
        writer.name("assetId")
        StringAdapter.toJson(writer, customScalarAdapters, value.assetId)
        writer.name("pageSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.pageSize)
        // Absent leaves the key out entirely, whereas Present(null) writes "cursor": null. For
        // example, cursor = Optional.Absent with language = Optional.Present("en") yields the keys
        // assetId, pageSize, activeSize, skipExtendedEventDetails and language, with no cursor.
        if (value.cursor is Optional.Present) {
            writer.name("cursor")
            // present() unwraps the Optional.Present so the inner nullable adapter writes only the
            // contained value.
            NullableAnyAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.cursor
            )
        }
        writer.name("activeSize")
        IntAdapter.toJson(writer, customScalarAdapters, value.activeSize)
        writer.name("skipExtendedEventDetails")
        BooleanAdapter.toJson(
            writer,
            customScalarAdapters,
            value.skipExtendedEventDetails
        )
        if (value.language is Optional.Present) {
            writer.name("language")
            NullableStringAdapter.present().toJson(
                writer,
                customScalarAdapters,
                value.language
            )
        }
    }
}
