package app.graphql.adapter

import ixravel.query.GetLatestInsightSensorsQuery
import h5.Adapter
import h5.Adapters
import h5.CustomZalreNix
import l5.JsonReader
import l5.JsonWriter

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
                0 -> min = Adapters.DoubleAdapter.fromJson(reader, customZalreNix)
                1 -> max = Adapters.DoubleAdapter.fromJson(reader, customZalreNix)
                2 -> typename = Adapters.StringAdapter.fromJson(reader, customZalreNix)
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
        Adapters.DoubleAdapter.toJson(writer, customZalreNix, value.min)

        writer.name("max")
        Adapters.DoubleAdapter.toJson(writer, customZalreNix, value.max)

        writer.name("__typename")
        Adapters.StringAdapter.toJson(writer, customZalreNix, value.typename)
    }

    private val RESPONSE_NAMES = listOf("min", "max", "__typename")
}
