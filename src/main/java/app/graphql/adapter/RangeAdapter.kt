package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters as CustomZalreNix
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * The min, max and __typename fields are all required, so a response without any of them fails to
 * parse.
 */
object RangeAdapter : Adapter<GetLatestInsightSensorsQuery.RangeValue2> {
    override fun fromJson(reader: JsonReader, customZalreNix: CustomZalreNix): GetLatestInsightSensorsQuery.RangeValue2 {
        var min: Double? = null
        var max: Double? = null
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // DoubleAdapter is not nullable, so a JSON null for min or max fails while being
                // read.
                0 -> min = DoubleAdapter.fromJson(reader, customZalreNix)
                1 -> max = DoubleAdapter.fromJson(reader, customZalreNix)
                2 -> typename = StringAdapter.fromJson(reader, customZalreNix)
                else -> break
            }
        }

        // Nothing checks that min is no greater than max; the values are kept exactly as received.
        return GetLatestInsightSensorsQuery.RangeValue2(
            min = min!!,
            max = max!!,
            typename = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customZalreNix: CustomZalreNix, value: GetLatestInsightSensorsQuery.RangeValue2) {
        writer.name("min")
        DoubleAdapter.toJson(writer, customZalreNix, value.min)

        writer.name("max")
        DoubleAdapter.toJson(writer, customZalreNix, value.max)

        writer.name("__typename")
        StringAdapter.toJson(writer, customZalreNix, value.typename)
    }

    private val RESPONSE_NAMES = listOf("min", "max", "__typename")
}
