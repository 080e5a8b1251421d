/*
 * Converts GetAssetEventsQuery's Asset2 object between JSON and its model. Its only field, events,
 * goes through SensorListAdapter wrapped as an object that may be null. AssetFieldAdapter uses
 * this adapter for its asset field.
 */
package app.graphql.adapter

import ixravel.query.GetAssetEventsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object EventsAdapter : Adapter<GetAssetEventsQuery.Asset2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetAssetEventsQuery.Asset2 {
        var events: GetAssetEventsQuery.Events? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // An explicit JSON null and a missing events key both end with events = null;
                // neither throws.
                0 -> events = SensorListAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetAssetEventsQuery.Asset2(
            events = events,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetAssetEventsQuery.Asset2) {
        writer.name("events")
        SensorListAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.events)
    }

    private val fieldNames = listOf("events")
}
