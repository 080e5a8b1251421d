/*
 * Converts the top-level data of GetAssetEventsQuery between JSON and its model, which holds one
 * asset field that may be null. Both directions hand that field to EventsAdapter as a nested
 * object. fromJson collects the value into a local and builds the model after the loop ends;
 * toJson writes the same single name/value pair.
 */
package app.graphql.adapter

import ixravel.query.GetAssetEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object AssetFieldAdapter : Adapter<GetAssetEventsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetEventsQuery.Data {
        var asset: GetAssetEventsQuery.Asset2? = null

        while (true) {
            // selectName yields 0 for "asset", and any other result ends the loop, so a missing
            // asset key leaves asset null instead of failing.
            when (reader.selectName(fieldNames)) {
                0 -> asset = EventsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetAssetEventsQuery.Data(
            asset = asset,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetEventsQuery.Data) {
        writer.name("asset")
        EventsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.asset)
    }

    private val fieldNames = listOf("asset")
}
