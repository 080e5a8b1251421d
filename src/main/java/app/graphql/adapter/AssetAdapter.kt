/*
 * Converts the root data of the latest insight sensors query between JSON and Kotlin, passing its
 * single nullable asset field through InsightsAdapter in both directions.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import ixravel.query.GetLatestInsightSensorsQuery

object AssetAdapter : Adapter<GetLatestInsightSensorsQuery.Data> {
    private val responseNames = listOf("asset")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.Data {
        var asset: GetLatestInsightSensorsQuery.Asset2? = null

        // Reads fields until selectName gives an index outside responseNames, so an absent asset
        // field leaves asset null rather than failing.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> asset = InsightsAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetLatestInsightSensorsQuery.Data(
            asset = asset
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.Data
    ) {
        // Writes only the field name and its value; the enclosing braces come from the caller, as
        // obj() supplies them for the nested asset here.
        writer.name("asset")
        InsightsAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.asset)
    }
}
