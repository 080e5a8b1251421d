/*
 * Converts the PageInfo2 object of GetFleetOverViewQuery between JSON and its model. The object
 * carries a single optional count, read and written through NullableIntAdapter.
 */
package app.graphql.adapter

import ixravel.query.GetFleetOverViewQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CountAdapter : Adapter<GetFleetOverViewQuery.PageInfo2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFleetOverViewQuery.PageInfo2 {
        var count: Int? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // NullableIntAdapter maps JSON null to null, and a missing count key also leaves
                // count null, so both cases produce PageInfo2(count = null).
                0 -> count = NullableIntAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetFleetOverViewQuery.PageInfo2(
            count = count,
        )
    }

    /**
     * The count key is always written, and it carries null when the model's count is null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFleetOverViewQuery.PageInfo2) {
        writer.name("count")
        NullableIntAdapter.toJson(writer, customScalarAdapters, value.count)
    }

    private val fieldNames = listOf("count")
}
