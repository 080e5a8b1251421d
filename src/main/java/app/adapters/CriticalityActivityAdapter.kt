/*
 * Maps the status object of an asset to AssetFragment.Status. It reads criticality through
 * adapter.CursorAdapter and activity through adapter.HashAdapter, and wraps each in nullable() so
 * a JSON null comes through as null.
 */
package app.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object CriticalityActivityAdapter: Adapter<AssetFragment.Status> {
    private val RESPONSE_NAMES = listOf("criticality", "activity")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetFragment.Status {
        var criticality: app.model.AssetCriticalityState2? = null
        var activity: app.model.AssetActivityState2? = null

        while (true) {
            // Index 0 is criticality and index 1 is activity, in the order of RESPONSE_NAMES.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> criticality = adapter.CursorAdapter.nullable().fromJson(reader, customScalarAdapters)
                1 -> activity = adapter.HashAdapter.nullable().fromJson(reader, customScalarAdapters)

                else -> break
            }
        }

        // Both fields are optional, so an empty object yields a Status with two nulls instead of
        // an error.
        return AssetFragment.Status(criticality = criticality, activity = activity)
    }

    /**
     * Writes both names even when their values are null.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AssetFragment.Status) {
        writer.name("criticality")
        adapter.CursorAdapter.nullable().toJson(writer, customScalarAdapters, value.criticality)
        writer.name("activity")
        adapter.HashAdapter.nullable().toJson(writer, customScalarAdapters, value.activity)
    }
}
