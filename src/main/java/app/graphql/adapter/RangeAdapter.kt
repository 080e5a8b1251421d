/*
 * Reads and writes the min/max range object of GetLatestInsightSensorsQuery. Keys are matched by
 * their position in RESPONSE_NAMES, so they may arrive in any order. All three fields are required
 * when parsing, and toJson writes them back in the fixed order min, max, __typename.
 */
package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RangeAdapter : Adapter<GetLatestInsightSensorsQuery.RangeValue2> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestInsightSensorsQuery.RangeValue2 {
        var min: Double? = null
        var max: Double? = null
        var typename: String? = null

        while (true) {
            // selectName returns the key's index in RESPONSE_NAMES. So {"max":5.0,"min":1.0} sets
            // max through case 1 and then min through case 0, and any other result ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If min, max or __typename never appeared, the matching !! throws NullPointerException.
        return GetLatestInsightSensorsQuery.RangeValue2(
            min = min!!,
            max = max!!,
            typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestInsightSensorsQuery.RangeValue2) {
        writer.name("min")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.min)

        writer.name("max")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.max)

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.typename)
    }

    private val RESPONSE_NAMES = listOf("min", "max", "__typename")
}
