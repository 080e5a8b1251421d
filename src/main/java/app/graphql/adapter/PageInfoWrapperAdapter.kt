/*
 * Maps GetFleetOverViewQuery.Assets, which carries only a nullable pageInfo object read and
 * written through CountAdapter wrapped by obj() and nullable(). Since no field is required, an
 * empty JSON object still parses, yielding Assets with pageInfo null.
 */
package app.graphql.adapter

import ixravel.query.GetFleetOverViewQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PageInfoWrapperAdapter : Adapter<GetFleetOverViewQuery.Assets> {
    private val RESPONSE_NAMES = listOf("pageInfo")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFleetOverViewQuery.Assets {
        var pageInfo: GetFleetOverViewQuery.PageInfo2? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pageInfo = CountAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetFleetOverViewQuery.Assets(
                pageInfo = pageInfo
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFleetOverViewQuery.Assets) {
        writer.name("pageInfo")
        // The pageInfo key is always written, with JSON null when value.pageInfo is null.
        CountAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.pageInfo)
    }
}
