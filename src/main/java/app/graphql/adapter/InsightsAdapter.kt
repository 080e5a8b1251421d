/*
 * Converts GetLatestInsightSensorsQuery's Asset2 object between JSON and its model. Its single
 * insights field may be null, and LatestAdapter2 reads and writes it as a nested object.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object InsightsAdapter : Adapter<GetLatestInsightSensorsQuery.Asset2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.Asset2 {
        var insights: GetLatestInsightSensorsQuery.Insights? = null

        while (true) {
            when (reader.selectName(fieldNames)) {
                // selectName returns 0 only for "insights"; a missing key and a JSON null both
                // leave insights null in the built model.
                0 -> insights = LatestAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return GetLatestInsightSensorsQuery.Asset2(
            insights = insights,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.Asset2) {
        // The insights key is always written, and it carries null when value.insights is null.
        writer.name("insights")
        LatestAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.insights)
    }

    private val fieldNames = listOf("insights")
}
