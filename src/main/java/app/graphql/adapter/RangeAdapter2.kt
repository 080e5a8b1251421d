/*
 * Converts GetLatestIxraVelQuery.RangeValue2, which holds min and max as required doubles plus a
 * required __typename. fromJson gathers the three fields in any order and then requires all of
 * them, so a response lacking any one fails with a NullPointerException from !!. toJson writes
 * min, max and __typename, in that order.
 */
package app.graphql.adapter

import ixravel.query.GetLatestIxraVelQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RangeAdapter2 : Adapter<GetLatestIxraVelQuery.RangeValue2> {
    private val RESPONSE_NAMES = listOf("min", "max", "__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetLatestIxraVelQuery.RangeValue2 {
        var min: Double? = null
        var max: Double? = null
        var typename: String? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> min = DoubleAdapter.fromJson(reader, customScalarAdapters)
                1 -> max = DoubleAdapter.fromJson(reader, customScalarAdapters)
                2 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For {"min":1.5,"max":9.0} plus a __typename, the result has min 1.5 and max 9.0; leaving
        // out max makes max!! throw. Nothing here checks that min is at most max.
        return GetLatestIxraVelQuery.RangeValue2(
                min = min!!,
                max = max!!,
                `__typename` = typename!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetLatestIxraVelQuery.RangeValue2) {
        writer.name("min")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.min)
        writer.name("max")
        DoubleAdapter.toJson(writer, customScalarAdapters, value.max)
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.`__typename`)
    }
}
