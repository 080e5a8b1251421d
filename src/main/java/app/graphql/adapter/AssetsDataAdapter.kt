/*
 * Converts the top-level data of GetFleetOverViewQuery between JSON and its model, delegating the
 * required assets object to PageInfoWrapperAdapter in both directions.
 */
package app.graphql.adapter

import ixravel.query.GetFleetOverViewQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object AssetsDataAdapter : Adapter<GetFleetOverViewQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFleetOverViewQuery.Data {
        var assets: GetFleetOverViewQuery.Assets? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> assets = PageInfoWrapperAdapter.obj().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // When the response has no assets key, for example an empty object {}, assets is still
        // null here and assets!! throws NullPointerException.
        return GetFleetOverViewQuery.Data(
            assets = assets!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFleetOverViewQuery.Data) {
        writer.name("assets")
        // toJson emits only the name/value pair; opening and closing the enclosing object is left
        // to the caller.
        PageInfoWrapperAdapter.obj().toJson(writer, customScalarAdapters, value.assets)
    }

    private val fieldNames = listOf("assets")
}
